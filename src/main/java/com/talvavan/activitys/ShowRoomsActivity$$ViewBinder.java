/*
 * Wires the views of the ShowRoomsActivity layout into that activity's fields, and releases them
 * again. bind looks up each of the nine ids in source through the finder's required lookup and
 * casts the view to the field's declared type. unbind nulls the same nine fields. bind must run
 * after the layout is in place and before any of these fields is read.
 */
package com.talvavan.activitys;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvavan.R;

public class ShowRoomsActivity$$ViewBinder<T extends com.talvavan.activitys.ShowRoomsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls looks up one id and stores the view, cast to the field's type. The quoted
   * text only names the field in the error raised when a view is missing or has the wrong type.
   * The order of the pairs does not matter, because each field is set on its own.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    target.leftbackTitleBtn = finder.castView(view, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    view = finder.findRequiredView(source, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    target.leftbackRightbtnTv = finder.castView(view, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    view = finder.findRequiredView(source, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    target.leftbackRightbtnIv = finder.castView(view, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    view = finder.findRequiredView(source, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    target.leftbackTitleTv = finder.castView(view, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    view = finder.findRequiredView(source, R.id.tv_adress, "field 'tvAdress'");
    target.tvAdress = finder.castView(view, R.id.tv_adress, "field 'tvAdress'");
    view = finder.findRequiredView(source, R.id.tv_map, "field 'tvMap'");
    target.tvMap = finder.castView(view, R.id.tv_map, "field 'tvMap'");
    view = finder.findRequiredView(source, R.id.tools, "field 'tools'");
    target.tools = finder.castView(view, R.id.tools, "field 'tools'");
    view = finder.findRequiredView(source, R.id.tools_scrlllview, "field 'toolsScrlllview'");
    target.toolsScrlllview = finder.castView(view, R.id.tools_scrlllview, "field 'toolsScrlllview'");
    view = finder.findRequiredView(source, R.id.goods_pager, "field 'goodsPager'");
    target.goodsPager = finder.castView(view, R.id.goods_pager, "field 'goodsPager'");
  }

  /**
   * Clears exactly the fields that bind set, so the activity no longer holds its views.
   */
  @Override public void unbind(T target) {
    target.leftbackTitleBtn = null;
    target.leftbackRightbtnTv = null;
    target.leftbackRightbtnIv = null;
    target.leftbackTitleTv = null;
    target.tvAdress = null;
    target.tvMap = null;
    target.tools = null;
    target.toolsScrlllview = null;
    target.goodsPager = null;
  }
}
