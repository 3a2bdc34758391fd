/*
 * Connects StudyRecordFragment to its layout. bind finds the no-data image and the pull-to-refresh
 * list by id and stores them in the fragment's fields, failing if either view is missing, and
 * unbind sets both fields to null.
 */
package com.talvavan.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talvavan.R;

public class StudyRecordFragment$$ViewBinder<T extends StudyRecordFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_noData, "field 'ivNoData'");
    target.ivNoData = finder.castView(view, R.id.iv_noData, "field 'ivNoData'");
    view = finder.findRequiredView(source, R.id.pullToRefreshListView, "field 'pullToRefreshListView'");
    target.pullToRefreshListView = finder.castView(view, R.id.pullToRefreshListView, "field 'pullToRefreshListView'");
  }

  /**
   * Once both fields are null, the fragment's request callbacks skip the calls that touch these
   * views.
   */
  @Override public void unbind(T target) {
    target.ivNoData = null;
    target.pullToRefreshListView = null;
  }
}
