/*
 * Binds each widget of one booking-record list row to the matching field of a
 * SubscribeRecordAdapter.ViewHolder, and clears those fields again. bind looks up every id in the
 * row view passed as source, casts it to the field's declared type and stores it. unbind nulls the
 * same fourteen fields. ButterKnife.bind in the ViewHolder constructor reaches this binder, so
 * every listed id must exist in the inflated row layout, or building the holder fails.
 */
package com.talvavan.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvavan.R;

public class SubscribeRecordAdapter$ViewHolder$$ViewBinder<T extends SubscribeRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once per new ViewHolder, with source being the freshly inflated row. findRequiredView
     * throws, and includes the quoted field description in its message, when an id is absent. A
     * layout edit that drops or renames one of these ids therefore fails as soon as the first row
     * is built, not later when the field is used.
     */
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.itemCoach_iv_avater, "field 'itemCoachIvAvater'");
      // castView converts the found View to the target field's declared type, ImageView here. An
      // id reused in the layout for a different widget class fails at this step.
      target.itemCoachIvAvater = finder.castView(view, R.id.itemCoach_iv_avater, "field 'itemCoachIvAvater'");
      view = finder.findRequiredView(source, R.id.itemCoach_iv_phone, "field 'itemCoachIvPhone'");
      target.itemCoachIvPhone = finder.castView(view, R.id.itemCoach_iv_phone, "field 'itemCoachIvPhone'");
      view = finder.findRequiredView(source, R.id.itemCoach_tv_name, "field 'itemCoachTvName'");
      target.itemCoachTvName = finder.castView(view, R.id.itemCoach_tv_name, "field 'itemCoachTvName'");
      view = finder.findRequiredView(source, R.id.tv_syudy_again, "field 'tvSyudyAgain'");
      target.tvSyudyAgain = finder.castView(view, R.id.tv_syudy_again, "field 'tvSyudyAgain'");
      view = finder.findRequiredView(source, R.id.itemCoach_tv_number, "field 'itemCoachTvNumber'");
      target.itemCoachTvNumber = finder.castView(view, R.id.itemCoach_tv_number, "field 'itemCoachTvNumber'");
      view = finder.findRequiredView(source, R.id.itemCoach_rate_bumber, "field 'itemCoachRateBumber'");
      // The rating field is a RatingBar, so the id in the layout must belong to a RatingBar or a
      // subclass of it.
      target.itemCoachRateBumber = finder.castView(view, R.id.itemCoach_rate_bumber, "field 'itemCoachRateBumber'");
      view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
      target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
      view = finder.findRequiredView(source, R.id.tv_duration, "field 'tvDuration'");
      target.tvDuration = finder.castView(view, R.id.tv_duration, "field 'tvDuration'");
      view = finder.findRequiredView(source, R.id.tv_subject, "field 'tvSubject'");
      target.tvSubject = finder.castView(view, R.id.tv_subject, "field 'tvSubject'");
      view = finder.findRequiredView(source, R.id.tv_training_field, "field 'tvTrainingField'");
      target.tvTrainingField = finder.castView(view, R.id.tv_training_field, "field 'tvTrainingField'");
      view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
      target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
      view = finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate'");
      target.tvEvaluate = finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'");
      view = finder.findRequiredView(source, R.id.btn_study_car, "field 'btnStudyCar'");
      target.btnStudyCar = finder.castView(view, R.id.btn_study_car, "field 'btnStudyCar'");
      view = finder.findRequiredView(source, R.id.btn_study_affirm, "field 'btnStudyAffirm'");
      target.btnStudyAffirm = finder.castView(view, R.id.btn_study_affirm, "field 'btnStudyAffirm'");
    }

    /**
     * Clears exactly the fields that bind set, dropping the holder's references to the row's
     * widgets. A field added to bind but not here would keep its view reachable from the holder.
     */
    @Override public void unbind(T target) {
      target.itemCoachIvAvater = null;
      target.itemCoachIvPhone = null;
      target.itemCoachTvName = null;
      target.tvSyudyAgain = null;
      target.itemCoachTvNumber = null;
      target.itemCoachRateBumber = null;
      target.tvTime = null;
      target.tvDuration = null;
      target.tvSubject = null;
      target.tvTrainingField = null;
      target.tvHint = null;
      target.tvEvaluate = null;
      target.btnStudyCar = null;
      target.btnStudyAffirm = null;
    }
}
