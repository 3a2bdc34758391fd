/*
 * Fills each row of a booking-order list with the coach's avatar, name, student count, rating,
 * booking time, duration and subject, and adapts the rest of the row to the list type. getExView
 * reuses a recycled row through the ViewHolder stored in its tag, or inflates
 * list_item_subscribe_record and binds a new holder. The order's order_type decides the subject
 * text and button background. The type given to the constructor decides between a countdown hint
 * (6) and the evaluation and confirm widgets (7). Clicks on the confirm and study-again widgets go
 * to btnOnClickListener, together with the row position and the clicked widget's id.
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
import com.talvavan.entitys.EvsEntity;
import com.talvavan.entitys.SubsrcibeRecordListEntity;
import com.talvavan.utils.AppUtils;
import com.talvavan.utils.DateUtil;
import com.talvavan.utils.LogUtil;

import java.util.Calendar;

/**
 * 订单记录数据适配器
 */
public class SubscribeRecordAdapter extends BaseAdapters<SubsrcibeRecordListEntity.DataEntity.OrderListEntity> {


    /**
     * 点击事件的接口
     */

    public interface BtnOnClickListener {

        /**
         * item is the position of the clicked row, and btn is the resource id of the clicked
         * widget, either R.id.btn_study_affirm or R.id.tv_syudy_again. One listener can therefore
         * tell the two widgets apart.
         */
        public void onClick(int item, int btn);

    }

    /**
     * List type fixed at construction. getExView acts only on 6 and 7; any other value leaves the
     * hint, evaluation, study-again and confirm widgets as the layout or a recycled row left them.
     */
    private int type;

    public SubscribeRecordAdapter(Context context, int type) {
        super(context);

        this.type = type;
    }


    /**
     * Must be assigned before a row's confirm or study-again widget can be tapped, since both
     * click handlers call it directly.
     */
    public BtnOnClickListener btnOnClickListener;

    @SuppressLint("InflateParams")
    @Override
    protected View getExView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its ViewHolder in its tag, so only new rows pay for
        // inflation and view lookup.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // Inflated without a parent, so the root layout params from the XML are not applied;
            // the lint warning about this is suppressed above.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_subscribe_record, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        // Subject names, indexed by category minus one. Category 1 reads entry 0, and a category
        // below 1 or above the array length throws.
        String[] ApplyCarSubject = context.getResources().getStringArray(R.array.ApplyCarSubject); //申请驾校添加的科目数据
        final SubsrcibeRecordListEntity.DataEntity.OrderListEntity info = getItem(position);

