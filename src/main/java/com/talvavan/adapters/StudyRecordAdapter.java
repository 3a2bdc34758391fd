/*
 * Lists study records, one row per order. Each row has a coach header with avatar, name, student
 * count, rating and a phone icon that dials the record's mobile number. Below it come start time,
 * duration, evaluation, price, and a subject line whose content depends on the adapter's type. Row
 * views are reused through a ButterKnife-bound holder kept in the view's tag.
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
import com.talvavan.entitys.StudyRecordListEntity;
import com.talvavan.utils.AppUtils;
import com.talvavan.utils.DateUtil;

/**
 * 学车记录adapter
 */

public class StudyRecordAdapter extends BaseAdapters<StudyRecordListEntity.DataEntity.OrderListEntity> {

    // 1:学车  2:练车

    private int type;

    /**
     * type is fixed for the adapter's lifetime. With 1 the subject line shows the subject name and
     * the address is visible. With 2 it shows the car type and hides the address. Any other value
     * leaves both as a recycled row had them.
     */
    public StudyRecordAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @SuppressLint("InflateParams")
    @Override
    protected View getExView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_study_record, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        // The array is read on every bind. Category is used as a 1-based index into it, so
        // category 2 maps to element 1, and a category of 0 or above the array length throws.
        String[] ApplyCarSubject = context.getResources().getStringArray(R.array.ApplyCarSubject);


        final StudyRecordListEntity.DataEntity.OrderListEntity info = getItem(position);

        Glide.with(context).load(info.getUser_picture()).into(holder.itemCoachIvAvater);
        // The bottom view, itemCoachTvJLnumber and itemCoachIvLevel are hidden on every row of
        // this list.
        holder.viewBottom.setVisibility(View.GONE);
        holder.itemCoachTvName.setText(info.getCoach_name());
        holder.itemCoachTvJLnumber.setVisibility(View.GONE);
        holder.itemCoachIvLevel.setVisibility(View.GONE);
        holder.itemCoachTvNumber.setText(info.getStudent_num() + "个学员");
        holder.itemCoachRateBumber.setRating(info.getLevel());

        // A new listener is attached on each bind and captures this row's info, so a recycled row
        // dials the current record's number.
        holder.itemCoachIvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.callPhoneNum(context, info.getMobile_no());
            }
        });

        // Start time is turned into a String before formatting, so the String-taking overload of
        // MS2strData is the one called.
        holder.tvTime.setText("时间：" + DateUtil.MS2strData(info.getStart_time() + ""));
        holder.tvDuration.setText("时长：" + info.getOrder_hours() + "小时");

        // If getEvs() returns null or the read throws, tvEvaluate is cleared, so a reused row
        // keeps no earlier record's evaluation.
        try {
            StudyRecordListEntity.DataEntity.OrderListEntity.EvsEntity evsEntity = info.getEvs();
            holder.tvEvaluate.setText(evsEntity.getEvaluation_content());
        } catch (Exception e) {
            holder.tvEvaluate.setText("");
        }

        switch (type) {
            case 1:
                holder.tvSubject.setText("科目：" + ApplyCarSubject[info.getCategory() - 1]);
                holder.tvAddress.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.tvSubject.setText("类型：" + info.getCar_type());
                holder.tvAddress.setVisibility(View.GONE);
                break;
        }

        // Address text is set for both types; for type 2 it lands on a hidden view.
        holder.tvAddress.setText("体检场地：" + info.getTraining_field());
        holder.tvMoney.setText("￥" + info.getOrder_money());

        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.itemCoach_iv_avater)
        ImageView itemCoachIvAvater;
        @Bind(R.id.itemCoach_iv_phone)
        ImageView itemCoachIvPhone;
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
        @Bind(R.id.view_bottom)
        View viewBottom;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_duration)
        TextView tvDuration;
        @Bind(R.id.tv_subject)
        TextView tvSubject;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.tv_money)
        TextView tvMoney;
        @Bind(R.id.tv_evaluate)
        TextView tvEvaluate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
