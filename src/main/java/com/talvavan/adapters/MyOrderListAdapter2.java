/*
 * Renders one row per order. getExView inflates list_item_my_order once per recycled view and
 * keeps a ButterKnife-bound holder in the view's tag. It then fills the creation time and car
 * type, and a state label chosen from state (and, for state 3, from order type). Last come
 * order-type-specific texts for type, subject or period, and booked time or city. context and
 * getItem come from BaseAdapters.
 */
package com.talvavan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvavan.R;
import com.talvavan.base.BaseAdapters;
import com.talvavan.entitys.MyOrderListEntity2;
import com.talvavan.utils.DateUtil;

public class MyOrderListAdapter2 extends BaseAdapters<MyOrderListEntity2.DataEntity.OrderListEntity> {
    public MyOrderListAdapter2(Context context) {
        super(context);
    }

    @Override
    protected View getExView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder in the tag, so the view lookups run only for
        // newly inflated rows.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_my_order, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        MyOrderListEntity2.DataEntity.OrderListEntity info = getItem(position);

        holder.tvOrderTime.setText(DateUtil.MS2strData(info.getCreate_time(), "yyyy.MM.dd  HH:mm"));
        holder.tvCarType.setText("选择类别：" + info.getCar_type());
        // States 0–6 and 9 show in progress, except state 3 for exam orders. States 7, 10 and 11
        // show completed, and 8 shows closed. Any other state sets nothing, so a recycled row
        // keeps the label of the order it showed before.
        switch (info.getState()) {
            case 0:
            case 1:
                holder.tvState.setText("进行中");
                break;
            case 2:
                holder.tvState.setText("进行中");
                break;
            case 3:
                // State 3 counts as completed only when order_type is 4, the exam type below.
                if (info.getOrder_type() == 4){
                    holder.tvState.setText("已完成");
                }else {
                    holder.tvState.setText("进行中");
                }

                break;
            case 4:
                holder.tvState.setText("进行中");
                break;
            case 5:
                holder.tvState.setText("进行中");
                break;
            case 6:
                holder.tvState.setText("进行中");
                break;
            case 7:
                holder.tvState.setText("已完成");
                break;
            case 8:
                holder.tvState.setText("已关闭");
                break;
            case 9:
                holder.tvState.setText("进行中");
                break;
            case 10:
                holder.tvState.setText("已完成");
                break;
            case 11:
                holder.tvState.setText("已完成");
                break;
        }
        // Order type 1 (driving lessons) and 4 (exam) show the subject from category. Types 1 and
        // 2 show the booked start–end time, and types 3 and 4 show the registration city. Only
        // type 2 hides tvCategory. An unlisted type changes none of these three views.
        switch (info.getOrder_type()) {
            case 1:
                holder.tvOrderType.setText("学车");
                // A category outside 1–4 sets no text, yet the view is still made visible, showing
                // whatever text the recycled row held.
                switch (info.getCategory()) {//科目
                    case 1:
                        holder.tvCategory.setText("选择科目：科目一");
                        break;
                    case 2:
                        holder.tvCategory.setText("选择科目：科目二");
                        break;
                    case 3:
                        holder.tvCategory.setText("选择科目：科目三");
                        break;
                    case 4:
                        holder.tvCategory.setText("选择科目：科目四");
                        break;
                }
                holder.tvCategory.setVisibility(View.VISIBLE);
                // Start is formatted with month, day and time, but end with time only. For
                // example, a 09:00–11:00 slot on 5 March yields 预约时间：3月5日 09:00-11:00.
                holder.tvAreaName.setText("预约时间：" + DateUtil.MS2strData(info.getStart_time(), "M月d日 HH:mm") + "-" + DateUtil.MS2strData(info.getEnd_time(), "HH:mm"));
                break;
            case 2:
                holder.tvOrderType.setText("练车");
                // Practice orders have no subject, so tvCategory is hidden rather than given new
                // text. Types 1, 3 and 4 must set it visible again for recycled rows.
                holder.tvCategory.setVisibility(View.GONE);
                holder.tvAreaName.setText("预约时间：" + DateUtil.MS2strData(info.getStart_time(), "M月d日 HH:mm") + "-" + DateUtil.MS2strData(info.getEnd_time(), "HH:mm"));
                break;
            case 3:
                holder.tvOrderType.setText("报名");
                // Registration orders reuse the subject view to show the estimated period, e.g.
                // bm_days 30 gives 预计周期：30天.
                holder.tvCategory.setText("预计周期：" + info.getBm_days() + "天");
                holder.tvCategory.setVisibility(View.VISIBLE);
                holder.tvAreaName.setText("报名城市：" + info.getArea_name());
                break;
            case 4:
                holder.tvOrderType.setText("考试");
                switch (info.getCategory()) {//科目
                    case 1:
                        holder.tvCategory.setText("选择科目：科目一");
                        break;
                    case 2:
                        holder.tvCategory.setText("选择科目：科目二");
                        break;
                    case 3:
                        holder.tvCategory.setText("选择科目：科目三");
                        break;
                    case 4:
                        holder.tvCategory.setText("选择科目：科目四");
                        break;
                }
                holder.tvCategory.setVisibility(View.VISIBLE);
                holder.tvAreaName.setText("报名城市：" + info.getArea_name());
                break;
        }


        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_order_type)
        TextView tvOrderType;
        @Bind(R.id.tv_order_time)
        TextView tvOrderTime;
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.tv_car_type)
        TextView tvCarType;
        @Bind(R.id.tv_category)
        TextView tvCategory;
        @Bind(R.id.tv_area_name)
        TextView tvAreaName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
