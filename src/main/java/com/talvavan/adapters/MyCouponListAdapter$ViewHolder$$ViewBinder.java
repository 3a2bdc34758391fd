/*
 * Binds MyCouponListAdapter.ViewHolder through ButterKnife. bind finds ten required views by id in
 * the source and casts each into the holder field of the same name, and unbind nulls those ten
 * fields. castView casts to the field's declared type, so the layout's view at each id must match:
 * two LinearLayouts, one ImageView and seven TextViews. The adapter reads these fields after
 * ButterKnife.bind runs in the holder's constructor, so each id must exist in the item layout.
 */
package com.talvavan.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvavan.R;

public class MyCouponListAdapter$ViewHolder$$ViewBinder<T extends MyCouponListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the quoted field name when its id is absent, rather than
   * leaving a null field for getExView to trip on.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.itemMyCoupon_tv_type, "field 'itemMyCouponTvType'");
    target.itemMyCouponTvType = finder.castView(view, R.id.itemMyCoupon_tv_type, "field 'itemMyCouponTvType'");
    view = finder.findRequiredView(source, R.id.itemMyCoupon_tv_flag, "field 'itemMyCouponTvFlag'");
    target.itemMyCouponTvFlag = finder.castView(view, R.id.itemMyCoupon_tv_flag, "field 'itemMyCouponTvFlag'");
    view = finder.findRequiredView(source, R.id.itemMyCoupon_tv_value, "field 'itemMyCouponTvValue'");
    target.itemMyCouponTvValue = finder.castView(view, R.id.itemMyCoupon_tv_value, "field 'itemMyCouponTvValue'");
    view = finder.findRequiredView(source, R.id.itemMyCoupon_tv_condition, "field 'itemMyCouponTvCondition'");
    target.itemMyCouponTvCondition = finder.castView(view, R.id.itemMyCoupon_tv_condition, "field 'itemMyCouponTvCondition'");
    view = finder.findRequiredView(source, R.id.itemMyCoupon_tv_starttime, "field 'itemMyCouponTvStarttime'");
    target.itemMyCouponTvStarttime = finder.castView(view, R.id.itemMyCoupon_tv_starttime, "field 'itemMyCouponTvStarttime'");
    view = finder.findRequiredView(source, R.id.itemMyCoupon_tv_endtime, "field 'itemMyCouponTvEndtime'");
    target.itemMyCouponTvEndtime = finder.castView(view, R.id.itemMyCoupon_tv_endtime, "field 'itemMyCouponTvEndtime'");
    view = finder.findRequiredView(source, R.id.itemMyCoupon_ll_time, "field 'itemMyCouponLlTime'");
    target.itemMyCouponLlTime = finder.castView(view, R.id.itemMyCoupon_ll_time, "field 'itemMyCouponLlTime'");
    view = finder.findRequiredView(source, R.id.itemMyCoupon_tv_flag2, "field 'itemMyCouponTvFlag2'");
    target.itemMyCouponTvFlag2 = finder.castView(view, R.id.itemMyCoupon_tv_flag2, "field 'itemMyCouponTvFlag2'");
    view = finder.findRequiredView(source, R.id.itemMyCoupon_tv_value_tag, "field 'itemMyCoupon_tv_value_tag'");
    target.itemMyCoupon_tv_value_tag = finder.castView(view, R.id.itemMyCoupon_tv_value_tag, "field 'itemMyCoupon_tv_value_tag'");
    view = finder.findRequiredView(source, R.id.item_mycoupon_bg, "field 'item_mycoupon_bg'");
    target.item_mycoupon_bg = finder.castView(view, R.id.item_mycoupon_bg, "field 'item_mycoupon_bg'");
  }

  /**
   * Releases the holder's references to the row views; the holder has no usable views until it is
   * bound again.
   */
  @Override public void unbind(T target) {
    target.itemMyCouponTvType = null;
    target.itemMyCouponTvFlag = null;
    target.itemMyCouponTvValue = null;
    target.itemMyCouponTvCondition = null;
    target.itemMyCouponTvStarttime = null;
    target.itemMyCouponTvEndtime = null;
    target.itemMyCouponLlTime = null;
    target.itemMyCouponTvFlag2 = null;
    target.itemMyCoupon_tv_value_tag = null;
    target.item_mycoupon_bg = null;
  }
}
