/*
 * Fills StudyTrainRecordActivity's two @Bind fields: bind finds help_indicator and help_vp_pager
 * in the source and casts them to the fields' types, and unbind sets both back to null so the
 * activity releases them.
 */
package com.talvavan.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.talvavan.R;

public class StudyTrainRecordActivity$$ViewBinder<T extends StudyTrainRecordActivity> implements ButterKnife.ViewBinder<T> {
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
