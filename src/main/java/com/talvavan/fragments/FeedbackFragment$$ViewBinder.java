/*
 * Fills FeedbackFragment's four annotated view fields from views found by id in the source, and
 * nulls them on unbind. ButterKnife.bind and ButterKnife.unbind reach these methods, so the field
 * names used here must stay in step with the fragment.
 */
package com.talvavan.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.talvavan.R;

public class FeedbackFragment$$ViewBinder<T extends FeedbackFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the field named in its message if the layout lacks this id,
    // instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.feedback_et_name, "field 'feedbackEtName'");
    target.feedbackEtName = finder.castView(view, R.id.feedback_et_name, "field 'feedbackEtName'");
    view = finder.findRequiredView(source, R.id.feedback_et_phone, "field 'feedbackEtPhone'");
    target.feedbackEtPhone = finder.castView(view, R.id.feedback_et_phone, "field 'feedbackEtPhone'");
    view = finder.findRequiredView(source, R.id.feedback_et_info, "field 'feedbackEtInfo'");
    target.feedbackEtInfo = finder.castView(view, R.id.feedback_et_info, "field 'feedbackEtInfo'");
    view = finder.findRequiredView(source, R.id.feedback_btn_commit, "field 'feedbackBtnCommit'");
    target.feedbackBtnCommit = finder.castView(view, R.id.feedback_btn_commit, "field 'feedbackBtnCommit'");
  }

  /**
   * After unbind, each of these fields is null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.feedbackEtName = null;
    target.feedbackEtPhone = null;
    target.feedbackEtInfo = null;
    target.feedbackBtnCommit = null;
  }
}
