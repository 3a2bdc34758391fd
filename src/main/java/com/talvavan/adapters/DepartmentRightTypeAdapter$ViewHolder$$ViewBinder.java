/*
 * Binds DepartmentRightTypeAdapter.ViewHolder through ButterKnife. bind looks up four required
 * views by id in the source view and casts each into the holder's matching field. unbind sets
 * those same four fields back to null. The quoted field names are used only to describe the field
 * in ButterKnife's error when a lookup or cast fails.
 */
package com.talvavan.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvavan.R;

public class DepartmentRightTypeAdapter$ViewHolder$$ViewBinder<T extends DepartmentRightTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_shop_pic, "field 'ivShopPic'");
    target.ivShopPic = finder.castView(view, R.id.iv_shop_pic, "field 'ivShopPic'");
    view = finder.findRequiredView(source, R.id.iv_shop_name, "field 'ivShopName'");
    target.ivShopName = finder.castView(view, R.id.iv_shop_name, "field 'ivShopName'");
    view = finder.findRequiredView(source, R.id.iv_shop_address, "field 'ivShopAddress'");
    target.ivShopAddress = finder.castView(view, R.id.iv_shop_address, "field 'ivShopAddress'");
    view = finder.findRequiredView(source, R.id.iv_shop_phone, "field 'ivShopPhone'");
    target.ivShopPhone = finder.castView(view, R.id.iv_shop_phone, "field 'ivShopPhone'");
  }

  @Override public void unbind(T target) {
    target.ivShopPic = null;
    target.ivShopName = null;
    target.ivShopAddress = null;
    target.ivShopPhone = null;
  }
}
