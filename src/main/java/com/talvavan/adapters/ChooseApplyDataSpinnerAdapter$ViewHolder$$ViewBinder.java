/*
 * Finds the required item_name view in the source, casts it into the holder's itemName field, and
 * sets that field back to null on unbind so the holder lets go of the row view.
 */
package com.talvavan.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvavan.R;

public class ChooseApplyDataSpinnerAdapter$ViewHolder$$ViewBinder<T extends ChooseApplyDataSpinnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_name, "field 'itemName'");
    target.itemName = finder.castView(view, R.id.item_name, "field 'itemName'");
  }

  @Override public void unbind(T target) {
    target.itemName = null;
  }
}
