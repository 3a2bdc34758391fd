/*
 * Supplies list rows for showroom results. BaseAdapters calls getExView with a position. A holder
 * is created once for each inflated view and kept as that view's tag. Each call then fills the
 * holder with the item's name, address and phone text, plus a picture that Glide loads with a
 * rounded transform.
 */
package com.talvavan.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talvavan.R;
import com.talvavan.base.BaseAdapters;
import com.talvavan.entitys.ShowRoomListEntity;
import com.talvavan.utils.GlideRoundTransform;

public class DepartmentRightTypeAdapter extends BaseAdapters<ShowRoomListEntity.DataEntity.ResultsEntity> {

    public DepartmentRightTypeAdapter(Context context) {
        super(context);
    }

    @SuppressLint("InflateParams")
    @Override
    protected View getExView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            // Recycled rows came from the else branch below, which stored the holder as the tag,
            // so this cast gets back that same holder.
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_department_right_type_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // All four views are written on every call, because a recycled row still shows the
        // previous item's values.
        ShowRoomListEntity.DataEntity.ResultsEntity type = getItem(position);
        holder.ivShopName.setText(type.getName());
        holder.ivShopAddress.setText(type.getAddress());
        holder.ivShopPhone.setText(type.getPhone());
        Glide.with(context).load(type.getPath())
                .transform(new GlideRoundTransform(context,8))
                .into(holder.ivShopPic);

        return convertView;
    }

    static class ViewHolder {
        @Bind (R.id.iv_shop_pic)
        ImageView ivShopPic;
        @Bind (R.id.iv_shop_name)
        TextView ivShopName;
        @Bind (R.id.iv_shop_address)
        TextView ivShopAddress;
        @Bind (R.id.iv_shop_phone)
        TextView ivShopPhone;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
