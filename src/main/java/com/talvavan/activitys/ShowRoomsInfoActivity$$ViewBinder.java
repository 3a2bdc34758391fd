/*
 * Binds the ten views of the ShowRoomsInfoActivity layout into that activity's fields: the header,
 * the store's name, time and address, the picture grid and the two buttons. unbind nulls the same
 * fields. bind gets each id from source with a required lookup and casts it to the field's type. A
 * layout that lacks one of these ids, or has a different view type under it, therefore fails when
 * bind runs rather than when the field is later used.
 */
package com.talvavan.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvavan.R;
import com.talvavan.views.GridViewToScrollView;

public class ShowRoomsInfoActivity$$ViewBinder<T extends com.talvavan.activitys.ShowRoomsInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup and cast sets one field on its own, so the order of the pairs does not matter. The
   * quoted label only appears in the error message for a missing or mistyped view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    target.leftbackTitleBtn = finder.castView(view, R.id.leftback_title_btn, "field 'leftbackTitleBtn'");
    view = finder.findRequiredView(source, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    target.leftbackRightbtnTv = finder.castView(view, R.id.leftback_rightbtn_tv, "field 'leftbackRightbtnTv'");
    view = finder.findRequiredView(source, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    target.leftbackRightbtnIv = finder.castView(view, R.id.leftback_rightbtn_iv, "field 'leftbackRightbtnIv'");
    view = finder.findRequiredView(source, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    target.leftbackTitleTv = finder.castView(view, R.id.leftback_title_tv, "field 'leftbackTitleTv'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.gridViewToScrollView, "field 'gridViewToScrollView'");
    target.gridViewToScrollView = finder.castView(view, R.id.gridViewToScrollView, "field 'gridViewToScrollView'");
    view = finder.findRequiredView(source, R.id.btn_study, "field 'btnStudy'");
    target.btnStudy = finder.castView(view, R.id.btn_study, "field 'btnStudy'");
    view = finder.findRequiredView(source, R.id.btn_train, "field 'btnTrain'");
    target.btnTrain = finder.castView(view, R.id.btn_train, "field 'btnTrain'");
  }

  /**
   * Clears the same fields that bind set, one for one. After this, the activity must not touch
   * these views.
   */
  @Override public void unbind(T target) {
    target.leftbackTitleBtn = null;
    target.leftbackRightbtnTv = null;
    target.leftbackRightbtnIv = null;
    target.leftbackTitleTv = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.gridViewToScrollView = null;
    target.btnStudy = null;
    target.btnTrain = null;
  }
}
