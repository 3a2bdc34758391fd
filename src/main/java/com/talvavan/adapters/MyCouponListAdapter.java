/*
 * Builds coupon rows. After reusing or creating a holder, it fills in the start and end dates and
 * the amount, then picks the row's look from use and use_time, and finally sets the type label
 * from business_type. When use is 0, the row background and amount views are disabled and a status
 * image replaces the text flag. Otherwise the background is enabled and use_time picks a text
 * flag, except -1, which shows the expired image and disables the amount views. Because rows are
 * recycled, each branch sets visibility and enabled state explicitly, and the time row is reset to
 * visible before later steps may hide it.
 */
package com.talvavan.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvavan.R;
import com.talvavan.base.BaseAdapters;
import com.talvavan.entitys.MyCouponListEntity;
import com.talvavan.utils.DateUtil;

public class MyCouponListAdapter extends BaseAdapters<MyCouponListEntity.DataEntity.CouponsRecordListEntity> {

    public MyCouponListAdapter(Context context) {
        super(context);
    }

    @SuppressLint("InflateParams")
    @Override
    protected View getExView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_my_coupon, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        MyCouponListEntity.DataEntity.CouponsRecordListEntity info = getItem(position);
        // 复用的条目可能隐藏过时间栏
        holder.itemMyCouponLlTime.setVisibility(View.VISIBLE);

        // TextUtils.isEmpty also treats null as empty, so a missing time shows as blank.
        if (!TextUtils.isEmpty(info.getStart_time())) {
            // Dates are formatted with the pattern yyyy.MM.dd: year, then two-digit month and day,
            // separated by dots.
            holder.itemMyCouponTvStarttime.setText(DateUtil.MS2strData(info.getStart_time(), "yyyy.MM.dd"));
        } else {
            holder.itemMyCouponTvStarttime.setText("");
        }
        if (!TextUtils.isEmpty(info.getEnd_time())) {
            holder.itemMyCouponTvEndtime.setText(DateUtil.MS2strData(info.getEnd_time(), "yyyy.MM.dd"));
        } else {
            holder.itemMyCouponTvEndtime.setText("");
        }
        // Appending an empty string passes a String, so setText(CharSequence) is used; a bare int
        // would select setText(int), which reads it as a string resource id.
        holder.itemMyCouponTvValue.setText(info.getCoupons_money() + "");
        // The condition text reuses coupons_money: a value of 50 shows 50 in the amount view and
        // 满50元可用 as the condition.
        holder.itemMyCouponTvCondition.setText("满" + info.getCoupons_money() + "元可用");

