/*
 * List adapter for choosable coupons. Each row shows the coupon amount after a yuan sign, and an
 * open or closed check icon depending on whether the row's position equals choosePosition. Because
 * choosePosition is static, every instance shares one selection. Each constructor call overwrites
 * that selection.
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

import com.talvavan.R;
import com.talvavan.base.BaseAdapters;
import com.talvavan.entitys.ChooseCouponEntity;
import com.talvavan.utils.LogUtil;

public class ChooseCouponListAdapter extends BaseAdapters<ChooseCouponEntity.DataEntity.CouponsRecordListEntity> {

    /**
     * The value -1 matches no row position, so no coupon shows as chosen until a real index is
     * stored.
     */
    public static int choosePosition = -1;


    /**
     * This resets the shared selection for every instance, not only this one; passing -1 clears
     * it.
     */
    public ChooseCouponListAdapter(Context context, int chooseposition) {
        super(context);
        choosePosition = chooseposition;
        LogUtil.printLog(chooseposition + "----ChooseCouponListAdapter------");
    }

    @SuppressLint("InflateParams")
    @Override
    protected View getExView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_coupon_bg, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        ChooseCouponEntity.DataEntity.CouponsRecordListEntity info = getItem(position);
        holder.tvMoney.setText("￥" + info.getCoupons_money());
        // Both branches set the icon explicitly because a recycled view would otherwise keep the
        // icon of the row it last showed.
        if (choosePosition == position) {
            holder.ckIschoose.setImageResource(R.mipmap.ic_choose_open);
        } else {
            holder.ckIschoose.setImageResource(R.mipmap.ic_choose_close);
        }


        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.tv_money)
        TextView tvMoney;
        @Bind(R.id.ck_ischoose)
        ImageView ckIschoose;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
