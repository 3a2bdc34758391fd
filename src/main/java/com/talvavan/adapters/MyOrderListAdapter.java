package com.talvavan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvavan.R;
import com.talvavan.base.BaseAdapters;
import com.talvavan.entitys.MyOrderListEntity;
import com.talvavan.utils.DateUtil;

/**
 * Rows of the order tabs (MyOrderListFragment). Each row has a pay and a cancel button per order
 * type; only the pair of the row's type can show: pay in the unpaid tab (type 1), cancel in the
 * unpaid and paid tabs unless a refund is already pending. Presses go to btnOnClickListener.
 */
public class MyOrderListAdapter extends BaseAdapters<MyOrderListEntity.DataEntity.OrderListEntity> {

    public interface BtnOnClickListener {
        void onClick(int position, int id);
    }

    public BtnOnClickListener btnOnClickListener;

    /** States of 学车/练车/报名 orders (order_type 1-3). */
    private static final String[] STATES = {"", "待支付", "退单申请中", "已支付", "待上课", "已拒绝", "进行中",
            "已完成", "已退单完成", "退单已拒绝", "待确认", "待评价"};
    /** States of 考试 orders (order_type 4). */
    private static final String[] EXAM_STATES = {"未支付", "待提报", "待审核", "已报名", "退单申请中", "", "", "",
            "已退单完成", "退单已拒绝"};
    private static final String[] ORDER_TYPES = {"", "学车", "练车", "报名", "考试"};
    // buttons by order_type 1 学车, 2 练车, 3 报名, 4 考试
    private static final int[] PAY_IDS = {R.id.btn_study_pay, R.id.btn_train_pay, R.id.btn_apply_pay, R.id.btn_exam_pay};
    private static final int[] CANCEL_IDS = {R.id.btn_study_cancle, R.id.btn_train_cancle, R.id.btn_apply_cancle,
            R.id.btn_exam_cancle};

    /** Tab: 1 未付款, 2 已付款, 3 已取消. */
    private final int type;

    public MyOrderListAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected View getExView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_my_order_btn, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        MyOrderListEntity.DataEntity.OrderListEntity info = getItem(position);
        int orderType = info.getOrder_type();
        boolean exam = orderType == 4;
        String[] states = exam ? EXAM_STATES : STATES;

        holder.tvOrderType.setText(name(ORDER_TYPES, orderType));
        holder.tvOrderTime.setText(DateUtil.MS2strData(info.getOrder_time() + "", "yyyy.MM.dd  HH:mm"));
        holder.tvState.setText(name(states, info.getState()));
        holder.tvCarType.setText("选择类别：" + info.getCar_type());
        holder.tvMoney.setText("￥" + info.getOrder_money());

        // a cancel turns the state into 退单申请中 (2, or 4 for 考试), after which it can't be sent again
        boolean refundPending = info.getState() == (exam ? 4 : 2);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnOnClickListener.onClick(position, v.getId());
            }
        };
        for (int i = 0; i < PAY_IDS.length; i++) {
            boolean own = orderType == i + 1;
            holder.pays[i].setVisibility(own && type == 1 ? View.VISIBLE : View.GONE);
            holder.cancels[i].setVisibility(own && type != 3 && !refundPending ? View.VISIBLE : View.GONE);
            holder.pays[i].setOnClickListener(listener);
            holder.cancels[i].setOnClickListener(listener);
        }
        return convertView;
    }

    /** Label for a code; "" for a code the list doesn't know. */
    private static String name(String[] names, int code) {
        return code >= 0 && code < names.length ? names[code] : "";
    }

    static class ViewHolder {
        TextView tvOrderType;
        TextView tvOrderTime;
        TextView tvState;
        TextView tvCarType;
        TextView tvMoney;
        View[] pays = new View[PAY_IDS.length];
        View[] cancels = new View[CANCEL_IDS.length];

        ViewHolder(View view) {
            tvOrderType = (TextView) view.findViewById(R.id.tv_order_type);
            tvOrderTime = (TextView) view.findViewById(R.id.tv_order_time);
            tvState = (TextView) view.findViewById(R.id.tv_state);
            tvCarType = (TextView) view.findViewById(R.id.tv_car_type);
            tvMoney = (TextView) view.findViewById(R.id.tv_money);
            for (int i = 0; i < PAY_IDS.length; i++) {
                pays[i] = view.findViewById(PAY_IDS[i]);
                cancels[i] = view.findViewById(CANCEL_IDS[i]);
            }
        }
    }
}