        if (info.getUse() == 0) {
            // 已使用 或 已过期 或 不可点击
            holder.item_mycoupon_bg.setEnabled(false);
            // With use 0, a use_time other than -1 means used and -1 means expired; in both cases
            // the text flag is hidden and only the flag2 image shows the state.
            if (info.getUse_time() != -1) {
                // 已使用
                holder.itemMyCouponTvFlag.setText("已使用");
                holder.itemMyCouponTvFlag.setVisibility(View.GONE);
                holder.itemMyCouponTvFlag2.setVisibility(View.VISIBLE);
                holder.itemMyCouponTvFlag2.setBackgroundResource(R.mipmap.item_mycoupon_used);

                holder.itemMyCoupon_tv_value_tag.setEnabled(false);
                holder.itemMyCouponTvValue.setEnabled(false);
            } else {
                // 已过期
                holder.itemMyCouponTvFlag.setVisibility(View.GONE);
                holder.itemMyCouponTvFlag.setText("已过期");
                holder.itemMyCouponTvFlag2.setVisibility(View.VISIBLE);
                holder.itemMyCouponTvFlag2.setBackgroundResource(R.mipmap.item_mycoupon_guoqi);

                holder.itemMyCoupon_tv_value_tag.setEnabled(false);
                holder.itemMyCouponTvValue.setEnabled(false);
            }

        } else {
            // 可点击
            holder.item_mycoupon_bg.setEnabled(true);
            // These are set first for the usable case, because a recycled row may have come from
            // the used or expired branch; the switch below can undo them for use_time -1.
            holder.itemMyCouponTvFlag2.setVisibility(View.GONE);
            holder.itemMyCouponTvFlag.setVisibility(View.VISIBLE);

            holder.itemMyCoupon_tv_value_tag.setEnabled(true);
            holder.itemMyCouponTvValue.setEnabled(true);

            // Example: use 1 with use_time 2 gives an enabled row with the 快过期 text flag and no
            // status image. With use_time -1, the row gets the expired look even though use is
            // nonzero.
            switch (info.getUse_time()) {
                case -1:
                    // 已过期
                    holder.itemMyCouponTvFlag.setVisibility(View.GONE);
                    holder.itemMyCouponTvFlag.setText("已过期");

                    holder.itemMyCouponTvFlag2.setVisibility(View.VISIBLE);
                    holder.itemMyCouponTvFlag2.setBackgroundResource(R.mipmap.item_mycoupon_guoqi);

                    holder.itemMyCoupon_tv_value_tag.setEnabled(false);
                    holder.itemMyCouponTvValue.setEnabled(false);
                    break;

                case 1:
                    // 新
                    holder.itemMyCouponTvFlag.setVisibility(View.VISIBLE);
                    holder.itemMyCouponTvFlag.setText("新到");
                    break;

                case 2:
                    // 快过期
                    holder.itemMyCouponTvFlag.setVisibility(View.VISIBLE);
                    holder.itemMyCouponTvFlag.setText("快过期");
                    break;

                case 3:
                    // INVISIBLE hides the flag but keeps its space, unlike GONE.
                    holder.itemMyCouponTvFlag.setVisibility(View.INVISIBLE);
                    break;

                case 0:
                    // 不限时间
                    holder.itemMyCouponTvFlag.setVisibility(View.VISIBLE);
                    holder.itemMyCouponTvFlag.setText("不限时间");
                    // Unlimited coupons hide the date row but keep its space; the VISIBLE reset
                    // near the top restores it when the view is recycled for a dated coupon.
                    holder.itemMyCouponLlTime.setVisibility(View.INVISIBLE);
                    break;

            }
        }


        // 优惠券类型（1：报名券 2：考试券 3：学车券 4：练车券 5：通用券）
        switch (info.getBusiness_type()) {
            case 1:
                holder.itemMyCouponTvType.setText("报名券");
                break;

            case 2:
                holder.itemMyCouponTvType.setText("考试券");
                break;

            case 3:
                holder.itemMyCouponTvType.setText("学车券");
                break;

            case 4:
                holder.itemMyCouponTvType.setText("练车券");
                break;

            case 5:
                holder.itemMyCouponTvType.setText("通用券");
                // General coupons also hide the date row whatever use_time was, because this
                // switch runs after the use_time switch and its write wins.
                holder.itemMyCouponLlTime.setVisibility(View.INVISIBLE);
                break;

        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.itemMyCoupon_tv_type)
        TextView itemMyCouponTvType;
        @Bind(R.id.itemMyCoupon_tv_flag)
        TextView itemMyCouponTvFlag;
        @Bind(R.id.itemMyCoupon_tv_value)
        TextView itemMyCouponTvValue;
        @Bind(R.id.itemMyCoupon_tv_condition)
        TextView itemMyCouponTvCondition;
        @Bind(R.id.itemMyCoupon_tv_starttime)
        TextView itemMyCouponTvStarttime;
        @Bind(R.id.itemMyCoupon_tv_endtime)
        TextView itemMyCouponTvEndtime;
        @Bind(R.id.itemMyCoupon_ll_time)
        LinearLayout itemMyCouponLlTime;
        @Bind(R.id.itemMyCoupon_tv_flag2)
        ImageView itemMyCouponTvFlag2;
        @Bind(R.id.itemMyCoupon_tv_value_tag)
        TextView itemMyCoupon_tv_value_tag;
        @Bind(R.id.item_mycoupon_bg)
        LinearLayout item_mycoupon_bg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