        //加载头像
        Glide.with(context).load(info.getUser_picture())
                .into(holder.itemCoachIvAvater);
        //教练名字
        holder.itemCoachTvName.setText(info.getCoach_name());
        //教练学员
        holder.itemCoachTvNumber.setText(info.getStudent_num() + "个学员");
        //教练星级
        holder.itemCoachRateBumber.setRating(info.getLevel());
        //拨打电话
        holder.itemCoachIvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.callPhoneNum(context, info.getMobile_no());
            }
        });

        //预约时间
        holder.tvTime.setText("时间：" + DateUtil.MS2strData("" + info.getStart_time()));
        //预约时长
        holder.tvDuration.setText("时长：" + info.getOrder_hours() + "小时");
        // order_type 1 shows the subject by category and the training field; 2 shows the car type
        // and hides the field. Any other value leaves the subject text, button background and
        // field visibility as the recycled row had them.
        switch (info.getOrder_type()) {
            case 1: //学车
                holder.tvSubject.setText("科目：" + ApplyCarSubject[info.getCategory() - 1]);
                holder.btnStudyCar.setBackgroundResource(R.mipmap.btn_order_xueche);
                holder.tvTrainingField.setVisibility(View.VISIBLE);
                break;
            case 2: //练车
                holder.tvSubject.setText("类型：" + info.getCar_type());
                holder.btnStudyCar.setBackgroundResource(R.mipmap.btn_order_lianche);
                holder.tvTrainingField.setVisibility(View.GONE);
                break;
        }

        switch (type) {
            case 6: //学车中
                holder.tvSyudyAgain.setVisibility(View.GONE);
                holder.btnStudyAffirm.setVisibility(View.GONE);
                holder.tvEvaluate.setVisibility(View.GONE);

                // Both times are cut to whole seconds so that the countdown works on second
                // differences. For example, a start 3600500 ms away gives t1 - t2 = 3600.
                long t1 = info.getStart_time() / 1000; //开始时间（秒）
                long t2 = Calendar.getInstance().getTimeInMillis() / 1000; //现在时间（秒）
                // Before the start, the hint counts down to the start. From the start on, it
                // counts down to the end that DateUtil.getEndTime derives from the start time and
                // order hours.
                if (t1 > t2) {
                    holder.tvHint.setText("据本项目开始时间还剩：" + DateUtil.convertSecond2Day(t1 - t2));
                } else {
                    long newTime = 0;
                    // If order_hours is not an integer, or getEndTime throws, newTime stays 0. The
                    // difference passed on is then minus the current time in seconds.
                    try {
                        newTime = DateUtil.getEndTime(info.getStart_time(), Integer.valueOf(info.getOrder_hours()));
                    } catch (Exception e) {
                    }
                    holder.tvHint.setText("据本项目结束时间还剩：" + DateUtil.convertSecond2Day(newTime / 1000 - t2));
                }

                break;
            // Shows the study-again widget. The evaluation text is shown only when it is
            // non-empty; a null evs makes getEvaluation_content throw, and the catch then hides
            // the view.
            case 7:
                holder.tvSyudyAgain.setVisibility(View.VISIBLE);
                holder.tvEvaluate.setVisibility(View.VISIBLE); //评论

                EvsEntity evs = info.getEvs(); //获取评论的内容

                try {
                    if (TextUtils.isEmpty(evs.getEvaluation_content())) {
                        holder.tvEvaluate.setVisibility(View.GONE);
                    } else {
                        holder.tvEvaluate.setText(evs.getEvaluation_content());
                    }
                } catch (Exception exception) {
                    LogUtil.printLog(exception.getMessage());
                    holder.tvEvaluate.setVisibility(View.GONE);
                }

                // Only state 10 shows the confirm button; every other state hides it.
                if (info.getState() == 10) {
                    holder.btnStudyAffirm.setVisibility(View.VISIBLE);
                } else {
                    holder.btnStudyAffirm.setVisibility(View.GONE);
                }
                break;
        }

        //体检场地
        holder.tvTrainingField.setText("体检场地：" + info.getTraining_field());

        // Handlers are replaced on every call, so a recycled row reports its current position
        // rather than the one it was first built for.
        holder.btnStudyAffirm.setOnClickListener(new View.OnClickListener() { //学车确认
            @Override
            public void onClick(View view) {
                btnOnClickListener.onClick(position, R.id.btn_study_affirm);
            }
        });

        holder.tvSyudyAgain.setOnClickListener(new View.OnClickListener() { //再次学车
            @Override
            public void onClick(View view) {
                btnOnClickListener.onClick(position, R.id.tv_syudy_again);
            }
        });


        return convertView;
    }


    /**
     * Holds one row's widgets. They are looked up once in the constructor through
     * ButterKnife.bind, and the holder is then kept in the row's tag for reuse.
     */
    static class ViewHolder {
        @Bind(R.id.itemCoach_iv_avater)
        ImageView itemCoachIvAvater;
        @Bind(R.id.itemCoach_iv_phone)
        ImageView itemCoachIvPhone;
        @Bind(R.id.itemCoach_tv_name)
        TextView itemCoachTvName;
        @Bind(R.id.tv_syudy_again)
        TextView tvSyudyAgain; //再次学车

        @Bind(R.id.itemCoach_tv_number)
        TextView itemCoachTvNumber;
        @Bind(R.id.itemCoach_rate_bumber)
        RatingBar itemCoachRateBumber;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_duration)
        TextView tvDuration;
        @Bind(R.id.tv_subject)
        TextView tvSubject;
        @Bind(R.id.tv_training_field)
        TextView tvTrainingField;


        @Bind(R.id.tv_hint)
        TextView tvHint; //还多长时间

        @Bind(R.id.tv_evaluate)
        TextView tvEvaluate; //学车评论

        @Bind(R.id.btn_study_car)
        Button btnStudyCar;
        @Bind(R.id.btn_study_affirm)
        Button btnStudyAffirm;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
