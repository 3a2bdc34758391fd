/*
 * Connects the four holder fields of a coach review row to the views of the source by id: the
 * avatar image, the content text, the time text and the rating bar. Each view is cast to its
 * field's type, and a missing or mismatched view makes binding fail with that field's description.
 */
package com.talvavan.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvavan.R;

public class CoachInfoAdapter$ViewHolder$$ViewBinder<T extends CoachInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.itemCoach_iv_avater, "field 'itemCoachIvAvater'");
    target.itemCoachIvAvater = finder.castView(view, R.id.itemCoach_iv_avater, "field 'itemCoachIvAvater'");
    view = finder.findRequiredView(source, R.id.itemCoach_tv_info, "field 'itemCoachTvInfo'");
    target.itemCoachTvInfo = finder.castView(view, R.id.itemCoach_tv_info, "field 'itemCoachTvInfo'");
    view = finder.findRequiredView(source, R.id.itemCoach_tv_time, "field 'itemCoachTvTime'");
    target.itemCoachTvTime = finder.castView(view, R.id.itemCoach_tv_time, "field 'itemCoachTvTime'");
    view = finder.findRequiredView(source, R.id.itemCoach_rate_bumber, "field 'itemCoachRateBumber'");
    target.itemCoachRateBumber = finder.castView(view, R.id.itemCoach_rate_bumber, "field 'itemCoachRateBumber'");
  }

  /**
   * Clearing every field means a holder that outlives its row no longer keeps that row's views
   * reachable.
   */
  @Override public void unbind(T target) {
    target.itemCoachIvAvater = null;
    target.itemCoachTvInfo = null;
    target.itemCoachTvTime = null;
    target.itemCoachRateBumber = null;
  }
}
