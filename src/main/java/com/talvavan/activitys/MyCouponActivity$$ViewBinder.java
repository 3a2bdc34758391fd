/*
 * Connects MyCouponActivity's seven annotated view fields, including the no-data image and the
 * coupon-area container, to views in its inflated layout and releases them. bind finds each id as
 * a required view, so a layout missing any of them fails during binding. It casts each view to its
 * field's type and uses the quoted field name only in error text. unbind nulls the same seven
 * fields so the activity no longer references those views.
 */
package com.talvavan.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talvavan.R;

public class MyCouponActivity$$ViewBinder<T extends MyCouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    // The activity toggles these two views to show either an empty-state image or the coupon area.
    view = finder.findRequiredView(source, R.id.iv_noData, "field 'ivNoData'");
    target.ivNoData = finder.castView(view, R.id.iv_noData, "field 'ivNoData'");
    view = finder.findRequiredView(source, R.id.ll_mycoupon_flag, "field 'll_mycoupon_flag'");
    target.ll_mycoupon_flag = finder.castView(view, R.id.ll_mycoupon_flag, "field 'll_mycoupon_flag'");
  }

  @Override
  public void unbind(T target) {
    // Kept in step with bind; every field bound above is cleared here.
    target.leftbackTitleBtn = null;
    target.leftbackRightbtnTv = null;
    target.leftbackRightbtnIv = null;
    target.leftbackTitleTv = null;
    target.pullToRefreshListView = null;
    target.ivNoData = null;
    target.ll_mycoupon_flag = null;
  }
}
