/*
 * Fills the coach list activity's nine view fields from a view source and clears them again. bind
 * looks up each id through the finder, which fails when a required view is missing, and casts the
 * view to the field's declared type. unbind sets the same fields back to null.
 */
package com.talvavan.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.talvavan.R;

public class CoachListViewActivity$$ViewBinder<T extends com.talvavan.activitys.CoachListViewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup and cast carries the quoted field description, so a failure names the field that
   * could not be bound. Every id here is required, so one absent view stops the whole binding.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    target.leftbackTitleBtn = finder.castView(view, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    view = finder.findRequiredView(source, R.id.coach_et_search, "field 'coachEtSearch'");
    target.coachEtSearch = finder.castView(view, R.id.coach_et_search, "field 'coachEtSearch'");
    view = finder.findRequiredView(source, R.id.rb_man, "field 'rbMan'");
    target.rbMan = finder.castView(view, R.id.rb_man, "field 'rbMan'");
    view = finder.findRequiredView(source, R.id.rb_woman, "field 'rbWoman'");
    target.rbWoman = finder.castView(view, R.id.rb_woman, "field 'rbWoman'");
    view = finder.findRequiredView(source, R.id.rg_sex, "field 'rgSex'");
    target.rgSex = finder.castView(view, R.id.rg_sex, "field 'rgSex'");
    view = finder.findRequiredView(source, R.id.radio1, "field 'radio1'");
    target.radio1 = finder.castView(view, R.id.radio1, "field 'radio1'");
    view = finder.findRequiredView(source, R.id.radio2, "field 'radio2'");
    target.radio2 = finder.castView(view, R.id.radio2, "field 'radio2'");
    view = finder.findRequiredView(source, R.id.radiogroup, "field 'radiogroup'");
    target.radiogroup = finder.castView(view, R.id.radiogroup, "field 'radiogroup'");
    view = finder.findRequiredView(source, R.id.pullToRefreshListView, "field 'pullToRefreshListView'");
    target.pullToRefreshListView = finder.castView(view, R.id.pullToRefreshListView, "field 'pullToRefreshListView'");
  }

  /**
   * Nulls exactly the fields bind assigned, so any later use of them in the activity would throw.
   */
  @Override public void unbind(T target) {
    target.leftbackTitleBtn = null;
    target.coachEtSearch = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.rgSex = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radiogroup = null;
    target.pullToRefreshListView = null;
  }
}
