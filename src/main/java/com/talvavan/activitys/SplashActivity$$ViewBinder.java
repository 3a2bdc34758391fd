/*
 * Fills the splash screen's single image field from the layout id iv_pic, checking that the view
 * exists and is an ImageView, and nulls the field in unbind.
 */
package com.talvavan.activitys;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.talvavan.R;

public class SplashActivity$$ViewBinder<T extends com.talvavan.activitys.SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
  }

  @Override public void unbind(T target) {
    target.ivPic = null;
  }
}
