/*
 * Copies the fifteen widgets that TrainCarConfirmationMessageActivity marks with @Bind out of a
 * view tree into that activity's fields, then clears them again. ButterKnife calls bind with a
 * Finder that looks views up in the given source, and later calls unbind with the same target. The
 * class keeps no state of its own, so one instance can serve any number of targets.
 */
package com.talvavan.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.talvavan.R;

public class TrainCarConfirmationMessageActivity$$ViewBinder<T extends com.talvavan.activitys.TrainCarConfirmationMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The leftback_* ids form the shared header bar and come first, in the same order as the
    // fields are declared in the activity.
    view = finder.findRequiredView(source, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    target.leftbackTitleBtn = finder.castView(view, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    view = finder.findRequiredView(source, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    target.leftbackRightbtnTv = finder.castView(view, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    view = finder.findRequiredView(source, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    target.leftbackRightbtnIv = finder.castView(view, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    view = finder.findRequiredView(source, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    target.leftbackTitleTv = finder.castView(view, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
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
    view = finder.findRequiredView(source, R.id.tv_favorable, "field 'tvFavorable'");
    target.tvFavorable = finder.castView(view, R.id.tv_favorable, "field 'tvFavorable'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.ck_is_pickUp, "field 'ckIsPickUp'");
    target.ckIsPickUp = finder.castView(view, R.id.ck_is_pickUp, "field 'ckIsPickUp'");
    view = finder.findRequiredView(source, R.id.btn_addOrder, "field 'btnAddOrder'");
    target.btnAddOrder = finder.castView(view, R.id.btn_addOrder, "field 'btnAddOrder'");
    view = finder.findRequiredView(source, R.id.btn_payNow, "field 'btnPayNow'");
    target.btnPayNow = finder.castView(view, R.id.btn_payNow, "field 'btnPayNow'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
  }

  @Override
  public void unbind(T target) {
    target.leftbackTitleBtn = null;
    target.leftbackRightbtnTv = null;
    target.leftbackRightbtnIv = null;
    target.leftbackTitleTv = null;
    target.tvLevele = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.tvChoosePerson = null;
    target.tvFavorable = null;
    target.tvMoney = null;
    target.ckIsPickUp = null;
    target.btnAddOrder = null;
    target.btnPayNow = null;
    target.tvRemark = null;
  }
}
