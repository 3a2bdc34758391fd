/*
 * Paged order list with pull-to-refresh at both ends. Pulling down resets to page 1 and replaces
 * the list. Pulling up requests the next page and appends it. The pageNumber, pageSize and
 * lodingType fields, which all three handlers share, come from BaseListViewActivity. onResume
 * reloads from page 1 when AppUtils.loadOrderList is set. Tapping a row opens
 * MyOrderDetailActivity with that order's id and type.
 */
package com.talvavan.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.RequestParams;
import com.talvavan.App;
import com.talvavan.R;
import com.talvavan.adapters.MyOrderListAdapter2;
import com.talvavan.base.BaseListViewActivity;
import com.talvavan.constant.UrlConstants;
import com.talvavan.entitys.MyOrderListEntity2;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.http.LogicException;
import com.talvavan.utils.AppUtils;
import com.talvavan.utils.TipsUtil;

/**
 * 我的订单
 */
public class MyOrderActivity2 extends BaseListViewActivity {
    @Bind(R.id.leftback_title_btn)
    ImageView leftbackTitleBtn;
    @Bind(R.id.leftback_rightbtn_tv)
    TextView leftbackRightbtnTv;
    @Bind(R.id.leftback_rightbtn_iv)
    ImageView leftbackRightbtnIv;
    @Bind(R.id.leftback_title_tv)
    TextView leftbackTitleTv;
    @Bind(R.id.pullToRefreshListView)
    PullToRefreshListView pullToRefreshListView;
    /**
     * Holds every page loaded since the last pull-down, because success responses either clear it
     * first or append to it.
     */
    private MyOrderListAdapter2 mListAdapter;
    @Bind(R.id.iv_noData)
    ImageView ivNoData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setHeaderTitle("我的订单");
        mListAdapter = new MyOrderListAdapter2(this);
        pullToRefreshListView.setAdapter(mListAdapter);
        // This activity receives both the pull-down and the pull-up callbacks, and also row taps.
        pullToRefreshListView.setOnRefreshListener(this);
        pullToRefreshListView.setRefreshing(false);
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);// 设置两个方向都可以刷新
        pullToRefreshListView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read through parent rather than from mListAdapter, so the position the list
        // reports resolves to the right order.
        MyOrderListEntity2.DataEntity.OrderListEntity oList =
                (MyOrderListEntity2.DataEntity.OrderListEntity) parent.getItemAtPosition(position);
        Intent intent = new Intent(this, MyOrderDetailActivity.class);
        intent.putExtra("order_id", oList.getOrder_id());
        intent.putExtra("order_type", oList.getOrder_type());
        startActivity(intent);
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Type 1 marks a full reload. onSuccess clears the adapter before adding page 1.
        lodingType = 1;
        pageNumber = 1;
        getOrderListData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // pageNumber is not reset here. It already points at the next page because every
        // successful load increments it.
        lodingType = 2;
        getOrderListData();
    }


    /**
     * 获取订单列表
     */
    private void getOrderListData() {
        RequestParams params = new RequestParams();
        // Sends the page index, the page size and the current user's id, with the state fixed at
        // "0".
        params.put("page", pageNumber);
        params.put("row", pageSize);
        params.put("state", "0");
        params.put("student_id", App.getmUserInfo().getId());
        CommonClient.post(this, UrlConstants.orderAllList(), params,
                new CommonJsonResponseHandler(new DisposeDataHandle() {
                    @Override
                    public void onSuccess(Object responseObj) {
                        pullToRefreshListView.onRefreshComplete();
                        // After page 1 loads, pageNumber becomes 2, so the next pull-up asks for
                        // page 2. A failure leaves it unchanged, so a retry requests the same page
                        // again.
                        pageNumber++;
                        if (lodingType == 1) {
                            mListAdapter.clear();
                        }
                        // 指定解析的类
                        MyOrderListEntity2 mListEntity = new Gson().fromJson(responseObj.toString(),
                                MyOrderListEntity2.class);
                        mListAdapter.appendToList(mListEntity.getData().getOrderList());
                        // The empty-state image depends on everything in the adapter, not on this
                        // page alone. An empty later page therefore does not hide rows that are
                        // already shown.
                        if (mListAdapter.isEmpty()) {
                            ivNoData.setVisibility(View.VISIBLE);
                        } else {
                            ivNoData.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onProgress(long bytesWritten, long totalSize) {
                    }

                    @Override
                    public void onFailure(Object reasonObj) {
                        // The refresh indicator is stopped on failure as well, so the list can be
                        // pulled again.
                        pullToRefreshListView.onRefreshComplete();
                        TipsUtil.show(MyOrderActivity2.this, ((LogicException) reasonObj).getEmsg());
                    }

                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the request, so setting it once causes one reload from page
        // 1.
        if (AppUtils.loadOrderList) {
            AppUtils.loadOrderList = false;
            lodingType = 1;
            pageNumber = 1;
            getOrderListData();
        }
    }

}
