/*
 * Copies the eleven views of the coach rating screen into the fields of a CoachEvaluateActivity,
 * and clears those fields again later. bind looks up each view by its resource id in source, casts
 * it and assigns it to the matching field. unbind sets each of those same fields back to null.
 * Both methods cover the same field set, so a view added to one must also be added to the other.
 */
package com.talvavan.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.talvavan.R;

public class CoachEvaluateActivity$$ViewBinder<T extends CoachEvaluateActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required. If an id is absent from source, findRequiredView fails with an error
   * that quotes the description string. castView fails the same way if the view is not of the
   * field's type, so binding stops at the first missing or mismatched view.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One reused local holds each found view only until it is cast and stored.
    View view;
    view = finder.findRequiredView(source, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    target.leftbackTitleBtn = finder.castView(view, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    view = finder.findRequiredView(source, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    target.leftbackRightbtnTv = finder.castView(view, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    view = finder.findRequiredView(source, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    target.leftbackRightbtnIv = finder.castView(view, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    view = finder.findRequiredView(source, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    target.leftbackTitleTv = finder.castView(view, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    view = finder.findRequiredView(source, R.id.rb_synthesize, "field 'rbSynthesize'");
    target.rbSynthesize = finder.castView(view, R.id.rb_synthesize, "field 'rbSynthesize'");
    view = finder.findRequiredView(source, R.id.rb_cleanliness, "field 'rbCleanliness'");
    target.rbCleanliness = finder.castView(view, R.id.rb_cleanliness, "field 'rbCleanliness'");
    view = finder.findRequiredView(source, R.id.rb_manner, "field 'rbManner'");
    target.rbManner = finder.castView(view, R.id.rb_manner, "field 'rbManner'");
    view = finder.findRequiredView(source, R.id.rb_quality, "field 'rbQuality'");
    target.rbQuality = finder.castView(view, R.id.rb_quality, "field 'rbQuality'");
    view = finder.findRequiredView(source, R.id.rb_honest, "field 'rbHonest'");
    target.rbHonest = finder.castView(view, R.id.rb_honest, "field 'rbHonest'");
    view = finder.findRequiredView(source, R.id.et_info, "field 'etInfo'");
    target.etInfo = finder.castView(view, R.id.et_info, "field 'etInfo'");
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
  }

  /**
   * Nulling the fields drops the activity's references to its views, so a released layout is not
   * kept alive through them. After this call the fields must not be read until bind runs again.
   */
  @Override public void unbind(T target) {
    target.leftbackTitleBtn = null;
    target.leftbackRightbtnTv = null;
    target.leftbackRightbtnIv = null;
    target.leftbackTitleTv = null;
    target.rbSynthesize = null;
    target.rbCleanliness = null;
    target.rbManner = null;
    target.rbQuality = null;
    target.rbHonest = null;
    target.etInfo = null;
    target.btnCommit = null;
  }
}
