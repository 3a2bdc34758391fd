/*
 * Binds the coupon row holder's tvMoney text and ckIschoose image to their views by id, and nulls
 * both fields on unbind. If either view is missing or of the wrong type, binding fails and the
 * error names that field.
 */
package com.talvavan.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvavan.R;

public class ChooseCouponListAdapter$ViewHolder$$ViewBinder<T extends ChooseCouponListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.ck_ischoose, "field 'ckIschoose'");
    target.ckIschoose = finder.castView(view, R.id.ck_ischoose, "field 'ckIschoose'");
  }

  @Override public void unbind(T target) {
    target.tvMoney = null;
    target.ckIschoose = null;
  }
}
