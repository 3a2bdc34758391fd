/*
 * Finds the required text view by id, casts it into the holder's text field, and clears that field
 * on unbind.
 */
package com.talvavan.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvavan.R;

public class ChooseTimeAdapter$ViewHolder$$ViewBinder<T extends ChooseTimeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
  }

  @Override public void unbind(T target) {
    target.text = null;
  }
}
