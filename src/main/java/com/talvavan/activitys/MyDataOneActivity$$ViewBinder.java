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
    // findRequiredView throws, naming the field, if the id is not in the layout. castView fails if
    // the view's type differs from the field's type.
    view = (View) finder.findRequiredView(source, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    target.leftbackTitleBtn = (ImageView) finder.castView(view, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    view = (View) finder.findRequiredView(source, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    target.leftbackRightbtnTv = (TextView) finder.castView(view, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    view = (View) finder.findRequiredView(source, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    target.leftbackRightbtnIv = (ImageView) finder.castView(view, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    view = (View) finder.findRequiredView(source, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    target.leftbackTitleTv = (TextView) finder.castView(view, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    view = (View) finder.findRequiredView(source, R.id.mydata_et_phone, "field 'mydataEtPhone'");
    target.mydataEtPhone = (EditText) finder.castView(view, R.id.mydata_et_phone, "field 'mydataEtPhone'");
    view = (View) finder.findRequiredView(source, R.id.mydata_btn_auth_code, "field 'mydataBtnAuthCode'");
    target.mydataBtnAuthCode = (Button) finder.castView(view, R.id.mydata_btn_auth_code, "field 'mydataBtnAuthCode'");
    view = (View) finder.findRequiredView(source, R.id.mydata_et_auth_code, "field 'mydataEtAuthCode'");
    target.mydataEtAuthCode = (EditText) finder.castView(view, R.id.mydata_et_auth_code, "field 'mydataEtAuthCode'");
    view = (View) finder.findRequiredView(source, R.id.mydata_et_email, "field 'mydataEtEmail'");
    target.mydataEtEmail = (EditText) finder.castView(view, R.id.mydata_et_email, "field 'mydataEtEmail'");
    view = (View) finder.findRequiredView(source, R.id.mydata_btn_next, "field 'mydataBtnNext'");
    target.mydataBtnNext = (Button) finder.castView(view, R.id.mydata_btn_next, "field 'mydataBtnNext'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field set in bind, so the activity no longer holds the views. The list must
    // stay in step with bind.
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
