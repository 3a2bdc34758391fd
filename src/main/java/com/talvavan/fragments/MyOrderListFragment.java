/*
 * Lists the user's orders of one type, page by page, and lets the user pay for or cancel an order
 * from its row. onCreateView reads the type from the arguments, binds the views, registers for
 * events and starts the first load. Pull-down, pull-up and a pay-success event all load through
 * getOrderData, which uses pageNumber and lodingType from the base class to pick the page and to
 * decide whether to replace or extend the list. Row buttons come back through the adapter's
 * callback and either open ConfirmOrdersActivity or show the cancel dialog in getCancleOrderData.
 */
package com.talvavan.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.RequestParams;
import com.talvavan.App;
import com.talvavan.R;
import com.talvavan.activitys.ConfirmOrdersActivity;
import com.talvavan.adapters.MyOrderListAdapter;
import com.talvavan.base.BaseListViewFragment;
import com.talvavan.constant.UrlConstants;
import com.talvavan.entitys.MyOrderListEntity;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.http.LogicException;
import com.talvavan.utils.LogUtil;
import com.talvavan.utils.TipsUtil;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * describe:我的订单Fragment
 */

public class MyOrderListFragment extends BaseListViewFragment {

    @Bind(R.id.pullToRefreshListView)
    PullToRefreshListView pullToRefreshListView;
    @Bind(R.id.iv_noData)
    ImageView ivNoData;

    //我的订单具体类型
    private int type = 1;

    private MyOrderListAdapter myOrderListAdapter;

    /**
     * Keeps type only in the arguments, where onCreateView reads it back.
     */
    public MyOrderListFragment(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    /**
     * For the system, which recreates the fragment with its saved arguments.
     */
    public MyOrderListFragment() {
    }

    @Override
    public String getFragmentName() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // getArguments must hold type at this point, as set by the int constructor or restored by
        // the system.
        type = getArguments().getInt("type");
        View view = inflater.inflate(R.layout.fragment_my_order_list, container, false);
        ButterKnife.bind(this, view);
        // Lets onPaySuccess receive the pay_sucess event until onDestroyView unregisters the
        // fragment.
        EventBus.getDefault().register(this);

        myOrderListAdapter = new MyOrderListAdapter(getActivity(), type);
        pullToRefreshListView.setAdapter(myOrderListAdapter);
        pullToRefreshListView.setOnRefreshListener(this);
        // This call comes after setOnRefreshListener. Entering the refreshing state without
        // scrolling calls that listener, and that call starts the first page load through
        // onPullDownToRefresh.
        pullToRefreshListView.setRefreshing(false);
        // Pulling up at the end of the list fetches the next page, and pulling down reloads.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        pullToRefreshListView.setOnItemClickListener(this);

        //按钮点击回调
        myOrderListAdapter.btnOnClickListener = new MyOrderListAdapter.BtnOnClickListener() {
            @Override
            public void onClick(int position, int id) {
                MyOrderListEntity.DataEntity.OrderListEntity info = myOrderListAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("orderNumber", info.getOrder_number());
                bundle.putString("orderId", info.getOrder_id());
                bundle.putFloat("money", info.getOrder_money());
                bundle.putLong("time", info.getOrder_time());
                // The outer switch groups the four pay buttons so they share one startActivity
                // call. The inner switch sets fromWhich: 1 for apply, 2 for exam, 3 for study and
                // 4 for train.
                switch (id) {
                    case R.id.btn_apply_pay:
                    case R.id.btn_train_pay:
                    case R.id.btn_exam_pay:
                    case R.id.btn_study_pay:
                        switch (id) {
                            case R.id.btn_apply_pay:
                                bundle.putInt("fromWhich", 1);
                                break;
                            case R.id.btn_exam_pay:
                                bundle.putInt("fromWhich", 2);
                                break;
                            case R.id.btn_study_pay:
                                bundle.putInt("fromWhich", 3);
                                // Study and train orders that already name a coach pass that coach
                                // on with isAppointCoach, and coach_type tells the two apart: 1
                                // for study, 2 for train.
                                if (!TextUtils.isEmpty(info.getCoach_id())) {
                                    bundle.putString("coach_id", info.getCoach_id());
                                    bundle.putBoolean("isAppointCoach", true);
                                    bundle.putInt("coach_type", 1);
                                }
                                break;
                            case R.id.btn_train_pay:
                                bundle.putInt("fromWhich", 4);
                                if (!TextUtils.isEmpty(info.getCoach_id())) {
                                    bundle.putString("coach_id", info.getCoach_id());
                                    bundle.putBoolean("isAppointCoach", true);
                                    bundle.putInt("coach_type", 2);
                                }
                                break;
                        }
                        startActivity(ConfirmOrdersActivity.class, bundle);
                        break;
                    // Cancel buttons pass pay_type 1 for apply, 2 for exam and 3 for both study
                    // and train. They also pass the row position so the row can be changed once
                    // the server confirms.
                    case R.id.btn_exam_cancle:
                        getCancleOrderData(info.getOrder_id(), info.getStudent_id(), 2, position);
                        break;
                    case R.id.btn_apply_cancle:
                        getCancleOrderData(info.getOrder_id(), info.getStudent_id(), 1, position);
                        break;
                    case R.id.btn_study_cancle:
                        getCancleOrderData(info.getOrder_id(), info.getStudent_id(), 3, position);
                        break;
                    case R.id.btn_train_cancle:
                        getCancleOrderData(info.getOrder_id(), info.getStudent_id(), 3, position);
                        break;
                }
            }
        };
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Nulls the bound fields. Replies still in flight then meet the null check in
        // getOrderData's onSuccess.
        ButterKnife.unbind(this);
    }

