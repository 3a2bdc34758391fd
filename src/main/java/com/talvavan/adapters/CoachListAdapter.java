/*
 * Adapter for the coach selection list. Each row shows a rounded avatar, the real name, the coach
 * number, the student count, a rating, and a tier label derived from the student count. Tapping
 * the phone icon dials the coach's mobile number through AppUtils. Tapping the choose button
 * passes the row position and the btn_choose id to btnOnClickListener.
 */
package com.talvavan.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talvavan.R;
import com.talvavan.base.BaseAdapters;
import com.talvavan.entitys.CoacjListEntity;
import com.talvavan.utils.AppUtils;
import com.talvavan.utils.GlideRoundTransform;

/**
 * 教练列表
 */
public class CoachListAdapter extends BaseAdapters<CoacjListEntity.DataEntity.ResultsEntity> {

    public interface BtnOnClickListener {
        void onClick(int position, int id);
    }

    /**
     * The choose button's handler calls this without a null check, so it has to be assigned before
     * any choose button is tapped.
     */
    public BtnOnClickListener btnOnClickListener;

    public CoachListAdapter(Context context) {
        super(context);
    }

    /**
     * Recycles convertView through its tagged holder, or inflates list_item_coach_choose and tags
     * a new holder. It then rebinds every field and both click listeners for the entry at
     * position.
     */
    @SuppressLint("InflateParams")
    @Override
    protected View getExView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_coach_choose, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        final CoacjListEntity.DataEntity.ResultsEntity info = getItem(position);
        // The avatar picture passes through GlideRoundTransform, built with the context and 8,
        // before Glide places it in the image view.
        Glide.with(context).load(info.getUser_picture()).transform(new GlideRoundTransform(context, 8)).into(holder.itemCoachIvAvater);
        holder.itemCoachTvName.setText(info.getReal_name());
        holder.itemCoachTvJLnumber.setText("教练号：" + info.getCoach_no());
        holder.itemCoachTvNumber.setText(info.getStudent_num() + "个学员");
        holder.itemCoachRateBumber.setRating(info.getLevel());

        // The listener is replaced on every bind, so a recycled row dials the mobile number of the
        // entry it now shows, which is captured through the final info.
        holder.itemCoachIvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.callPhoneNum(context, info.getMobile_no());
            }
        });

        // 铁 铜 银 金
        if (TextUtils.isEmpty(info.getStudent_num())) {
            holder.itemCoachIvLevel.setText("铁牌教练");
        } else {
            int number = Integer.parseInt(info.getStudent_num());
            if (number < 1000) {
                holder.itemCoachIvLevel.setText("铁牌教练");
            } else if (number < 2000) {
                holder.itemCoachIvLevel.setText("铜牌教练");
            } else if (number < 3000) {
                holder.itemCoachIvLevel.setText("银牌教练");
            } else {
                holder.itemCoachIvLevel.setText("金牌教练");
            }
        }

        // The final position parameter is captured so that the callback receives this row's index,
        // and R.id.btn_choose tells the listener which control fired.
        holder.btnChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnOnClickListener.onClick(position, R.id.btn_choose);
            }
        });


        return convertView;
    }

    /**
     * Holds the row's views after a single bind by id, so reused rows skip the lookups.
     */
    static class ViewHolder {
        @Bind(R.id.itemCoach_iv_avater)
        ImageView itemCoachIvAvater;
        @Bind(R.id.itemCoach_iv_phone)
        ImageView itemCoachIvPhone;
        @Bind(R.id.view2)
        View view2;
        @Bind(R.id.itemCoach_tv_name)
        TextView itemCoachTvName;
        @Bind(R.id.itemCoach_tv_JLnumber)
        TextView itemCoachTvJLnumber;
        @Bind(R.id.itemCoach_tv_number)
        TextView itemCoachTvNumber;
        @Bind(R.id.itemCoach_rate_bumber)
        RatingBar itemCoachRateBumber;
        @Bind(R.id.itemCoach_iv_level)
        TextView itemCoachIvLevel;
        @Bind(R.id.btn_choose)
        Button btnChoose;
        @Bind(R.id.view_bottom)
        View viewBottom;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
