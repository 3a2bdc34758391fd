/*
 * Connects each view field of StudyCarInputActivity to its view in the layout, and later clears
 * those fields. bind looks up every id in the given source through the Finder, casts each view to
 * its field's type, and writes it straight into the target. unbind sets the same fifteen fields
 * back to null, so the target no longer holds any of those views. bind has to run before the
 * activity reads any of these fields.
 */
package com.talvavan.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvavan.R;

/**
 * Generic over T so that a subclass of StudyCarInputActivity can be bound as well. The fields are
 * assigned directly, so the target class has to keep them accessible from this package.
 */
public class StudyCarInputActivity$$ViewBinder<T extends StudyCarInputActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds each looked-up view only until it is cast into its field.
    View view;
    // findRequiredView fails, quoting the description string, when the id is absent from the
    // source. The cast is a separate step in castView, so a view of the wrong widget type is
    // reported there rather than at lookup.
    view = finder.findRequiredView(source, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    target.leftbackTitleBtn = finder.castView(view, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    view = finder.findRequiredView(source, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    target.leftbackRightbtnTv = finder.castView(view, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    view = finder.findRequiredView(source, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    target.leftbackRightbtnIv = finder.castView(view, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    view = finder.findRequiredView(source, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    target.leftbackTitleTv = finder.castView(view, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
    view = finder.findRequiredView(source, R.id.studyCar_spinner_type, "field 'studyCarSpinnerType'");
    target.studyCarSpinnerType = finder.castView(view, R.id.studyCar_spinner_type, "field 'studyCarSpinnerType'");
    view = finder.findRequiredView(source, R.id.tv_hint1, "field 'tvHint1'");
    target.tvHint1 = finder.castView(view, R.id.tv_hint1, "field 'tvHint1'");
    view = finder.findRequiredView(source, R.id.studyCar_spinner_defaut, "field 'studyCarSpinnerDefaut'");
    target.studyCarSpinnerDefaut = finder.castView(view, R.id.studyCar_spinner_defaut, "field 'studyCarSpinnerDefaut'");
    view = finder.findRequiredView(source, R.id.studyCar_tv_address, "field 'studyCarTvAddress'");
    target.studyCarTvAddress = finder.castView(view, R.id.studyCar_tv_address, "field 'studyCarTvAddress'");
    view = finder.findRequiredView(source, R.id.studyCar_tv_time, "field 'studyCarTvTime'");
    target.studyCarTvTime = finder.castView(view, R.id.studyCar_tv_time, "field 'studyCarTvTime'");
    view = finder.findRequiredView(source, R.id.studyCar_tv_person, "field 'studyCarTvPerson'");
    target.studyCarTvPerson = finder.castView(view, R.id.studyCar_tv_person, "field 'studyCarTvPerson'");
    view = finder.findRequiredView(source, R.id.tv_hint4, "field 'tvHint4'");
    target.tvHint4 = finder.castView(view, R.id.tv_hint4, "field 'tvHint4'");
    view = finder.findRequiredView(source, R.id.studyCar_spinner_training_field, "field 'studyCarSpinnerTrainingField'");
    target.studyCarSpinnerTrainingField = finder.castView(view, R.id.studyCar_spinner_training_field, "field 'studyCarSpinnerTrainingField'");
    view = finder.findRequiredView(source, R.id.studyCar_ck_is_pickUp, "field 'studyCarCkIsPickUp'");
    target.studyCarCkIsPickUp = finder.castView(view, R.id.studyCar_ck_is_pickUp, "field 'studyCarCkIsPickUp'");
    view = finder.findRequiredView(source, R.id.studyCar_btn_next, "field 'studyCarBtnNext'");
    target.studyCarBtnNext = finder.castView(view, R.id.studyCar_btn_next, "field 'studyCarBtnNext'");
  }

  /**
   * Clears the same fifteen fields that bind sets, in the same order. Any binding added to bind
   * needs a matching line here, and reading one of these fields after unbind gives null.
   */
  @Override
  public void unbind(T target) {
    target.leftbackTitleBtn = null;
    target.leftbackRightbtnTv = null;
    target.leftbackRightbtnIv = null;
    target.leftbackTitleTv = null;
    target.tvHint = null;
    target.studyCarSpinnerType = null;
    target.tvHint1 = null;
    target.studyCarSpinnerDefaut = null;
    target.studyCarTvAddress = null;
    target.studyCarTvTime = null;
    target.studyCarTvPerson = null;
    target.tvHint4 = null;
    target.studyCarSpinnerTrainingField = null;
    target.studyCarCkIsPickUp = null;
    target.studyCarBtnNext = null;
  }
}