    //订单支付成功跳转界面回来，事件监听更新界面
    @Subscriber(tag = "pay_sucess")
    private void onPaySuccess(String str) {
        LogUtil.printLog("onStringEvent--------------");
        // Reloads from the first page and replaces the list, just as a pull-down does.
        lodingType = 1;
        pageNumber = 1;
        getOrderData();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // lodingType 1 makes onSuccess clear the adapter before appending, and pageNumber 1 asks
        // for the first page again.
        lodingType = 1;
        pageNumber = 1;
        getOrderData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // pageNumber stays where the last successful reply left it, so this asks for the next
        // unseen page, and lodingType 2 appends the results to the existing rows.
        lodingType = 2;
        getOrderData();
    }

    //获取我的订单列表数据
    private void getOrderData() {
        // The request carries the page, pageSize from the base class, the fragment's type as
        // state, and the logged-in user's id.
        RequestParams requestParams = new RequestParams();
        requestParams.put("page", pageNumber);
        requestParams.put("row", pageSize);
        requestParams.put("state", type);
        requestParams.put("student_id", App.getmUserid());

        CommonClient.post(getActivity(), UrlConstants.orderAllList(), requestParams, new CommonJsonResponseHandler(new DisposeDataHandle() {
            @Override
            public void onSuccess(Object responseObj) {
                // A reply can arrive after onDestroyView has unbound the views. A new view loads
                // its first page anew.
                if (pullToRefreshListView == null) {
                    return;
                }
                pullToRefreshListView.onRefreshComplete();
                // The counter goes up only on success, so a failed request is retried with the
                // same page. Example: the first load asks for page 1 and leaves pageNumber at 2,
                // and the next pull-up asks for page 2 and leaves 3.
                pageNumber++;
                if (lodingType == 1) {
                    myOrderListAdapter.clear();
                }
                // The reply text is parsed into MyOrderListEntity and its order list is appended.
                // If the adapter still has no rows after that, for example when a reload returns
                // an empty list, the no-data image is shown.
                MyOrderListEntity myOrderListEntity = new Gson().fromJson(responseObj.toString(), MyOrderListEntity.class);
                myOrderListAdapter.appendToList(myOrderListEntity.getData().getOrderList());
                if (myOrderListAdapter.isEmpty()) {
                    ivNoData.setVisibility(View.VISIBLE);
                } else {
                    ivNoData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                if (pullToRefreshListView != null) {
                    pullToRefreshListView.onRefreshComplete();
                }
                // The cast requires the handler to pass a LogicException as the reason.
                TipsUtil.show(getActivity(), ((LogicException) reasonObj).getEmsg());
            }

            @Override
            public void onProgress(long currentBytes, long totalBytes) {
            }
        }));
    }

    //取消订单
    private void getCancleOrderData(final String link_id, final String student_id, final int pay_type, final int pos) {
        // Nothing is sent until the user confirms in this dialog. The first button listener only
        // closes the dialog, and the second closes it and posts the cancellation.
        final NormalDialog dialog = new NormalDialog(getActivity());
        dialog.content("确定要取消该订单吗？").style(1)
                .titleTextSize(23)
                .titleTextColor(getActivity().getResources().getColor(R.color.orange))
                .show();
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() { //取消
                dialog.dismiss();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {//确定
                dialog.dismiss();
                // Paired with lodingDialog.dismiss in both request callbacks below.
                onCreateDialog();
                RequestParams requestParams = new RequestParams();
                // link_id carries the row's order id and student carries its student id, while
                // name is the logged-in user's real name.
                requestParams.put("link_id", link_id);
                requestParams.put("student", student_id);
                requestParams.put("name", App.getmUserInfo().getReal_name());
                requestParams.put("pay_type", pay_type);
                CommonClient.post(getActivity(), UrlConstants.saveOrderReturn(), requestParams, new CommonJsonResponseHandler(new DisposeDataHandle() {
                    @Override
                    public void onSuccess(Object responseObj) {
                        lodingDialog.dismiss();
                        // In the type 1 list the cancelled order is removed. In other lists the
                        // row stays and takes a new state: 2 for pay_type 1 or 3, and 4 for
                        // pay_type 2. Example: cancelling an exam order in a type 2 list sets its
                        // state to 4 and redraws that row.
                        if (type == 1) {
                            myOrderListAdapter.removeItem(pos);
                            TipsUtil.show(getActivity(), "取消成功");
                        } else {
                            MyOrderListEntity.DataEntity.OrderListEntity info = myOrderListAdapter.getItem(pos);
                            switch (pay_type) {
                                case 1:
                                    info.setState(2);
                                    break;
                                case 3:
                                    info.setState(2);
                                    break;
                                case 2:
                                    info.setState(4);
                                    break;
                            }
                            myOrderListAdapter.updateItem(pos, info);
                            TipsUtil.show(getActivity(), "提交成功");
                        }
                    }

                    @Override
                    public void onFailure(Object reasonObj) {
                        lodingDialog.dismiss();
                        TipsUtil.show(getActivity(), ((LogicException) reasonObj).getEmsg());
                    }

                    @Override
                    public void onProgress(long currentBytes, long totalBytes) {
                    }
                }));
            }
        });
    }
}
