/*
 * Fills ChangePasswordFragment's four annotated view fields from views found by id in the source,
 * and clears them again on unbind. ButterKnife.bind and ButterKnife.unbind route to these two
 * methods, so the field names used here must match the fragment's fields exactly.
 */
package com.talvavan.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.talvavan.R;

public class ChangePasswordFragment$$ViewBinder<T extends ChangePasswordFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, naming the field in its
    // message, so a bad layout stops binding instead of leaving a field null.
    view = finder.findRequiredView(source, R.id.changepwd_et_pwd, "field 'changepwdEtPwd'");
    target.changepwdEtPwd = finder.castView(view, R.id.changepwd_et_pwd, "field 'changepwdEtPwd'");
    view = finder.findRequiredView(source, R.id.changepwd_et_newpwd, "field 'changepwdEtNewpwd'");
    target.changepwdEtNewpwd = finder.castView(view, R.id.changepwd_et_newpwd, "field 'changepwdEtNewpwd'");
    view = finder.findRequiredView(source, R.id.changepwd_et_affirm_newpwd, "field 'changepwdEtAffirmNewpwd'");
    target.changepwdEtAffirmNewpwd = finder.castView(view, R.id.changepwd_et_affirm_newpwd, "field 'changepwdEtAffirmNewpwd'");
    view = finder.findRequiredView(source, R.id.changepwd_btn_commit, "field 'changepwdBtnCommit'");
    target.changepwdBtnCommit = finder.castView(view, R.id.changepwd_btn_commit, "field 'changepwdBtnCommit'");
  }

  /**
   * Dropping the references lets destroyed views be released; any use of these fields afterwards
   * hits null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.changepwdEtPwd = null;
    target.changepwdEtNewpwd = null;
    target.changepwdEtAffirmNewpwd = null;
    target.changepwdBtnCommit = null;
  }
}
