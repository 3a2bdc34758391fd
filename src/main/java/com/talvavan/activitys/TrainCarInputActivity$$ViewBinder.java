/*
 * Looks up each view that TrainCarInputActivity declares with @Bind by its resource id and stores
 * it in the matching field. unbind clears the same twelve fields again. bind must run after the
 * activity's layout is in place, because every lookup searches source for a view that already
 * exists. After unbind the activity holds no references to these views.
 */
package com.talvavan.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvavan.R;

/**
 * Lives in the activity's package so it can write the activity's package-private fields directly,
 * and the bound on T lets it serve subclasses of the activity as well.
 */
public class TrainCarInputActivity$$ViewBinder<T extends com.talvavan.activitys.TrainCarInputActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each pair of lines below first finds the view through finder, then casts it to the declared
    // type of the field it goes into.
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is not in the layout,
    // so a missing view stops binding here instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    // castView converts the view to the field's type, ImageView in this case, and uses the same
    // description in its error if the view is of another type.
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
    view = finder.findRequiredView(source, R.id.studyCar_tv_address, "field 'studyCarTvAddress'");
    target.studyCarTvAddress = finder.castView(view, R.id.studyCar_tv_address, "field 'studyCarTvAddress'");
    view = finder.findRequiredView(source, R.id.studyCar_tv_time, "field 'studyCarTvTime'");
    target.studyCarTvTime = finder.castView(view, R.id.studyCar_tv_time, "field 'studyCarTvTime'");
    view = finder.findRequiredView(source, R.id.studyCar_tv_person, "field 'studyCarTvPerson'");
    target.studyCarTvPerson = finder.castView(view, R.id.studyCar_tv_person, "field 'studyCarTvPerson'");
    view = finder.findRequiredView(source, R.id.et_remark_input, "field 'etRemarkInput'");
    target.etRemarkInput = finder.castView(view, R.id.et_remark_input, "field 'etRemarkInput'");
    view = finder.findRequiredView(source, R.id.studyCar_ck_is_pickUp, "field 'studyCarCkIsPickUp'");
    target.studyCarCkIsPickUp = finder.castView(view, R.id.studyCar_ck_is_pickUp, "field 'studyCarCkIsPickUp'");
    view = finder.findRequiredView(source, R.id.studyCar_btn_next, "field 'studyCarBtnNext'");
    target.studyCarBtnNext = finder.castView(view, R.id.studyCar_btn_next, "field 'studyCarBtnNext'");
  }

  /**
   * Must name the same fields as bind, because any field left out here would keep its view after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.leftbackTitleBtn = null;
    target.leftbackRightbtnTv = null;
    target.leftbackRightbtnIv = null;
    target.leftbackTitleTv = null;
    target.tvHint = null;
    target.studyCarSpinnerType = null;
    target.studyCarTvAddress = null;
    target.studyCarTvTime = null;
    target.studyCarTvPerson = null;
    target.etRemarkInput = null;
    target.studyCarCkIsPickUp = null;
    target.studyCarBtnNext = null;
  }
}
