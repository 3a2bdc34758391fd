/*
 * Fills ShowRoomPicAdapter's holder field ivPic from the row with a required lookup and cast, and
 * nulls it on unbind.
 */
package com.talvavan.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.talvavan.R;

public class ShowRoomPicAdapter$ViewHolder$$ViewBinder<T extends ShowRoomPicAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
  }

  @Override public void unbind(T target) {
    target.ivPic = null;
  }
}
