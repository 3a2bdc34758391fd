/*
 * Fills the six TextView fields of MyOrderListAdapter2's row holder from an inflated row, and
 * clears them again. bind looks up each id as a required view and casts it to the field's declared
 * type. unbind nulls the same six fields.
 */
package com.talvavan.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.talvavan.R;

public class MyOrderListAdapter2$ViewHolder$$ViewBinder<T extends MyOrderListAdapter2.ViewHolder> implements ViewBinder<T> {
  /**
   * Each id is looked up as required, so a layout missing one of them makes bind fail instead of
   * leaving a null field. The quoted field name labels that failure.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_type, "field 'tvOrderType'");
    target.tvOrderType = finder.castView(view, R.id.tv_order_type, "field 'tvOrderType'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType'");
    target.tvCarType = finder.castView(view, R.id.tv_car_type, "field 'tvCarType'");
    view = finder.findRequiredView(source, R.id.tv_category, "field 'tvCategory'");
    target.tvCategory = finder.castView(view, R.id.tv_category, "field 'tvCategory'");
    view = finder.findRequiredView(source, R.id.tv_area_name, "field 'tvAreaName'");
    target.tvAreaName = finder.castView(view, R.id.tv_area_name, "field 'tvAreaName'");
  }

  /**
   * Nulls exactly the fields bind set, so the holder no longer references the row's views.
   */
  @Override public void unbind(T target) {
    target.tvOrderType = null;
    target.tvOrderTime = null;
    target.tvState = null;
    target.tvCarType = null;
    target.tvCategory = null;
    target.tvAreaName = null;
  }
}
