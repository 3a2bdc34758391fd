package com.talvavan.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvavan.R;

/**
 * Used by ButterKnife.bind in ViewHolder. It fills each field from the row view by id, in field
 * order.
 */
public class SubscribeRecordAdapter$ViewHolder$$ViewBinder<T extends SubscribeRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
      // One local is reused for every lookup; each lookup is cast right after it.
      View view;
      // findRequiredView throws if the id is missing from the layout. The quoted field name goes
      // into that error message.
      view = (View) finder.findRequiredView(source, R.id.itemCoach_iv_avater, "field 'itemCoachIvAvater'");
      // castView fails if the view found is not the declared widget type, so layout and field
      // types must match.
      target.itemCoachIvAvater = (ImageView) finder.castView(view, R.id.itemCoach_iv_avater, "field 'itemCoachIvAvater'");
      view = (View) finder.findRequiredView(source, R.id.itemCoach_iv_phone, "field 'itemCoachIvPhone'");
      target.itemCoachIvPhone = (ImageView) finder.castView(view, R.id.itemCoach_iv_phone, "field 'itemCoachIvPhone'");
      view = (View) finder.findRequiredView(source, R.id.itemCoach_tv_name, "field 'itemCoachTvName'");
      target.itemCoachTvName = (TextView) finder.castView(view, R.id.itemCoach_tv_name, "field 'itemCoachTvName'");
      view = (View) finder.findRequiredView(source, R.id.tv_syudy_again, "field 'tvSyudyAgain'");
      target.tvSyudyAgain = (TextView) finder.castView(view, R.id.tv_syudy_again, "field 'tvSyudyAgain'");
      view = (View) finder.findRequiredView(source, R.id.itemCoach_tv_number, "field 'itemCoachTvNumber'");
      target.itemCoachTvNumber = (TextView) finder.castView(view, R.id.itemCoach_tv_number, "field 'itemCoachTvNumber'");
      view = (View) finder.findRequiredView(source, R.id.itemCoach_rate_bumber, "field 'itemCoachRateBumber'");
      target.itemCoachRateBumber = (RatingBar) finder.castView(view, R.id.itemCoach_rate_bumber, "field 'itemCoachRateBumber'");
      view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
      target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
      view = (View) finder.findRequiredView(source, R.id.tv_duration, "field 'tvDuration'");
      target.tvDuration = (TextView) finder.castView(view, R.id.tv_duration, "field 'tvDuration'");
      view = (View) finder.findRequiredView(source, R.id.tv_subject, "field 'tvSubject'");
      target.tvSubject = (TextView) finder.castView(view, R.id.tv_subject, "field 'tvSubject'");
      view = (View) finder.findRequiredView(source, R.id.tv_training_field, "field 'tvTrainingField'");
      target.tvTrainingField = (TextView) finder.castView(view, R.id.tv_training_field, "field 'tvTrainingField'");
      view = (View) finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
      target.tvHint = (TextView) finder.castView(view, R.id.tv_hint, "field 'tvHint'");
      view = (View) finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate'");
      target.tvEvaluate = (TextView) finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'");
      view = (View) finder.findRequiredView(source, R.id.btn_study_car, "field 'btnStudyCar'");
      target.btnStudyCar = (Button) finder.castView(view, R.id.btn_study_car, "field 'btnStudyCar'");
      view = (View) finder.findRequiredView(source, R.id.btn_study_affirm, "field 'btnStudyAffirm'");
      target.btnStudyAffirm = (Button) finder.castView(view, R.id.btn_study_affirm, "field 'btnStudyAffirm'");
    }

    /**
     * Clears every bound field so the holder no longer keeps references to the row's views.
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
