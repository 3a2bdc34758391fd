/*
 * Copies views out of an inflated layout into the fields of a TrainCarRobOrderActivity, and clears
 * them again. bind looks up each id in source through the Finder, casts the view to the field's
 * declared type and stores it on the target. unbind sets the same fifteen fields back to null. The
 * ids and field names here must match the @Bind annotations in the activity, since every lookup is
 * a required one.
 */
package com.talvavan.activitys;

import android.view.View;

import com.talvavan.R;

public class TrainCarRobOrderActivity$$ViewBinder<T extends com.talvavan.activitys.TrainCarRobOrderActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls follows the same pattern. findRequiredView fails if the id is absent from
   * source, and the quoted description names the field in that error. castView then converts the
   * view to the field's type, using the same description if the cast fails. Views are assigned in
   * declaration order, so the first missing id stops every later field from being bound.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    target.leftbackTitleBtn = finder.castView(view, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    view = finder.findRequiredView(source, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    target.leftbackRightbtnTv = finder.castView(view, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    view = finder.findRequiredView(source, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    target.leftbackRightbtnIv = finder.castView(view, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    view = finder.findRequiredView(source, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    target.leftbackTitleTv = finder.castView(view, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    view = finder.findRequiredView(source, R.id.itemCoach_iv_avater, "field 'itemCoachIvAvater'");
    target.itemCoachIvAvater = finder.castView(view, R.id.itemCoach_iv_avater, "field 'itemCoachIvAvater'");
    view = finder.findRequiredView(source, R.id.itemCoach_iv_phone, "field 'itemCoachIvPhone'");
    target.itemCoachIvPhone = finder.castView(view, R.id.itemCoach_iv_phone, "field 'itemCoachIvPhone'");
    view = finder.findRequiredView(source, R.id.itemCoach_tv_name, "field 'itemCoachTvName'");
    target.itemCoachTvName = finder.castView(view, R.id.itemCoach_tv_name, "field 'itemCoachTvName'");
    view = finder.findRequiredView(source, R.id.itemCoach_tv_JLnumber, "field 'itemCoachTvJLnumber'");
    target.itemCoachTvJLnumber = finder.castView(view, R.id.itemCoach_tv_JLnumber, "field 'itemCoachTvJLnumber'");
    view = finder.findRequiredView(source, R.id.itemCoach_tv_number, "field 'itemCoachTvNumber'");
    target.itemCoachTvNumber = finder.castView(view, R.id.itemCoach_tv_number, "field 'itemCoachTvNumber'");
    view = finder.findRequiredView(source, R.id.itemCoach_rate_bumber, "field 'itemCoachRateBumber'");
    target.itemCoachRateBumber = finder.castView(view, R.id.itemCoach_rate_bumber, "field 'itemCoachRateBumber'");
    view = finder.findRequiredView(source, R.id.itemCoach_iv_level, "field 'itemCoachIvLevel'");
    target.itemCoachIvLevel = finder.castView(view, R.id.itemCoach_iv_level, "field 'itemCoachIvLevel'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // viewBottom is declared as a plain View, so the found view is stored directly without a
    // castView step.
    view = finder.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.viewBottom = view;
    view = finder.findRequiredView(source, R.id.tv_order_id, "field 'tvOrderId'");
    target.tvOrderId = finder.castView(view, R.id.tv_order_id, "field 'tvOrderId'");
    view = finder.findRequiredView(source, R.id.tv_study_time, "field 'tvStudyTime'");
    target.tvStudyTime = finder.castView(view, R.id.tv_study_time, "field 'tvStudyTime'");
  }

  /**
   * Nulls every field that bind filled, so the target no longer holds the views after unbinding; a
   * field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.leftbackTitleBtn = null;
    target.leftbackRightbtnTv = null;
    target.leftbackRightbtnIv = null;
    target.leftbackTitleTv = null;
    target.itemCoachIvAvater = null;
    target.itemCoachIvPhone = null;
    target.itemCoachTvName = null;
    target.itemCoachTvJLnumber = null;
    target.itemCoachTvNumber = null;
    target.itemCoachRateBumber = null;
    target.itemCoachIvLevel = null;
    target.tvTime = null;
    target.viewBottom = null;
    target.tvOrderId = null;
    target.tvStudyTime = null;
  }
}
