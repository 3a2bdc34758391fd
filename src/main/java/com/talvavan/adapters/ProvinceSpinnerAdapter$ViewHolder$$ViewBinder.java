/*
 * Fills ProvinceSpinnerAdapter's holder field itemName from the row with a required lookup and
 * cast, and nulls it on unbind.
 */
package com.talvavan.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.talvavan.R;

public class ProvinceSpinnerAdapter$ViewHolder$$ViewBinder<T extends ProvinceSpinnerAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_name, "field 'itemName'");
    target.itemName = finder.castView(view, R.id.item_name, "field 'itemName'");
  }

  @Override public void unbind(T target) {
    target.itemName = null;
  }
}
