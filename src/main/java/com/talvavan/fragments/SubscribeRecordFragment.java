/*
 * Fragment that lists the student's booking orders for one state, given as the "type" argument, in
 * a pull-to-refresh list with paging. Pulling down resets to page 1 and replaces the rows, and
 * pulling up asks for the next page and appends. Both go through getData, and the shared
 * lodingType and pageNumber fields tell its async callback whether to clear the adapter. Row
 * buttons open an evaluation screen for a result or a re-booking input screen, and a result code
 * of 200 updates the evaluated row in place.
 */
package com.talvavan.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.RequestParams;
import com.talvavan.App;
import com.talvavan.R;
import com.talvavan.activitys.CoachEvaluateActivity;
import com.talvavan.activitys.StudyCarInputActivity;
import com.talvavan.activitys.TrainCarInputActivity;
import com.talvavan.adapters.SubscribeRecordAdapter;
import com.talvavan.base.BaseListViewFragment;
import com.talvavan.constant.UrlConstants;
import com.talvavan.entitys.EvsEntity;
import com.talvavan.entitys.SubsrcibeRecordListEntity;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.http.LogicException;
import com.talvavan.utils.TipsUtil;

import java.util.List;

public class SubscribeRecordFragment extends BaseListViewFragment {
    private int type;
    private SubscribeRecordAdapter subscribeRecordAdapter;
    @Bind(R.id.pullToRefreshListView)
    PullToRefreshListView pullToRefreshListView;
    @Bind(R.id.iv_noData)
    ImageView ivNoData;

    /**
     * The type goes into the arguments Bundle rather than a field, so the no-arg constructor used
     * on recreation still gets it; onCreateView reads it back.
     */
    public SubscribeRecordFragment(int type){
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    /**
     * For the system, which recreates the fragment with its saved arguments.
     */
    public SubscribeRecordFragment(){
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        type = getArguments().getInt("type");
        View view = inflater.inflate(R.layout.fragment_subscribe_record, container, false);
        // Binding must come before the listener setup below, because the view fields are null
        // until then.
        ButterKnife.bind(this, view);
        subscribeRecordAdapter = new SubscribeRecordAdapter(getActivity(),type);
        pullToRefreshListView.setAdapter(subscribeRecordAdapter);
        // The fragment itself handles item clicks and both refresh directions, which are routed
        // through BaseListViewFragment.
        pullToRefreshListView.setOnItemClickListener(this);
        pullToRefreshListView.setOnRefreshListener(this);
        // Starts the refreshing state without scrolling; this runs before Mode.BOTH is set, so the
        // first load arrives as a pull-down refresh.
        pullToRefreshListView.setRefreshing(false);
        // BOTH enables pull-up as well, which drives paging.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        // The adapter reports the row position and the id of the view that was clicked in that
        // row.
        subscribeRecordAdapter.btnOnClickListener=new SubscribeRecordAdapter.BtnOnClickListener(){
            @Override
            public void onClick(int position, int id) {
                SubsrcibeRecordListEntity.DataEntity.OrderListEntity orderListEntity=subscribeRecordAdapter.getItem(position);
                Bundle bundle=new Bundle();
                bundle.putString("coach_id",orderListEntity.getCoach_id());
                bundle.putString("coach_name",orderListEntity.getCoach_name());
                switch (id) {
                    // Evaluation uses request code 1, and the row position travels with it so
                    // onActivityResult can find the same row again.
                    case R.id.btn_study_affirm:
                        bundle.putString("s_order",orderListEntity.getId());
                        bundle.putInt("position",position);
                        startActivityForResult(CoachEvaluateActivity.class,1,bundle);
                        break;
                    // Re-booking: order_type 1 opens StudyCarInputActivity and any other value
                    // opens TrainCarInputActivity, with the order's car type and subject.
                    case R.id.tv_syudy_again:
                        bundle.putString("car_type",orderListEntity.getCar_type());
                        bundle.putInt("subject", orderListEntity.getCategory());
                        if(orderListEntity.getOrder_type()==1){
                            startActivity(StudyCarInputActivity.class,bundle);
                        }else{
                            startActivity(TrainCarInputActivity.class, bundle);
                        }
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
    public String getFragmentName() {

        return null;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // lodingType 1 means the response replaces the list and does not append to it.
        lodingType = 1;
        pageNumber=1;
        getData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // lodingType 2 appends, and pageNumber keeps the value set by the last successful load.
        lodingType = 2;
        getData();
    }

    private void getData() {
        RequestParams params=new RequestParams();
        // The fragment's type is sent as the state filter, with pageSize as the row count per
        // page.
        params.put("state", type);
        params.put("page", pageNumber);
        params.put("row", pageSize);
        params.put("student_id", App.mUserid);
        CommonClient.post(getActivity(), UrlConstants.orderList(),params, new CommonJsonResponseHandler(new DisposeDataHandle() {
            @Override
            public void onProgress(long progress, long total) {

            }

            @Override
            public void onFailure(java.lang.Object reasonObj) {
                // The view may already be unbound by onDestroyView when the response arrives, so
                // the field can be null here.
                if (pullToRefreshListView != null) {
                    pullToRefreshListView.onRefreshComplete();
                }
                // The failure reason is cast to LogicException to get its message.
                TipsUtil.show(getActivity(), ((LogicException) reasonObj).getEmsg());
            }

            @Override
            public void onSuccess(java.lang.Object responseObj) {
                SubsrcibeRecordListEntity subsrcibeRecordListEntity = new Gson().fromJson(responseObj.toString(), SubsrcibeRecordListEntity.class);
                if (pullToRefreshListView != null) {
                    pullToRefreshListView.onRefreshComplete();
                }
                // The page advances only on success, so a failed pull-up asks for the same page
                // again; for example, a pull-down loads page 1 and leaves 2, and the next pull-up
                // loads 2 and leaves 3.
                pageNumber++;
                if (lodingType == 1) {
                    // The clear happens before the append, so a refresh shows only page 1.
                    subscribeRecordAdapter.clear();
                }
                List<SubsrcibeRecordListEntity.DataEntity.OrderListEntity> orderList = subsrcibeRecordListEntity.getData().getOrderList();
                subscribeRecordAdapter.appendToList(orderList);
                subscribeRecordAdapter.notifyDataSetChanged();
                //数据为空显示
                if(ivNoData == null){
                    return;
                }
                if(subscribeRecordAdapter.isEmpty()){
                    ivNoData.setVisibility(View.VISIBLE);
                }else{
                    ivNoData.setVisibility(View.GONE);
                }
            }
        }));
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the result code the evaluation screen returns on success; the row position and
        // remark come back in the extras.
        if(resultCode==200){
            Bundle bundle=data.getExtras();
            SubsrcibeRecordListEntity.DataEntity.OrderListEntity info=subscribeRecordAdapter.getItem(bundle.getInt("position"));
            // The row is marked with state 11 and given the remark as its evaluation, then
            // refreshed locally with no new request.
            info.setState(11);
            EvsEntity evsEntity=new EvsEntity();
            evsEntity.setEvaluation_content(bundle.getString("remark"));
            info.setEvs(evsEntity);
            subscribeRecordAdapter.updateItem(bundle.getInt("position"),info);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; the async callbacks above check for that.
        ButterKnife.unbind(this);
    }
}
