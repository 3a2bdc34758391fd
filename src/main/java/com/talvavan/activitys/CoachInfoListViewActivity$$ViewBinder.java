/*
 * Binds the header, coach card and review list views of a CoachInfoListViewActivity to its fields,
 * and clears them again later. bind finds thirteen views by resource id in source, casts each to
 * its field's type and assigns it. unbind nulls the same thirteen fields. Any view added to the
 * activity must be added to both methods so that binding and clearing stay in step.
 */
package com.talvavan.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.talvavan.R;

public class CoachInfoListViewActivity$$ViewBinder<T extends CoachInfoListViewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view here is required. A missing id makes findRequiredView fail with an error naming the
   * field from the description string. castView fails the same way when the found view is not of
   * the field's declared type. For example, itemCoachIvLevel is declared as a TextView, so its
   * layout element must be a TextView.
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
    view = finder.findRequiredView(source, R.id.coachInfo_tv_number, "field 'coachInfoTvNumber'");
    target.coachInfoTvNumber = finder.castView(view, R.id.coachInfo_tv_number, "field 'coachInfoTvNumber'");
    // The list is bound last. Its field type is PullToRefreshListView, so the layout element with
    // this id must be that widget, not a plain ListView.
    view = finder.findRequiredView(source, R.id.pullToRefreshListView, "field 'pullToRefreshListView'");
    target.pullToRefreshListView = finder.castView(view, R.id.pullToRefreshListView, "field 'pullToRefreshListView'");
  }

  /**
   * Clearing every bound field lets the views be released along with the layout. The fields cannot
   * be used again until bind runs.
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
    target.coachInfoTvNumber = null;
    target.pullToRefreshListView = null;
  }
}
