/*
 * ButterKnife binder for MyOrderActivity. bind requires the tab strip and the ViewPager from the
 * source and casts them into the target's fields. unbind clears both fields.
 */
package com.talvavan.activitys;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.talvavan.R;
import com.talvavan.views.PagerSlidingTabStrip;

public class MyOrderActivity$$ViewBinder<T extends MyOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.help_indicator, "field 'helpIndicator'");
    target.helpIndicator = finder.castView(view, R.id.help_indicator, "field 'helpIndicator'");
    view = finder.findRequiredView(source, R.id.help_vp_pager, "field 'helpVpPager'");
    target.helpVpPager = finder.castView(view, R.id.help_vp_pager, "field 'helpVpPager'");
  }

  @Override public void unbind(T target) {
    target.helpIndicator = null;
    target.helpVpPager = null;
  }
}
