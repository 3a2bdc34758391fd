/*
 * ButterKnife view binder for MyDataTwoActivity. bind looks up each required view in the given
 * source by its resource id and casts it into the matching package-visible field of the target.
 * unbind sets the same thirteen fields back to null. The id, the field and the type of every entry
 * must match the @Bind fields declared on the activity.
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
 * The type bound T allows the same binder to fill the fields of MyDataTwoActivity or of any
 * subclass of it.
 */
public class MyDataTwoActivity$$ViewBinder<T extends MyDataTwoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout that lacks one of these ids makes binding fail. The
   * "field '...'" text is the label used in that error to name the missing or mistyped field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One local variable is reused for every lookup. Each view is found first and then cast to the
    // declared type of its field.
    view = finder.findRequiredView(source, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    target.leftbackTitleBtn = finder.castView(view, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    view = finder.findRequiredView(source, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    target.leftbackRightbtnTv = finder.castView(view, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    view = finder.findRequiredView(source, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    target.leftbackRightbtnIv = finder.castView(view, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    view = finder.findRequiredView(source, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    target.leftbackTitleTv = finder.castView(view, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    view = finder.findRequiredView(source, R.id.mydata_name, "field 'mydataName'");
    target.mydataName = finder.castView(view, R.id.mydata_name, "field 'mydataName'");
    view = finder.findRequiredView(source, R.id.mydata_spinner_choose_type, "field 'mydataSpinnerChooseType'");
    target.mydataSpinnerChooseType = finder.castView(view, R.id.mydata_spinner_choose_type, "field 'mydataSpinnerChooseType'");
    view = finder.findRequiredView(source, R.id.mydata_et_id_number, "field 'mydataEtIdNumber'");
    target.mydataEtIdNumber = finder.castView(view, R.id.mydata_et_id_number, "field 'mydataEtIdNumber'");
    view = finder.findRequiredView(source, R.id.mydata_spinner_province, "field 'mydataSpinnerProvince'");
    target.mydataSpinnerProvince = finder.castView(view, R.id.mydata_spinner_province, "field 'mydataSpinnerProvince'");
    view = finder.findRequiredView(source, R.id.mydata_spinner_city, "field 'mydataSpinnerCity'");
    target.mydataSpinnerCity = finder.castView(view, R.id.mydata_spinner_city, "field 'mydataSpinnerCity'");
    view = finder.findRequiredView(source, R.id.mydata_btn_next, "field 'mydataBtnNext'");
    target.mydataBtnNext = finder.castView(view, R.id.mydata_btn_next, "field 'mydataBtnNext'");
    view = finder.findRequiredView(source, R.id.mydata_rb_man, "field 'mydataRbMan'");
    target.mydataRbMan = finder.castView(view, R.id.mydata_rb_man, "field 'mydataRbMan'");
    view = finder.findRequiredView(source, R.id.mydata_rb_woman, "field 'mydataRbWoman'");
    target.mydataRbWoman = finder.castView(view, R.id.mydata_rb_woman, "field 'mydataRbWoman'");
    view = finder.findRequiredView(source, R.id.mydata_rg_sex, "field 'mydataRgSex'");
    target.mydataRgSex = finder.castView(view, R.id.mydata_rg_sex, "field 'mydataRgSex'");
  }

  /**
   * Clears exactly the fields that bind filled, so the target no longer holds references to views
   * from a layout that has been torn down.
   */
  @Override public void unbind(T target) {
    target.leftbackTitleBtn = null;
    target.leftbackRightbtnTv = null;
    target.leftbackRightbtnIv = null;
    target.leftbackTitleTv = null;
    target.mydataName = null;
    target.mydataSpinnerChooseType = null;
    target.mydataEtIdNumber = null;
    target.mydataSpinnerProvince = null;
    target.mydataSpinnerCity = null;
    target.mydataBtnNext = null;
    target.mydataRbMan = null;
    target.mydataRbWoman = null;
    target.mydataRgSex = null;
  }
}
