/*
 * Connects each view-holding field of ExaminationActivity to its view in the layout, and later
 * releases them. bind looks up every id through the ButterKnife Finder against the given source,
 * casts the found View to the field's declared type and stores it on the target. unbind sets the
 * same eighteen fields back to null. The two methods cover the same field set, so a field added to
 * one must be added to the other, and bind must run before the activity's code touches any of
 * these fields.
 */
package com.talvavan.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvavan.R;

/**
 * The binder is generic over the activity type, so subclasses of ExaminationActivity reuse the
 * same lookups. It writes the fields directly, which is why the activity declares them without the
 * private modifier.
 */
public class ExaminationActivity$$ViewBinder<T extends ExaminationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception carrying the quoted field description when the id is
    // absent from source, so every one of these views must exist in the inflated layout. castView
    // likewise fails if the found view's class does not match the field's type.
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
    view = finder.findRequiredView(source, R.id.spinner_choose_type, "field 'spinnerChooseType'");
    target.spinnerChooseType = finder.castView(view, R.id.spinner_choose_type, "field 'spinnerChooseType'");
    view = finder.findRequiredView(source, R.id.tv_hint1, "field 'tvHint1'");
    target.tvHint1 = finder.castView(view, R.id.tv_hint1, "field 'tvHint1'");
    view = finder.findRequiredView(source, R.id.spinner_choose_levele, "field 'spinnerChooseLevele'");
    target.spinnerChooseLevele = finder.castView(view, R.id.spinner_choose_levele, "field 'spinnerChooseLevele'");
    view = finder.findRequiredView(source, R.id.rb_man, "field 'rbMan'");
    target.rbMan = finder.castView(view, R.id.rb_man, "field 'rbMan'");
    view = finder.findRequiredView(source, R.id.rb_woman, "field 'rbWoman'");
    target.rbWoman = finder.castView(view, R.id.rb_woman, "field 'rbWoman'");
    view = finder.findRequiredView(source, R.id.rg_sex, "field 'rgSex'");
    target.rgSex = finder.castView(view, R.id.rg_sex, "field 'rgSex'");
    // etIdCard is the only editable view bound here; the activity both pre-fills it and reads it
    // back when moving to the next screen.
    view = finder.findRequiredView(source, R.id.et_idCard, "field 'etIdCard'");
    target.etIdCard = finder.castView(view, R.id.et_idCard, "field 'etIdCard'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view = finder.findRequiredView(source, R.id.tv_hint_city, "field 'tvHintCity'");
    target.tvHintCity = finder.castView(view, R.id.tv_hint_city, "field 'tvHintCity'");
    view = finder.findRequiredView(source, R.id.tv_choose_city, "field 'tvChooseCity'");
    target.tvChooseCity = finder.castView(view, R.id.tv_choose_city, "field 'tvChooseCity'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
  }

  @Override
  public void unbind(T target) {
    target.leftbackTitleBtn = null;
    target.leftbackRightbtnTv = null;
    target.leftbackRightbtnIv = null;
    target.leftbackTitleTv = null;
    target.tvHint = null;
    target.spinnerChooseType = null;
    target.tvHint1 = null;
    target.spinnerChooseLevele = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.rgSex = null;
    target.etIdCard = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.btnNext = null;
    target.tvHintCity = null;
    target.tvChooseCity = null;
    target.tvName = null;
  }
}
