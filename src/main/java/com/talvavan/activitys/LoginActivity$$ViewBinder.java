/*
 * Connects LoginActivity's nine view fields to the views in its layout and releases them again.
 * bind resolves each id from source: first the shared title-bar views, then the phone, password,
 * remember-password, submit and forgot-password views. It fails if any id is missing or has the
 * wrong type, and unbind sets the same nine fields back to null.
 */
package com.talvavan.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvavan.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required, so the layout given to the activity must contain all nine ids. The
   * quoted strings name the field in the error ButterKnife raises when a view is absent or cannot
   * be cast.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    target.leftbackTitleBtn = finder.castView(view, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    view = finder.findRequiredView(source, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    target.leftbackRightbtnTv = finder.castView(view, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    view = finder.findRequiredView(source, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    target.leftbackRightbtnIv = finder.castView(view, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    view = finder.findRequiredView(source, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    target.leftbackTitleTv = finder.castView(view, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    view = finder.findRequiredView(source, R.id.login_et_phone, "field 'loginEtPhone'");
    target.loginEtPhone = finder.castView(view, R.id.login_et_phone, "field 'loginEtPhone'");
    view = finder.findRequiredView(source, R.id.login_et_pwd, "field 'loginEtPwd'");
    target.loginEtPwd = finder.castView(view, R.id.login_et_pwd, "field 'loginEtPwd'");
    view = finder.findRequiredView(source, R.id.login_ck_remember_password, "field 'loginCkRememberPassword'");
    target.loginCkRememberPassword = finder.castView(view, R.id.login_ck_remember_password, "field 'loginCkRememberPassword'");
    view = finder.findRequiredView(source, R.id.login_btn_commit, "field 'loginBtnCommit'");
    target.loginBtnCommit = finder.castView(view, R.id.login_btn_commit, "field 'loginBtnCommit'");
    view = finder.findRequiredView(source, R.id.login_tv_forget_password, "field 'loginTvForgetPassword'");
    target.loginTvForgetPassword = finder.castView(view, R.id.login_tv_forget_password, "field 'loginTvForgetPassword'");
  }

  /**
   * Clears the fields in the order bind assigned them. Any field bound above must also be cleared
   * here, or the activity keeps a view reference after unbinding.
   */
  @Override public void unbind(T target) {
    target.leftbackTitleBtn = null;
    target.leftbackRightbtnTv = null;
    target.leftbackRightbtnIv = null;
    target.leftbackTitleTv = null;
    target.loginEtPhone = null;
    target.loginEtPwd = null;
    target.loginCkRememberPassword = null;
    target.loginBtnCommit = null;
    target.loginTvForgetPassword = null;
  }
}
