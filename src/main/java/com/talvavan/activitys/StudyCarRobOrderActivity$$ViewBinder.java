/*
 * Copies views out of a layout into the fields of a StudyCarRobOrderActivity and later drops them.
 * bind looks up each id through the finder, casts the view to the field's declared type and
 * assigns it. unbind sets the same fields back to null. bind has to run once the activity's views
 * exist, and unbind pairs with it so the activity stops referencing those views.
 */
package com.talvavan.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.talvavan.R;

/**
 * The fields it assigns have no access modifier, so this class must stay in the same package as
 * StudyCarRobOrderActivity; the bound T lets it bind subclasses too.
 */
public class StudyCarRobOrderActivity$$ViewBinder<T extends StudyCarRobOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what the finder searches for each id; the quoted text names the field in the error
   * raised when a view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null, so an id absent from the layout stops
    // binding at that field.
    view = finder.findRequiredView(source, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    target.leftbackTitleBtn = finder.castView(view, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    view = finder.findRequiredView(source, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    target.leftbackRightbtnTv = finder.castView(view, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    view = finder.findRequiredView(source, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    target.leftbackRightbtnIv = finder.castView(view, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    view = finder.findRequiredView(source, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    target.leftbackTitleTv = finder.castView(view, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    view = finder.findRequiredView(source, R.id.tv_order_id, "field 'tvOrderId'");
    target.tvOrderId = finder.castView(view, R.id.tv_order_id, "field 'tvOrderId'");
    view = finder.findRequiredView(source, R.id.tv_study_time, "field 'tvStudyTime'");
    target.tvStudyTime = finder.castView(view, R.id.tv_study_time, "field 'tvStudyTime'");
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
    // viewBottom is declared as a plain View, so the found view is assigned without castView.
    view = finder.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.viewBottom = view;
    view = finder.findRequiredView(source, R.id.paySucess_go_home, "field 'paySucessGoHome'");
    target.paySucessGoHome = finder.castView(view, R.id.paySucess_go_home, "field 'paySucessGoHome'");
    // tvTime is the view handed to each CountDown the activity creates.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  /**
   * Every field assigned in bind is nulled here, so a field added to bind needs a matching line.
   * The activity must not touch these views after unbind.
   */
  @Override public void unbind(T target) {
    target.leftbackTitleBtn = null;
    target.leftbackRightbtnTv = null;
    target.leftbackRightbtnIv = null;
    target.leftbackTitleTv = null;
    target.tvOrderId = null;
    target.tvStudyTime = null;
    target.itemCoachIvAvater = null;
    target.itemCoachIvPhone = null;
    target.itemCoachTvName = null;
    target.itemCoachTvJLnumber = null;
    target.itemCoachTvNumber = null;
    target.itemCoachRateBumber = null;
    target.itemCoachIvLevel = null;
    target.viewBottom = null;
    target.paySucessGoHome = null;
    target.tvTime = null;
  }
}
