/*
 * Binds each view field of the booking confirmation screen to its layout view, and later drops
 * those references. bind looks up every id in the source through the finder, which fails if a
 * required view is absent, then casts the view to the field's declared type. unbind nulls the same
 * sixteen fields. A field added to one method has to be added to the other, or a view reference
 * stays held after unbinding.
 */
package com.talvavan.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.talvavan.R;

public class StudyCarConfirmationMessageActivity$$ViewBinder<T extends StudyCarConfirmationMessageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted field names are only text for error reports, so a failed lookup or cast says which
   * binding broke.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each binding is a lookup followed by a cast; castView takes its target type from the field
    // being assigned.
    view = finder.findRequiredView(source, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    target.leftbackTitleBtn = finder.castView(view, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    view = finder.findRequiredView(source, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    target.leftbackRightbtnTv = finder.castView(view, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    view = finder.findRequiredView(source, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    target.leftbackRightbtnIv = finder.castView(view, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    view = finder.findRequiredView(source, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    target.leftbackTitleTv = finder.castView(view, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    view = finder.findRequiredView(source, R.id.tv_subject, "field 'tvSubject'");
    target.tvSubject = finder.castView(view, R.id.tv_subject, "field 'tvSubject'");
    view = finder.findRequiredView(source, R.id.tv_levele, "field 'tvLevele'");
    target.tvLevele = finder.castView(view, R.id.tv_levele, "field 'tvLevele'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_choose_person, "field 'tvChoosePerson'");
    target.tvChoosePerson = finder.castView(view, R.id.tv_choose_person, "field 'tvChoosePerson'");
    view = finder.findRequiredView(source, R.id.tv_experience_field, "field 'tvExperienceField'");
    target.tvExperienceField = finder.castView(view, R.id.tv_experience_field, "field 'tvExperienceField'");
    view = finder.findRequiredView(source, R.id.tv_favorable, "field 'tvFavorable'");
    target.tvFavorable = finder.castView(view, R.id.tv_favorable, "field 'tvFavorable'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.ck_is_pickUp, "field 'ckIsPickUp'");
    target.ckIsPickUp = finder.castView(view, R.id.ck_is_pickUp, "field 'ckIsPickUp'");
    // Both buttons are bound here, but this binder attaches no click listeners to them.
    view = finder.findRequiredView(source, R.id.btn_addOrder, "field 'btnAddOrder'");
    target.btnAddOrder = finder.castView(view, R.id.btn_addOrder, "field 'btnAddOrder'");
    view = finder.findRequiredView(source, R.id.btn_payNow, "field 'btnPayNow'");
    target.btnPayNow = finder.castView(view, R.id.btn_payNow, "field 'btnPayNow'");
  }

  /**
   * Once this runs, every bound field on the target is null, so the target must not touch these
   * views afterwards.
   */
  @Override public void unbind(T target) {
    target.leftbackTitleBtn = null;
    target.leftbackRightbtnTv = null;
    target.leftbackRightbtnIv = null;
    target.leftbackTitleTv = null;
    target.tvSubject = null;
    target.tvLevele = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.tvChoosePerson = null;
    target.tvExperienceField = null;
    target.tvFavorable = null;
    target.tvMoney = null;
    target.ckIsPickUp = null;
    target.btnAddOrder = null;
    target.btnPayNow = null;
  }
}
