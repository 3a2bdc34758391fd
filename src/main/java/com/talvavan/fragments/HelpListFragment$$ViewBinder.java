/*
 * Wires the five help entries of a HelpListFragment layout. bind looks up each required view in
 * source by id, stores it in the matching target field, and attaches a debouncing click listener
 * that forwards the clicked view to target.OnClick, so all five entries share one handler that
 * tells them apart by id. unbind clears the five fields so the fragment no longer holds the views,
 * while the listeners stay on the views themselves.
 */
package com.talvavan.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvavan.R;

public class HelpListFragment$$ViewBinder<T extends HelpListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The description strings passed to findRequiredView and castView only name the field and method
   * in the error ButterKnife raises when a view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'OnClick'");
    target.tvApply = finder.castView(view, R.id.tv_apply, "field 'tvApply'");
    // DebouncingOnClickListener drops clicks that follow in quick succession, so a fast double tap
    // is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_condition, "field 'tvCondition' and method 'OnClick'");
    target.tvCondition = finder.castView(view, R.id.tv_condition, "field 'tvCondition'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_exam, "field 'tvExam' and method 'OnClick'");
    target.tvExam = finder.castView(view, R.id.tv_exam, "field 'tvExam'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_train, "field 'tvTrain' and method 'OnClick'");
    target.tvTrain = finder.castView(view, R.id.tv_train, "field 'tvTrain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_study, "field 'tvStudy' and method 'OnClick'");
    target.tvStudy = finder.castView(view, R.id.tv_study, "field 'tvStudy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvApply = null;
    target.tvCondition = null;
    target.tvExam = null;
    target.tvTrain = null;
    target.tvStudy = null;
  }
}
