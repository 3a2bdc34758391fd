/*
 * ButterKnife binder for MyOrderActivity2. bind requires six views from the source, namely the
 * four title-bar views, the pull-to-refresh list and the empty-state image, and casts them into
 * the target's fields. unbind nulls those same six fields.
 */
package com.talvavan.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talvavan.R;

public class MyOrderActivity2$$ViewBinder<T extends MyOrderActivity2> implements ButterKnife.ViewBinder<T> {
  /**
   * Any missing id or mismatched view type stops binding with an error that names the field in
   * quotes.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    target.leftbackTitleBtn = finder.castView(view, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    view = finder.findRequiredView(source, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    target.leftbackRightbtnTv = finder.castView(view, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    view = finder.findRequiredView(source, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    target.leftbackRightbtnIv = finder.castView(view, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    view = finder.findRequiredView(source, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    target.leftbackTitleTv = finder.castView(view, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    view = finder.findRequiredView(source, R.id.pullToRefreshListView, "field 'pullToRefreshListView'");
    target.pullToRefreshListView = finder.castView(view, R.id.pullToRefreshListView, "field 'pullToRefreshListView'");
    view = finder.findRequiredView(source, R.id.iv_noData, "field 'ivNoData'");
    target.ivNoData = finder.castView(view, R.id.iv_noData, "field 'ivNoData'");
  }

  /**
   * Clears every field that bind assigned, so the activity releases the inflated views.
   */
  @Override public void unbind(T target) {
    target.leftbackTitleBtn = null;
    target.leftbackRightbtnTv = null;
    target.leftbackRightbtnIv = null;
    target.leftbackTitleTv = null;
    target.pullToRefreshListView = null;
    target.ivNoData = null;
  }
}
