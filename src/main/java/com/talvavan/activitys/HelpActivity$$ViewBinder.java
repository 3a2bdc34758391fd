/*
 * Binds the six views HelpActivity declares to its fields and clears them again. bind looks up
 * each id in source through the finder and casts the view to the field's type. unbind nulls the
 * same six fields, so the field lists in both methods and in HelpActivity must stay in step.
 */
package com.talvavan.activitys;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvavan.R;
import com.talvavan.views.PagerSlidingTabStrip;

public class HelpActivity$$ViewBinder<T extends HelpActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls finds one view by id and casts it to the declared field type. ButterKnife's
   * findRequiredView fails, naming the quoted field, when the id is absent from the layout, and
   * castView fails when the view has another type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.help_vp_pager, "field 'helpVpPager'");
    target.helpVpPager = finder.castView(view, R.id.help_vp_pager, "field 'helpVpPager'");
    view = finder.findRequiredView(source, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    target.leftbackTitleBtn = finder.castView(view, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    view = finder.findRequiredView(source, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    target.leftbackRightbtnTv = finder.castView(view, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    view = finder.findRequiredView(source, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    target.leftbackRightbtnIv = finder.castView(view, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    view = finder.findRequiredView(source, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    target.leftbackTitleTv = finder.castView(view, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    view = finder.findRequiredView(source, R.id.help_indicator, "field 'helpIndicator'");
    target.helpIndicator = finder.castView(view, R.id.help_indicator, "field 'helpIndicator'");
  }

  /**
   * Drops every reference set in bind, so a field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.helpVpPager = null;
    target.leftbackTitleBtn = null;
    target.leftbackRightbtnTv = null;
    target.leftbackRightbtnIv = null;
    target.leftbackTitleTv = null;
    target.helpIndicator = null;
  }
}
