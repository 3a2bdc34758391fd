/*
 * Connects MyOrderListFragment to its layout. bind finds the pull-to-refresh list and the no-data
 * image by id and stores them in the fragment's fields, failing if either view is missing, and
 * unbind sets both fields back to null.
 */
package com.talvavan.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talvavan.R;

public class MyOrderListFragment$$ViewBinder<T extends MyOrderListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pullToRefreshListView, "field 'pullToRefreshListView'");
    target.pullToRefreshListView = finder.castView(view, R.id.pullToRefreshListView, "field 'pullToRefreshListView'");
    view = finder.findRequiredView(source, R.id.iv_noData, "field 'ivNoData'");
    target.ivNoData = finder.castView(view, R.id.iv_noData, "field 'ivNoData'");
  }

  /**
   * Once both fields are null, the fragment's list request callbacks hit their null check and skip
   * the view updates.
   */
  @Override public void unbind(T target) {
    target.pullToRefreshListView = null;
    target.ivNoData = null;
  }
}
