/*
 * Shows one store's details. The id from the starting intent is posted to the store-info service,
 * and the reply fills the name, opening time and address and adds the store's pictures to the
 * grid's adapter. Tapping a picture opens ChoosePicViewPagerActivity with the tapped position and
 * the adapter's whole list. The two buttons open the study and training input screens.
 */
package com.talvavan.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.talvavan.R;
import com.talvavan.adapters.ShowRoomPicAdapter;
import com.talvavan.base.BaseActivity;
import com.talvavan.constant.UrlConstants;
import com.talvavan.entitys.ShowRommInfoEntity;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.http.LogicException;
import com.talvavan.utils.TipsUtil;
import com.talvavan.views.GridViewToScrollView;

import java.io.Serializable;

public class ShowRoomsInfoActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @Bind(R.id.leftback_title_btn)
    ImageView leftbackTitleBtn;
    @Bind(R.id.leftback_rightbtn_tv)
    TextView leftbackRightbtnTv;
    @Bind(R.id.leftback_rightbtn_iv)
    ImageView leftbackRightbtnIv;
    @Bind(R.id.leftback_title_tv)
    TextView leftbackTitleTv;


    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.gridViewToScrollView)
    GridViewToScrollView gridViewToScrollView;
    @Bind(R.id.btn_study)
    Button btnStudy;
    @Bind(R.id.btn_train)
    Button btnTrain;

    private String id;
    private ShowRoomPicAdapter showRoomPicAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_rooms_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // Reads getExtras() without a check, so callers must start this screen with extras that
        // hold the "id" string.
        id = getIntent().getExtras().getString("id");

        setHeaderTitle("体验店详情");

        // The adapter is attached while still empty, before the request is sent. onSuccess appends
        // to it, so the grid fills when the reply arrives.
        showRoomPicAdapter = new ShowRoomPicAdapter(this);
        gridViewToScrollView.setAdapter(showRoomPicAdapter);
        gridViewToScrollView.setOnItemClickListener(this);

        getStoreInfo();

    }


    /**
     * 获取体验店详情
     */
    private void getStoreInfo() {
        onCreateDialog();
        RequestParams params = new RequestParams();
        params.put("id", id);
        CommonClient.post(this, UrlConstants.storeInfo(), params, new CommonJsonResponseHandler(new DisposeDataHandle() {
            @Override
            public void onProgress(long currentBytes, long totalBytes) {
            }

            @Override
            public void onSuccess(Object responseObj) {
                lodingDialog.dismiss();

                ShowRommInfoEntity showRommInfoEntity = new Gson().fromJson(responseObj.toString(), ShowRommInfoEntity.class);
                // Appends to whatever the adapter already holds instead of replacing it, so each
                // call of getStoreInfo adds its pictures on top of the current list.
                showRoomPicAdapter.appendToList(showRommInfoEntity.getData().getPictures());
                ShowRommInfoEntity.DataEntity.ResultEntity info = showRommInfoEntity.getData().getResult();

                tvName.setText(info.getName());
                tvAddress.setText(info.getAddress());
                tvTime.setText(info.getOpen_close());
            }

            @Override
            public void onFailure(Object reasonObj) {
                lodingDialog.dismiss();
                TipsUtil.show(ShowRoomsInfoActivity.this, ((LogicException) reasonObj).getEmsg());
            }
        }));
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        // The list is cast to Serializable so it can go into the bundle, which means the adapter's
        // list must be serializable. The viewer also gets the position to open at.
        bundle.putSerializable("piclist", (Serializable) showRoomPicAdapter.getList());
        startActivity(ChoosePicViewPagerActivity.class, bundle);
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first, for clicks the base class handles. Both buttons then start
        // their screen with an empty bundle.
        super.onClick(v);
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.btn_study:
                startActivity(StudyCarInputActivity.class,bundle);
                break;
            case R.id.btn_train:
                startActivity(TrainCarInputActivity.class, bundle);
                break;
        }
    }
}
