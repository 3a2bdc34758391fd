/*
 * Adapter for coach review rows. For each entry, Glide loads the user picture into the avatar and
 * the review text is shown. The create time is formatted with a year-month-day pattern, and the
 * level is shown on a rating bar. Row views are recycled through a tagged ViewHolder.
 */
package com.talvavan.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talvavan.R;
import com.talvavan.base.BaseAdapters;
import com.talvavan.entitys.CoachInfoEntity;
import com.talvavan.utils.DateUtil;

/**
 * 教练评论
 */
public class CoachInfoAdapter extends BaseAdapters<CoachInfoEntity.DataEntity.ResultsEntity> {

    public CoachInfoAdapter(Context context) {
        super(context);
    }


    /**
     * Either takes the holder from the tag of a reused convertView, or inflates
     * list_item_coach_evaluate, binds a new holder and tags it. Every field is then rewritten from
     * the entry, so no value from a previously shown row remains.
     */
    @SuppressLint("InflateParams")
    @Override
    protected View getExView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_coach_evaluate, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        final CoachInfoEntity.DataEntity.ResultsEntity info = getItem(position);
        // Loading through Glide into the same ImageView replaces any earlier request for it, so a
        // recycled avatar does not end up showing the old row's picture.
        Glide.with(context).load(info.getUser_picture()).into(holder.itemCoachIvAvater);
        holder.itemCoachTvInfo.setText(info.getContent());
        DateUtil.MS2strData(info.getCreate_time() + "");
        // The create time is turned into a string by concatenation and passed with the pattern
        // yyyy-MM-dd, so only the date part is shown.
        holder.itemCoachTvTime.setText(DateUtil.MS2strData(info.getCreate_time() + "", "yyyy-MM-dd"));
        // The level goes to setRating, which shows it as a number of stars within the bar's range.
        holder.itemCoachRateBumber.setRating(info.getLevel());

        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.itemCoach_iv_avater)
        ImageView itemCoachIvAvater;
        @Bind(R.id.itemCoach_tv_info)
        TextView itemCoachTvInfo;
        @Bind(R.id.itemCoach_tv_time)
        TextView itemCoachTvTime;
        @Bind(R.id.itemCoach_rate_bumber)
        RatingBar itemCoachRateBumber;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
