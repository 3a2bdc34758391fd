/*
 * Connects the ten view fields of the coach list row holder to the views of the source by id. They
 * are the avatar and phone images, the name, coach-number, student-count and level texts, the
 * rating bar, the choose button, and two plain views. Each typed field is cast to its type, and
 * any absent or mismatched view stops binding with that field's description. Unbind nulls all ten
 * fields so the holder drops its references to the row.
 */
package com.talvavan.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvavan.R;

public class CoachListAdapter$ViewHolder$$ViewBinder<T extends CoachListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.itemCoach_iv_avater, "field 'itemCoachIvAvater'");
    target.itemCoachIvAvater = finder.castView(view, R.id.itemCoach_iv_avater, "field 'itemCoachIvAvater'");
    view = finder.findRequiredView(source, R.id.itemCoach_iv_phone, "field 'itemCoachIvPhone'");
    target.itemCoachIvPhone = finder.castView(view, R.id.itemCoach_iv_phone, "field 'itemCoachIvPhone'");
    // view2 is declared as a plain View, so the found view is assigned directly without a cast;
    // viewBottom is handled the same way.
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.itemCoach_tv_name, "field 'itemCoachTvName'");
    target.itemCoachTvName = finder.castView(view, R.id.itemCoach_tv_name, "field 'itemCoachTvName'");
    view = finder.findRequiredView(source, R.id.itemCoach_tv_JLnumber, "field 'itemCoachTvJLnumber'");
    target.itemCoachTvJLnumber = finder.castView(view, R.id.itemCoach_tv_JLnumber, "field 'itemCoachTvJLnumber'");
    view = finder.findRequiredView(source, R.id.itemCoach_tv_number, "field 'itemCoachTvNumber'");
    target.itemCoachTvNumber = finder.castView(view, R.id.itemCoach_tv_number, "field 'itemCoachTvNumber'");
    view = finder.findRequiredView(source, R.id.itemCoach_rate_bumber, "field 'itemCoachRateBumber'");
    target.itemCoachRateBumber = finder.castView(view, R.id.itemCoach_rate_bumber, "field 'itemCoachRateBumber'");
    // The itemCoachIvLevel field is a TextView, so castView expects the itemCoach_iv_level view to
    // be a TextView.
    view = finder.findRequiredView(source, R.id.itemCoach_iv_level, "field 'itemCoachIvLevel'");
    target.itemCoachIvLevel = finder.castView(view, R.id.itemCoach_iv_level, "field 'itemCoachIvLevel'");
    view = finder.findRequiredView(source, R.id.btn_choose, "field 'btnChoose'");
    target.btnChoose = finder.castView(view, R.id.btn_choose, "field 'btnChoose'");
    view = finder.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.viewBottom = view;
  }

  @Override public void unbind(T target) {
    target.itemCoachIvAvater = null;
    target.itemCoachIvPhone = null;
    target.view2 = null;
    target.itemCoachTvName = null;
    target.itemCoachTvJLnumber = null;
    target.itemCoachTvNumber = null;
    target.itemCoachRateBumber = null;
    target.itemCoachIvLevel = null;
    target.btnChoose = null;
    target.viewBottom = null;
  }
}
