/*
 * Lists the signed-in user's coupons in a pull-to-refresh list with paging, and switches between a
 * no-data image and the coupon area depending on whether any rows are loaded. initView registers
 * this activity as refresh and click listener. Pull-down and pull-up set the inherited lodingType
 * and pageNumber, and getCouponData's success handler uses them to replace or append rows. The
 * header's right text button opens MyCouponUseActivity.
 */
package com.talvavan.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.RequestParams;
import com.talvavan.App;
import com.talvavan.R;
import com.talvavan.adapters.MyCouponListAdapter;
import com.talvavan.base.BaseListViewActivity;
import com.talvavan.constant.UrlConstants;
import com.talvavan.entitys.MyCouponListEntity;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.http.LogicException;
import com.talvavan.utils.TipsUtil;

/**
 * 我的优惠券
 */
public class MyCouponActivity extends BaseListViewActivity {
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
     * Rows accumulate across pull-ups and are cleared only by a successful pull-down.
     */
    MyCouponListAdapter mListAdapter;
	@Bind(R.id.iv_noData)
	ImageView ivNoData;
	@Bind(R.id.ll_mycoupon_flag)
	LinearLayout ll_mycoupon_flag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupon_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setHeaderTitle("我的优惠券");

        leftbackRightbtnTv.setVisibility(View.VISIBLE);
        leftbackRightbtnTv.setText("使用规则");

        leftbackRightbtnTv.setOnClickListener(this);
        mListAdapter = new MyCouponListAdapter(this);
        pullToRefreshListView.setAdapter(mListAdapter);
        pullToRefreshListView.setOnRefreshListener(this);
        // The refresh this starts reaches onPullDownToRefresh because the listener is set just
        // above; it is what loads the first page.
        pullToRefreshListView.setRefreshing(false);
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        pullToRefreshListView.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.leftback_rightbtn_tv:

            	startActivity(new Intent(MyCouponActivity.this,MyCouponUseActivity.class));
                break;
        }
    }

    /**
     * Resets to page 1; lodingType 1 makes the success handler drop existing rows before adding
     * the new ones.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        lodingType = 1;
        pageNumber = 1;
        getCouponData();
    }

    /**
     * Requests the page after the last successful one and appends it; pageNumber does not advance
     * on failure, so retrying asks for the same page.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        lodingType = 2;
        getCouponData();
    }

    private void getCouponData() {
        RequestParams params = new RequestParams();
        params.put("page", pageNumber);
        params.put("row", pageSize);
        // Fixed state filter sent with every request, alongside the paging values and the user id
        // as receive_id.
        params.put("state", "-2");
        params.put("receive_id", App.getmUserInfo().getId());
        CommonClient.post(this, UrlConstants.newuseCouponsRecordList(), params,
                new CommonJsonResponseHandler(new DisposeDataHandle() {
                    @Override
                    public void onProgress(long bytesWritten, long totalSize) {
                    }

                    @Override
                    public void onSuccess(Object responseObj) {
                        pullToRefreshListView.onRefreshComplete();
                        pageNumber++;
                        if (lodingType == 1) {
                            mListAdapter.clear();
                        }
                        MyCouponListEntity couponListEntity = new Gson().fromJson(responseObj.toString(), MyCouponListEntity.class);
                        // Rows come from the coupon record list nested under getData, not from
                        // getData itself.
                        mListAdapter.appendToList(couponListEntity.getData().getCouponsRecordList());
                        // Tested on the whole list after appending, so an empty pull-up page keeps
                        // the coupon area visible when earlier rows exist; only an empty list
                        // shows the no-data image.
                        if(mListAdapter.isEmpty()){
                        	ivNoData.setVisibility(View.VISIBLE);
                        	ll_mycoupon_flag.setVisibility(View.GONE);
                        }else{
                        	ivNoData.setVisibility(View.GONE);
                        	ll_mycoupon_flag.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Object reasonObj) {
                        // The empty-state views stay unchanged on failure; only the refresh
                        // indicator is stopped before the LogicException's error text is shown.
                        pullToRefreshListView.onRefreshComplete();
                        TipsUtil.show(MyCouponActivity.this, ((LogicException) reasonObj).getEmsg());
                    }
                }));
    }
}
