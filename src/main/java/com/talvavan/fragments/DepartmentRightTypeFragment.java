/*
 * Shows a paged grid of stores for one type passed in the fragment arguments, loaded through
 * pull-to-refresh from both ends. A pull from the top resets to page one and marks the load as a
 * replacement; a pull from the bottom keeps the page number and marks it as an append. getStore
 * then posts country_code, page and row, and on success clears or appends the adapter's rows and
 * advances pageNumber. pageNumber, pageSize and lodingType come from BaseGridViewFragment and are
 * shared by the refresh handlers and the response callback. Tapping a cell opens
 * ShowRoomsInfoActivity with that store's id.
 */
package com.talvavan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.loopj.android.http.RequestParams;
import com.talvavan.R;
import com.talvavan.activitys.ShowRoomsInfoActivity;
import com.talvavan.adapters.DepartmentRightTypeAdapter;
import com.talvavan.base.BaseGridViewFragment;
import com.talvavan.constant.UrlConstants;
import com.talvavan.entitys.ShowRoomListEntity;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.http.LogicException;
import com.talvavan.utils.TipsUtil;

/**
 * 科系 店铺列表
 */
public class DepartmentRightTypeFragment extends BaseGridViewFragment {
	private PullToRefreshGridView listView;
	public DepartmentRightTypeAdapter adapter;
	private int typeId;
	private String typename;
	private ImageView hint_img;

	@Override
	public String getFragmentName() {
		return null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_department_right_type, null);
		hint_img = (ImageView) view.findViewById(R.id.hint_img);
		listView = (PullToRefreshGridView) view.findViewById(R.id.listView);
		// getArguments must not be null here, or this line throws; a missing tag_typeID reads as
		// 0.
		typename = getArguments().getString("tag_typeName");
		typeId = getArguments().getInt("tag_typeID");
		((TextView) view.findViewById(R.id.toptype)).setText(typename);
		adapter = new DepartmentRightTypeAdapter(getActivity());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		listView.setOnRefreshListener(this);
		listView.setRefreshing(false);
		// BOTH allows pulling from the top and from the bottom, which reach onPullDownToRefresh
		// and onPullUpToRefresh below.
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		return view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Bundle bundle = new Bundle();
		// Only the store id is handed on to the next screen.
		bundle.putString("id", adapter.getItem(position).getId());
		startActivity(ShowRoomsInfoActivity.class, bundle);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
		// A lodingType of 1 tells the success callback to clear the adapter before appending the
		// new rows.
		lodingType = 1;
		pageNumber = 1;
		getStore();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {

		// A lodingType of 2 appends; pageNumber is left as it is, so this requests the page after
		// the last one that loaded.
		lodingType = 2;
		getStore();
	}

	private void getStore() {
		RequestParams params = new RequestParams();
		params.put("country_code", typeId);
		params.put("page", pageNumber);
		params.put("row", pageSize);
		CommonClient.post(getActivity(), UrlConstants.listStore(), params, new CommonJsonResponseHandler(new DisposeDataHandle() {

			@Override
			public void onSuccess(Object responseObj) {
				if (listView != null)
					listView.onRefreshComplete();
				// pageNumber advances only on success, so a failed page is requested again on the
				// next pull. After pages 1 and 2 load, it is 3; a pull from the top sets it to 1,
				// and the reply moves it to 2.
				pageNumber++;
				if (lodingType == 1) {
					// Clearing waits for the reply, so old rows stay visible during a reload and
					// are replaced only when it succeeds.
					adapter.clear();
				}
				// Parses the raw response text with Gson; a body whose data or results is null
				// would make the chained getters below throw.
				ShowRoomListEntity listData = new Gson().fromJson(responseObj.toString(), ShowRoomListEntity.class);
				adapter.appendToList(listData.getData().getResults());
				adapter.notifyDataSetChanged();

			}

			@Override
			public void onFailure(Object reasonObj) {
				if (listView != null)
					listView.onRefreshComplete();
				TipsUtil.show(getActivity(), ((LogicException) reasonObj).getEmsg());

			}

			@Override
			public void onProgress(long bytesWritten, long totalSize) {

			}
		}));
	}

}
