/*
 * Lists the user's order records for one order type, page by page, in a pull-to-refresh list.
 * onCreateView reads the type from the arguments, binds the views and attaches the adapter and
 * listeners. Pull-down reloads the first page and pull-up appends the next, both through getData,
 * which uses pageNumber, pageSize and lodingType from the base class. After onDestroyView unbinds,
 * replies that still arrive update only the adapter and the page counter.
 */
package com.talvavan.fragments;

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
import com.talvavan.adapters.StudyRecordAdapter;
import com.talvavan.base.BaseListViewFragment;
import com.talvavan.constant.UrlConstants;
import com.talvavan.entitys.StudyRecordListEntity;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.http.LogicException;
import com.talvavan.utils.TipsUtil;

public class StudyRecordFragment extends BaseListViewFragment {


    @Bind(R.id.iv_noData)
    ImageView ivNoData;
    @Bind(R.id.pullToRefreshListView)
    PullToRefreshListView pullToRefreshListView;

    private int type;
    private StudyRecordAdapter studyRecordAdapter;

    /**
     * Puts type in the arguments, the only place onCreateView reads it from.
     */
    public StudyRecordFragment(int type){
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    /**
     * For the system, which recreates the fragment with its saved arguments.
     */
    public StudyRecordFragment(){
    }

    @Override
    public String getFragmentName() {
        return null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        type = getArguments().getInt("type");
        View view = inflater.inflate(R.layout.fragment_study_record, container, false);

        ButterKnife.bind(this, view);
        studyRecordAdapter = new StudyRecordAdapter(getActivity(),type);
        pullToRefreshListView.setAdapter(studyRecordAdapter);
        pullToRefreshListView.setOnItemClickListener(this);
        pullToRefreshListView.setOnRefreshListener(this);
        // This call comes after setOnRefreshListener. Entering the refreshing state without
        // scrolling calls that listener, which starts the first load through onPullDownToRefresh.
        pullToRefreshListView.setRefreshing(false);
        // Enables pull-up paging alongside the pull-down reload.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);

        return view;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // lodingType 1 with pageNumber 1 makes the reply replace the list instead of extending it.
        lodingType = 1;
        pageNumber = 1;
        getData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // pageNumber already points past the last page received, so this requests the next page
        // and appends it.
        lodingType = 2;
        getData();
    }

    private void getData() {
        RequestParams requestParams = new RequestParams();
        // The fragment's type goes out as order_type, and the reply is parsed into
        // StudyRecordListEntity.
        requestParams.put("order_type", type);
        requestParams.put("page", pageNumber);
        requestParams.put("row", pageSize);
        requestParams.put("student_id", App.mUserid);

        CommonClient.post(getActivity(), UrlConstants.orderRecordList(), requestParams, new CommonJsonResponseHandler(new DisposeDataHandle() {
            @Override
            public void onSuccess(Object responseObj) {
                if(pullToRefreshListView != null){
                    pullToRefreshListView.onRefreshComplete();
                }
                // The page counter and the adapter are updated whether or not the views are still
                // bound, and only the view calls are skipped. Example: after the first reply
                // pageNumber is 2, so the next pull-up asks for page 2.
                pageNumber++;
                if(lodingType == 1){
                    studyRecordAdapter.clear();
                }
                StudyRecordListEntity studyRecordListEntity = new Gson().fromJson(responseObj.toString(), StudyRecordListEntity.class);
                studyRecordAdapter.appendToList(studyRecordListEntity.getData().getOrderList());
                studyRecordAdapter.notifyDataSetChanged();
                // With the image unbound there is nothing to show or hide, so the method stops
                // after the adapter update.
                if(ivNoData == null){
                    return;
                }
                if(studyRecordAdapter.isEmpty()){
                    ivNoData.setVisibility(View.VISIBLE);
                }else{
                    ivNoData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                if(pullToRefreshListView != null){
                    pullToRefreshListView.onRefreshComplete();
                }
                // The cast requires the handler to pass a LogicException. pageNumber is left
                // unchanged, so a retry asks for the same page.
                TipsUtil.show(getActivity(),((LogicException)reasonObj).getEmsg());
            }

            @Override
            public void onProgress(long currentBytes, long totalBytes) {
            }
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null, which is why the request callbacks check
        // pullToRefreshListView and ivNoData before use.
        ButterKnife.unbind(this);
    }
}
