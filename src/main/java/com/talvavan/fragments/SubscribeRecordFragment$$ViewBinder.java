/*
 * ButterKnife view binder for SubscribeRecordFragment: bind finds the list view and the no-data
 * image in the inflated layout and casts them into the fragment's package-visible fields, and
 * unbind nulls both so the fragment keeps no views after its view is torn down.
 */
package com.talvavan.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talvavan.R;

public class SubscribeRecordFragment$$ViewBinder<T extends SubscribeRecordFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, if the id is not in the layout.
    view = finder.findRequiredView(source, R.id.pullToRefreshListView, "field 'pullToRefreshListView'");
    target.pullToRefreshListView = finder.castView(view, R.id.pullToRefreshListView, "field 'pullToRefreshListView'");
    view = finder.findRequiredView(source, R.id.iv_noData, "field 'ivNoData'");
    target.ivNoData = finder.castView(view, R.id.iv_noData, "field 'ivNoData'");
  }

  @Override public void unbind(T target) {
    target.pullToRefreshListView = null;
    target.ivNoData = null;
  }
}
