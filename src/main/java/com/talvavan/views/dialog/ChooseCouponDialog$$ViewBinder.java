/*
 * Butter Knife generated view binder for ChooseCouponDialog. bind finds the commit button and the
 * list by id in the source and fails if either is missing. It then casts each view into the
 * dialog's field. unbind sets both fields back to null.
 */
package com.talvavan.views.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.talvavan.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public class ChooseCouponDialog$$ViewBinder<T extends com.talvavan.views.dialog.ChooseCouponDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
  }

  @Override public void unbind(T target) {
    target.btnCommit = null;
    target.listview = null;
  }
}
