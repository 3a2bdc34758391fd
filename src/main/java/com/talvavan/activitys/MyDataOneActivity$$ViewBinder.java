/*
 * Copies nine views from the inflated layout into the package-visible fields of MyDataOneActivity,
 * and clears them again on unbind. In bind, each pair of calls looks up one id in source and casts
 * the view to the field's declared type. The quoted text names the field in the error ButterKnife
 * raises when an id is absent or the view has another type. unbind sets the same nine fields to
 * null, so the activity keeps no view references once it is unbound.
 */
package com.talvavan.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvavan.R;

public class MyDataOneActivity$$ViewBinder<T extends MyDataOneActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The lookup is required: if the layout lacks this id, binding fails here rather than leaving
    // the field null for later code to trip over.
    view = finder.findRequiredView(source, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    target.leftbackTitleBtn = finder.castView(view, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    view = finder.findRequiredView(source, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    target.leftbackRightbtnTv = finder.castView(view, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    view = finder.findRequiredView(source, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    target.leftbackRightbtnIv = finder.castView(view, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    view = finder.findRequiredView(source, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    target.leftbackTitleTv = finder.castView(view, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    view = finder.findRequiredView(source, R.id.mydata_et_phone, "field 'mydataEtPhone'");
    // castView takes EditText from the field type, so changing this view's class in the layout
    // without changing the field makes binding fail here.
    target.mydataEtPhone = finder.castView(view, R.id.mydata_et_phone, "field 'mydataEtPhone'");
    view = finder.findRequiredView(source, R.id.mydata_btn_auth_code, "field 'mydataBtnAuthCode'");
    target.mydataBtnAuthCode = finder.castView(view, R.id.mydata_btn_auth_code, "field 'mydataBtnAuthCode'");
    view = finder.findRequiredView(source, R.id.mydata_et_auth_code, "field 'mydataEtAuthCode'");
    target.mydataEtAuthCode = finder.castView(view, R.id.mydata_et_auth_code, "field 'mydataEtAuthCode'");
    view = finder.findRequiredView(source, R.id.mydata_et_email, "field 'mydataEtEmail'");
    target.mydataEtEmail = finder.castView(view, R.id.mydata_et_email, "field 'mydataEtEmail'");
    view = finder.findRequiredView(source, R.id.mydata_btn_next, "field 'mydataBtnNext'");
    target.mydataBtnNext = finder.castView(view, R.id.mydata_btn_next, "field 'mydataBtnNext'");
  }

  @Override
  public void unbind(T target) {
    // Follows the same order as bind; any field added there needs a matching null here.
    target.leftbackTitleBtn = null;
    target.leftbackRightbtnTv = null;
    target.leftbackRightbtnIv = null;
    target.leftbackTitleTv = null;
    target.mydataEtPhone = null;
    target.mydataBtnAuthCode = null;
    target.mydataEtAuthCode = null;
    target.mydataEtEmail = null;
    target.mydataBtnNext = null;
  }
}
