/*
 * Binds the item_name TextView of a spinner row to
 * TrainingFieldSpinnerAdapter.ViewHolder.itemName, and nulls it on unbind. If the layout lacks
 * that id, findRequiredView fails when the holder is built.
 */
package com.talvavan.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvavan.R;

public class TrainingFieldSpinnerAdapter$ViewHolder$$ViewBinder<T extends TrainingFieldSpinnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.item_name, "field 'itemName'");
      target.itemName = finder.castView(view, R.id.item_name, "field 'itemName'");
    }

    @Override public void unbind(T target) {
      target.itemName = null;
    }
}
