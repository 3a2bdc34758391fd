/*
 * Looks up each view the confirmation screen uses in the source by resource id, casts it to the
 * type of the matching field and stores it in the target activity; unbind later clears the same
 * fields. The activity's own code reads these fields directly, so bind has to run after the layout
 * is set and before any of them is touched. In ButterKnife, findRequiredView throws when the id is
 * absent from the layout, and castView throws when the view has the wrong type. The quoted field
 * name is used only in those error messages.
 */
package com.talvavan.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvavan.R;

/**
 * Binder for ApplyConfirmationMessageActivity; the type bound lets bind and unbind assign the
 * target's package-private fields directly.
 */
public class ApplyConfirmationMessageActivity$$ViewBinder<T extends ApplyConfirmationMessageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Scratch reference reused for every lookup; only the cast result is kept in the target.
    View view;
    // The four leftback ids belong to the shared header bar: back image, right text, right image
    // and title.
    view = finder.findRequiredView(source, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    target.leftbackTitleBtn = finder.castView(view, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    view = finder.findRequiredView(source, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    target.leftbackRightbtnTv = finder.castView(view, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    view = finder.findRequiredView(source, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    target.leftbackRightbtnIv = finder.castView(view, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    view = finder.findRequiredView(source, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    target.leftbackTitleTv = finder.castView(view, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    view = finder.findRequiredView(source, R.id.applyConfirm_tv_name, "field 'applyConfirmTvName'");
    target.applyConfirmTvName = finder.castView(view, R.id.applyConfirm_tv_name, "field 'applyConfirmTvName'");
    view = finder.findRequiredView(source, R.id.applyConfirm_tv_idNumber, "field 'applyConfirmTvIdNumber'");
    target.applyConfirmTvIdNumber = finder.castView(view, R.id.applyConfirm_tv_idNumber, "field 'applyConfirmTvIdNumber'");
    view = finder.findRequiredView(source, R.id.applyConfirm_tv_sex, "field 'applyConfirmTvSex'");
    target.applyConfirmTvSex = finder.castView(view, R.id.applyConfirm_tv_sex, "field 'applyConfirmTvSex'");
    view = finder.findRequiredView(source, R.id.applyConfirm_tv_address, "field 'applyConfirmTvAddress'");
    target.applyConfirmTvAddress = finder.castView(view, R.id.applyConfirm_tv_address, "field 'applyConfirmTvAddress'");
    view = finder.findRequiredView(source, R.id.applyConfirm_tv_carType, "field 'applyConfirmTvCarType'");
    target.applyConfirmTvCarType = finder.castView(view, R.id.applyConfirm_tv_carType, "field 'applyConfirmTvCarType'");
    view = finder.findRequiredView(source, R.id.applyConfirm_tv_money, "field 'applyConfirmTvMoney'");
    target.applyConfirmTvMoney = finder.castView(view, R.id.applyConfirm_tv_money, "field 'applyConfirmTvMoney'");
    view = finder.findRequiredView(source, R.id.applyConfirm_tv_totalMmoney, "field 'applyConfirmTvTotalMmoney'");
    target.applyConfirmTvTotalMmoney = finder.castView(view, R.id.applyConfirm_tv_totalMmoney, "field 'applyConfirmTvTotalMmoney'");
    // The button ids differ from the field names (btn_addOrder fills applyBtnAddOrder); the
    // activity's onClick switches on these ids, not on the fields.
    view = finder.findRequiredView(source, R.id.btn_addOrder, "field 'applyBtnAddOrder'");
    target.applyBtnAddOrder = finder.castView(view, R.id.btn_addOrder, "field 'applyBtnAddOrder'");
    view = finder.findRequiredView(source, R.id.btn_payNow, "field 'applyBtnPayNow'");
    target.applyBtnPayNow = finder.castView(view, R.id.btn_payNow, "field 'applyBtnPayNow'");
    // The checkbox whose state decides whether the exam fee is counted in the total and in the
    // order request.
    view = finder.findRequiredView(source, R.id.applyConfirm_ck_physicalMmoney, "field 'applyConfirmCkPhysicalMmoney'");
    target.applyConfirmCkPhysicalMmoney = finder.castView(view, R.id.applyConfirm_ck_physicalMmoney, "field 'applyConfirmCkPhysicalMmoney'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind set, so the activity stops holding the views; a field added to
    // bind needs a matching line here.
    target.leftbackTitleBtn = null;
    target.leftbackRightbtnTv = null;
    target.leftbackRightbtnIv = null;
    target.leftbackTitleTv = null;
    target.applyConfirmTvName = null;
    target.applyConfirmTvIdNumber = null;
    target.applyConfirmTvSex = null;
    target.applyConfirmTvAddress = null;
    target.applyConfirmTvCarType = null;
    target.applyConfirmTvMoney = null;
    target.applyConfirmTvTotalMmoney = null;
    target.applyBtnAddOrder = null;
    target.applyBtnPayNow = null;
    target.applyConfirmCkPhysicalMmoney = null;
  }
}
