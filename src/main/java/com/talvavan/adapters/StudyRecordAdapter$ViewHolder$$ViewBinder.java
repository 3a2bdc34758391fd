/*
 * Fills the fourteen view fields of StudyRecordAdapter's row holder from an inflated
 * list_item_study_record row, and clears them on unbind. The first group is a coach header: avatar
 * and phone ImageViews, name and two count TextViews, a RatingBar, itemCoachIvLevel and the
 * view_bottom view. The second group holds the record's time, duration, subject, address, money
 * and evaluation TextViews. bind finds each id as a required view and casts it to the field's
 * declared type, and unbind nulls the same fourteen fields.
 */
package com.talvavan.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.talvavan.R;

public class StudyRecordAdapter$ViewHolder$$ViewBinder<T extends StudyRecordAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Every lookup is required, so a layout lacking any of these ids makes bind fail instead of
   * leaving that field null.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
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
    // itemCoachIvLevel is cast to TextView, the type the holder declares, not an image view.
    view = finder.findRequiredView(source, R.id.itemCoach_iv_level, "field 'itemCoachIvLevel'");
    target.itemCoachIvLevel = finder.castView(view, R.id.itemCoach_iv_level, "field 'itemCoachIvLevel'");
    // viewBottom is declared as a plain View, so the found view is assigned directly with no cast.
    view = finder.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.viewBottom = view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_duration, "field 'tvDuration'");
    target.tvDuration = finder.castView(view, R.id.tv_duration, "field 'tvDuration'");
    view = finder.findRequiredView(source, R.id.tv_subject, "field 'tvSubject'");
    target.tvSubject = finder.castView(view, R.id.tv_subject, "field 'tvSubject'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate'");
    target.tvEvaluate = finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'");
  }

  /**
   * Nulls every field bind set, so the holder stops referencing the row's views after unbinding.
   */
  @Override public void unbind(T target) {
    target.itemCoachIvAvater = null;
    target.itemCoachIvPhone = null;
    target.itemCoachTvName = null;
    target.itemCoachTvJLnumber = null;
    target.itemCoachTvNumber = null;
    target.itemCoachRateBumber = null;
    target.itemCoachIvLevel = null;
    target.viewBottom = null;
    target.tvTime = null;
    target.tvDuration = null;
    target.tvSubject = null;
    target.tvAddress = null;
    target.tvMoney = null;
    target.tvEvaluate = null;
  }
}
