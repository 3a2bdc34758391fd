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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_my_order_btn, null);
        }
        MyOrderListEntity.DataEntity.OrderListEntity info = getItem(position);
        int orderType = info.getOrder_type();
        boolean exam = orderType == 4;
        String[] states = exam ? EXAM_STATES : STATES;

        ((TextView) convertView.findViewById(R.id.tv_order_type)).setText(name(ORDER_TYPES, orderType));
        ((TextView) convertView.findViewById(R.id.tv_order_time)).setText(
                DateUtil.MS2strData(info.getOrder_time() + "", "yyyy.MM.dd  HH:mm"));
        ((TextView) convertView.findViewById(R.id.tv_state)).setText(name(states, info.getState()));
        ((TextView) convertView.findViewById(R.id.tv_car_type)).setText("选择类别：" + info.getCar_type());
        ((TextView) convertView.findViewById(R.id.tv_money)).setText("￥" + info.getOrder_money());

        // a cancel turns the state into 退单申请中 (2, or 4 for 考试), after which it can't be sent again
        boolean refundPending = info.getState() == (exam ? 4 : 2);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnOnClickListener.onClick(position, v.getId());
            }
        };
        for (int i = 0; i < PAY_IDS.length; i++) {
            View pay = convertView.findViewById(PAY_IDS[i]);
            View cancel = convertView.findViewById(CANCEL_IDS[i]);
            boolean own = orderType == i + 1;
            pay.setVisibility(own && type == 1 ? View.VISIBLE : View.GONE);
            cancel.setVisibility(own && type != 3 && !refundPending ? View.VISIBLE : View.GONE);
            pay.setOnClickListener(listener);
            cancel.setOnClickListener(listener);
        }
        return convertView;
    }

    /** Label for a code; "" for a code the list doesn't know. */
    private static String name(String[] names, int code) {
        return code >= 0 && code < names.length ? names[code] : "";
    }
}
