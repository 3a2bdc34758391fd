/*
 * Fills the fourteen view fields of a ChooseTimeDialog from its layout, and later sets them back
 * to null. Each bind step looks a view up by id in the given source and casts it to the field's
 * type. unbind clears exactly the same fields.
 */
package com.talvavan.views.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.talvavan.R;

/**
 * T is bounded by ChooseTimeDialog, so subclasses reuse this binder. The target's fields are
 * assigned directly, so they must stay visible within this package.
 */
public class ChooseTimeDialog$$ViewBinder<T extends ChooseTimeDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One local is reused for each lookup; each value is consumed at once by the next castView.
    View view;
    // findRequiredView fails with an error naming the field when the id is missing from the
    // source, so a layout without any of these ids cannot be bound.
    view = finder.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle'");
    // castView converts the found view to the field's declared type and names the field if the
    // view has another type.
    target.btnCancle = finder.castView(view, R.id.btn_cancle, "field 'btnCancle'");
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    view = finder.findRequiredView(source, R.id.rb_1_time, "field 'rb1Time'");
    target.rb1Time = finder.castView(view, R.id.rb_1_time, "field 'rb1Time'");
    view = finder.findRequiredView(source, R.id.rb_2_time, "field 'rb2Time'");
    target.rb2Time = finder.castView(view, R.id.rb_2_time, "field 'rb2Time'");
    view = finder.findRequiredView(source, R.id.rb_3_time, "field 'rb3Time'");
    target.rb3Time = finder.castView(view, R.id.rb_3_time, "field 'rb3Time'");
    view = finder.findRequiredView(source, R.id.rb_4_time, "field 'rb4Time'");
    target.rb4Time = finder.castView(view, R.id.rb_4_time, "field 'rb4Time'");
    view = finder.findRequiredView(source, R.id.rg_time, "field 'rgTime'");
    target.rgTime = finder.castView(view, R.id.rg_time, "field 'rgTime'");
    view = finder.findRequiredView(source, R.id.iv_1, "field 'iv1'");
    target.iv1 = finder.castView(view, R.id.iv_1, "field 'iv1'");
    view = finder.findRequiredView(source, R.id.iv_2, "field 'iv2'");
    target.iv2 = finder.castView(view, R.id.iv_2, "field 'iv2'");
    view = finder.findRequiredView(source, R.id.department_ly_data, "field 'departmentLyData'");
    target.departmentLyData = finder.castView(view, R.id.department_ly_data, "field 'departmentLyData'");
    view = finder.findRequiredView(source, R.id.hsv_time, "field 'hsvTime'");
    target.hsvTime = finder.castView(view, R.id.hsv_time, "field 'hsvTime'");
    view = finder.findRequiredView(source, R.id.gv_time, "field 'gvTime'");
    target.gvTime = finder.castView(view, R.id.gv_time, "field 'gvTime'");
    view = finder.findRequiredView(source, R.id.iv_loding, "field 'ivLoding'");
    target.ivLoding = finder.castView(view, R.id.iv_loding, "field 'ivLoding'");
    view = finder.findRequiredView(source, R.id.ry_loding, "field 'ryLoding'");
    target.ryLoding = finder.castView(view, R.id.ry_loding, "field 'ryLoding'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the dialog no longer holds any of these views, and code that reads them
    // afterwards gets null.
    target.btnCancle = null;
    target.btnCommit = null;
    target.rb1Time = null;
    target.rb2Time = null;
    target.rb3Time = null;
    target.rb4Time = null;
    target.rgTime = null;
    target.iv1 = null;
    target.iv2 = null;
    target.departmentLyData = null;
    target.hsvTime = null;
    target.gvTime = null;
    target.ivLoding = null;
    target.ryLoding = null;
  }
}
