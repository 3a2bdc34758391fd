/*
 * Connects the twelve @Bind fields of RegisterActivity to the views in its layout through
 * ButterKnife's ViewBinder contract. In bind, each field is looked up by resource id and cast to
 * the field's declared type, so a layout that lacks one of these ids, or holds a view of another
 * type under it, fails during binding rather than when the field is first used. unbind clears the
 * same twelve fields, so the activity stops referencing its views once unbinding is done.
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

/**
 * The type bound T extends RegisterActivity, so the same binder also fills these fields on a
 * subclass of the activity.
 */
public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is only needed until it has been
    // cast and stored in its field.
    View view;
    // The description string names the field, so a missing view or failed cast reports which field
    // was being bound.
    view = finder.findRequiredView(source, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    target.leftbackTitleBtn = finder.castView(view, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    view = finder.findRequiredView(source, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    target.leftbackRightbtnTv = finder.castView(view, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    view = finder.findRequiredView(source, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    target.leftbackRightbtnIv = finder.castView(view, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    view = finder.findRequiredView(source, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    target.leftbackTitleTv = finder.castView(view, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    view = finder.findRequiredView(source, R.id.register_et_phone, "field 'registerEtPhone'");
    target.registerEtPhone = finder.castView(view, R.id.register_et_phone, "field 'registerEtPhone'");
    view = finder.findRequiredView(source, R.id.register_et_pwd, "field 'registerEtPwd'");
    target.registerEtPwd = finder.castView(view, R.id.register_et_pwd, "field 'registerEtPwd'");
    view = finder.findRequiredView(source, R.id.register_et_again_pwd, "field 'registerEtAgainPwd'");
    target.registerEtAgainPwd = finder.castView(view, R.id.register_et_again_pwd, "field 'registerEtAgainPwd'");
    view = finder.findRequiredView(source, R.id.register_et_auth_code, "field 'registerEtAuthCode'");
    target.registerEtAuthCode = finder.castView(view, R.id.register_et_auth_code, "field 'registerEtAuthCode'");
    view = finder.findRequiredView(source, R.id.register_btn_auth_code, "field 'registerBtnAuthCode'");
    target.registerBtnAuthCode = finder.castView(view, R.id.register_btn_auth_code, "field 'registerBtnAuthCode'");
    view = finder.findRequiredView(source, R.id.register_btn_commit, "field 'registerBtnCommit'");
    target.registerBtnCommit = finder.castView(view, R.id.register_btn_commit, "field 'registerBtnCommit'");
    // The view under ck_isRead must really be a CheckBox, since castView converts it to the
    // field's CheckBox type.
    view = finder.findRequiredView(source, R.id.ck_isRead, "field 'ckIsRead'");
    target.ckIsRead = finder.castView(view, R.id.ck_isRead, "field 'ckIsRead'");
    view = finder.findRequiredView(source, R.id.tv_isRead, "field 'tvIsRead'");
    target.tvIsRead = finder.castView(view, R.id.tv_isRead, "field 'tvIsRead'");
  }

  /**
   * This nulls exactly the fields that bind set, so the two lists must be kept in step when a
   * bound view is added or removed.
   */
  @Override public void unbind(T target) {
    target.leftbackTitleBtn = null;
    target.leftbackRightbtnTv = null;
    target.leftbackRightbtnIv = null;
    target.leftbackTitleTv = null;
    target.registerEtPhone = null;
    target.registerEtPwd = null;
    target.registerEtAgainPwd = null;
    target.registerEtAuthCode = null;
    target.registerBtnAuthCode = null;
    target.registerBtnCommit = null;
    target.ckIsRead = null;
    target.tvIsRead = null;
  }
}
