/*
 * Shows showroom pictures as square, rounded-corner cells in three columns. getExView reuses row
 * views through a holder kept in the tag and resizes the cell's ImageView on every bind. Glide
 * then loads the picture path into it with GlideRoundTransform.
 */
package com.talvavan.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talvavan.R;
import com.talvavan.TalvaVanApplication;
import com.talvavan.base.BaseAdapters;
import com.talvavan.entitys.ShowRommInfoEntity;
import com.talvavan.utils.DensityUtil;
import com.talvavan.utils.GlideRoundTransform;

public class ShowRoomPicAdapter extends BaseAdapters<ShowRommInfoEntity.DataEntity.PicturesEntity> {
    public ShowRoomPicAdapter(Context context) {
        super(context);
    }

    @SuppressLint("InflateParams")
    @Override
    protected View getExView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_show_room_pic, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Cell side is a third of the screen width minus 24dp converted to pixels. For a
        // 1080px-wide screen where dip2px maps 24dp to 72px, that gives 360 - 72 = 288px for both
        // width and height.
        int size = TalvaVanApplication.mScreenWidth / 3 - DensityUtil.dip2px(context, 24.0F);
        //3列显示
        ViewGroup.LayoutParams para = holder.ivPic.getLayoutParams();
        para.height = size;
        para.width = size;
        // The changed params are set back on the view so it is laid out at the new square size.
        holder.ivPic.setLayoutParams(para);

        ShowRommInfoEntity.DataEntity.PicturesEntity info = getItem(position);
        // Glide ties the load to the ImageView, so a recycled cell's earlier request is replaced
        // by this item's picture.
        Glide
                .with(context)
                .load(info.getPath())
                .transform(new GlideRoundTransform(context, 8))
                .into(holder.ivPic);
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iv_pic)
        ImageView ivPic;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
