/*
 * Wires the views of ApplyActivity's layout into its annotated fields and releases them again.
 * bind looks up each id in the source and lets the finder fail when a required view is absent. It
 * then casts the view to the field's declared type and assigns it. unbind sets the same seventeen
 * fields back to null. The binder writes the fields directly, so they must stay non-private and in
 * this package. A field added to or removed from ApplyActivity needs a matching lookup and cast
 * pair in bind and a matching line in unbind.
 */
package com.talvavan.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvavan.R;

/**
 * The bound on T keeps the target a subtype of ApplyActivity. That lets the generic target reach
 * those fields, and the same binder can also serve subclasses.
 */
public class ApplyActivity$$ViewBinder<T extends com.talvavan.activitys.ApplyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field text passed with an id feeds only the finder's error message, which names the field
   * whose view is missing. Changing it alters that message but not the binding.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is followed by castView on the same id. A view whose class does not match the
    // field's type is reported by the cast step, so no field is left holding a mistyped view.
    view = finder.findRequiredView(source, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    target.leftbackTitleBtn = finder.castView(view, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    view = finder.findRequiredView(source, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    target.leftbackRightbtnTv = finder.castView(view, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    view = finder.findRequiredView(source, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    target.leftbackRightbtnIv = finder.castView(view, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    view = finder.findRequiredView(source, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    target.leftbackTitleTv = finder.castView(view, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    view = finder.findRequiredView(source, R.id.apply_et_name, "field 'applyEtName'");
    target.applyEtName = finder.castView(view, R.id.apply_et_name, "field 'applyEtName'");
    view = finder.findRequiredView(source, R.id.apply_et_idCard, "field 'applyEtIdCard'");
    target.applyEtIdCard = finder.castView(view, R.id.apply_et_idCard, "field 'applyEtIdCard'");
    view = finder.findRequiredView(source, R.id.apply_rb_man, "field 'applyRbMan'");
    target.applyRbMan = finder.castView(view, R.id.apply_rb_man, "field 'applyRbMan'");
    view = finder.findRequiredView(source, R.id.apply_rb_woman, "field 'applyRbWoman'");
    target.applyRbWoman = finder.castView(view, R.id.apply_rb_woman, "field 'applyRbWoman'");
    view = finder.findRequiredView(source, R.id.apply_rg_sex, "field 'applyRgSex'");
    target.applyRgSex = finder.castView(view, R.id.apply_rg_sex, "field 'applyRgSex'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.apply_spinner_choose_time, "field 'applySpinnerChooseTime'");
    target.applySpinnerChooseTime = finder.castView(view, R.id.apply_spinner_choose_time, "field 'applySpinnerChooseTime'");
    view = finder.findRequiredView(source, R.id.apply_spinner_province, "field 'applySpinnerProvince'");
    target.applySpinnerProvince = finder.castView(view, R.id.apply_spinner_province, "field 'applySpinnerProvince'");
    view = finder.findRequiredView(source, R.id.apply_spinner_city, "field 'applySpinnerCity'");
    target.applySpinnerCity = finder.castView(view, R.id.apply_spinner_city, "field 'applySpinnerCity'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
    view = finder.findRequiredView(source, R.id.apply_spinner_choose_type, "field 'applySpinnerChooseType'");
    target.applySpinnerChooseType = finder.castView(view, R.id.apply_spinner_choose_type, "field 'applySpinnerChooseType'");
    view = finder.findRequiredView(source, R.id.apply_btn_next, "field 'applyBtnNext'");
    target.applyBtnNext = finder.castView(view, R.id.apply_btn_next, "field 'applyBtnNext'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * Clears every reference that bind set, so a finished activity no longer holds its views.
   * Nothing else is touched, and calling this before bind just writes nulls.
   */
  @Override public void unbind(T target) {
    target.leftbackTitleBtn = null;
    target.leftbackRightbtnTv = null;
    target.leftbackRightbtnIv = null;
    target.leftbackTitleTv = null;
    target.applyEtName = null;
    target.applyEtIdCard = null;
    target.applyRbMan = null;
    target.applyRbWoman = null;
    target.applyRgSex = null;
    target.tvTime = null;
    target.applySpinnerChooseTime = null;
    target.applySpinnerProvince = null;
    target.applySpinnerCity = null;
    target.tvHint = null;
    target.applySpinnerChooseType = null;
    target.applyBtnNext = null;
    target.scrollView = null;
  }
}
