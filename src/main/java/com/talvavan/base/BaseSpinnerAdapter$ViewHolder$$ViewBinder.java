/*
 * Binds a BaseSpinnerAdapter.ViewHolder to a row view. bind finds the tv_selected_bg and tv_text
 * views as required views and casts them into the holder's two fields. unbind sets both fields
 * back to null.
 */
package com.talvavan.base;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvavan.R;

public class BaseSpinnerAdapter$ViewHolder$$ViewBinder<T extends BaseSpinnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_selected_bg, "field 'tvSelectedBg'");
    target.tvSelectedBg = finder.castView(view, R.id.tv_selected_bg, "field 'tvSelectedBg'");
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = finder.castView(view, R.id.tv_text, "field 'tvText'");
  }

  @Override public void unbind(T target) {
    target.tvSelectedBg = null;
    target.tvText = null;
  }
}
