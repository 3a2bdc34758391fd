/*
 * Shows stores on a map. It fetches the store list for a country code passed in the intent, places
 * one marker per store, and opens a store's detail screen from the marker's pop-up. initView
 * starts both the store request and the location client. The request's success callback fills
 * storeList and calls initOverlay, which parses each store's coordinates and records the store's
 * list index in its marker's title. onMarkerClick reads that title back to find the store, so the
 * markers and storeList must come from the same list. The location listener moves the user's dot
 * on each fix and recenters the map on the first one.
 */
package com.talvavan.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.talvavan.R;
import com.talvavan.base.BaseActivity;
import com.talvavan.constant.UrlConstants;
import com.talvavan.entitys.ShowRoomListEntity;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.http.LogicException;
import com.talvavan.utils.TipsUtil;

import java.util.List;

public class ShowRoomsMapActivity extends BaseActivity implements BaiduMap.OnMarkerClickListener {

    @Bind(R.id.leftback_title_btn)
    ImageView leftbackTitleBtn;
    @Bind(R.id.leftback_rightbtn_tv)
    TextView leftbackRightbtnTv;
    @Bind(R.id.leftback_rightbtn_iv)
    ImageView leftbackRightbtnIv;
    @Bind(R.id.leftback_title_tv)
    TextView leftbackTitleTv;
    @Bind(R.id.mapView)
    MapView mMapView;
    LocationClient mLocClient;
    private BaiduMap mBaiduMap;
    private InfoWindow mInfoWindow;
    /**
     * Set only by a successful store request; initOverlay and onMarkerClick index into it, and
     * marker titles are positions in it.
     */
    private List<ShowRoomListEntity.DataEntity.ResultsEntity> storeList;
    /**
     * One entry per store, in storeList order; each initOverlay call replaces the array.
     */
    private Marker[] markers;
    /**
     * One icon shared by every marker, freed in onDestroy.
     */
    BitmapDescriptor bdA = BitmapDescriptorFactory
            .fromResource(R.mipmap.ic_map_rooms);
    /**
     * Cleared by the first location fix, so only that fix recenters the map.
     */
    boolean isFirstLoc = true;// 是否首次定位
    public MyLocationListenner myListener = new MyLocationListenner();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_rooms_map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Asks for page 1 with the largest int as the row count, so the page size puts no limit on how
     * many stores come back in one response.
     */
    private void getStore(int typeId) {
        RequestParams mRequestParams = new RequestParams();
        mRequestParams.put("country_code", typeId);
        mRequestParams.put("page", 1);
        mRequestParams.put("row", Integer.MAX_VALUE);

        CommonClient.post(this, UrlConstants.listStore(), mRequestParams, new CommonJsonResponseHandler(new DisposeDataHandle() {
            @Override
            public void onProgress(long bytesWritten, long totalSize) {

            }

            @Override
            public void onSuccess(Object responseObj) {
                // The parsed results replace storeList before any markers are drawn from it; a
                // failed request only shows the server's error message.
                ShowRoomListEntity mShowRoomListEntity = new Gson().fromJson(responseObj.toString(), ShowRoomListEntity.class);
                storeList = mShowRoomListEntity.getData().getResults();
                initOverlay();
            }

            @Override
            public void onFailure(Object reasonObj) {
                LogicException mLogicException = (LogicException) reasonObj;
                TipsUtil.show(ShowRoomsMapActivity.this, mLogicException.getEmsg());
            }
        }));
    }

    private void initView() {
        // Reads the country code from the int extra "tag_typeID" of the launching intent.
        getStore(getIntent().getExtras().getInt("tag_typeID"));
        setHeaderTitle("体验店");
        mBaiduMap = mMapView.getMap();
        //  地图初始化
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(14.0f);
        mBaiduMap.setMapStatus(msu);

        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);

        // Uses NORMAL mode with direction shown, and null for the default location icon.
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
        // 定位初始化
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Asks for a fix about every 1000 ms, so onReceiveLocation keeps running until
        // mLocClient.stop() in onDestroy.
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();

        mBaiduMap.setOnMarkerClickListener(this);


    }

    /**
     * 添加覆盖物
     */
    public void initOverlay() {

        // Sized to the current list; an empty list gives an empty array and no markers.
        markers = new Marker[storeList.size()];
        for (int i = 0; i < storeList.size(); i++) {
            // Each getXy value is "lng,lat". For "116.40,39.91", index 0 gives longitude 116.40
            // and index 1 gives latitude 39.91.
            String[] sourceStrArray = storeList.get(i).getXy().split(",");
            double lat = Double.parseDouble(sourceStrArray[1]);
            double lng = Double.parseDouble(sourceStrArray[0]);
            LatLng llA = new LatLng(lat, lng);
            OverlayOptions ooA = new MarkerOptions()
                    .position(llA).icon(bdA);

            markers[i] = (Marker) mBaiduMap.addOverlay(ooA);
            // The title holds the list index as text, e.g. "3" for storeList.get(3), which
            // onMarkerClick parses back to find the store.
            markers[i].setTitle(String.valueOf(i));

        }
    }

    /**
     * 清除所有Overlay
     *
     * @param view
     */
    public void clearOverlay(View view) {
        // Removes every overlay, including all markers; storeList and the markers array keep their
        // contents.
        mBaiduMap.clear();
    }

    /**
     * 重新添加Overlay
     *
     * @param view
     */
    public void resetOverlay(View view) {
        // Passes null because clearOverlay ignores its view. The markers are then redrawn from the
        // stored list without a new request.
        clearOverlay(null);
        initOverlay();
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        // Recovers the store from the index that initOverlay wrote into the marker's title.
        final ShowRoomListEntity.DataEntity.ResultsEntity info = storeList.get(Integer.parseInt(marker.getTitle()));
        // The button is drawn into a bitmap for the pop-up, with the store's name and address on
        // two lines.
        Button button = new Button(getApplicationContext());
        button.setBackgroundResource(R.drawable.broker_marker_click_icon);
        button.setText(info.getName() + "\n" + info.getAddress());
        InfoWindow.OnInfoWindowClickListener listener = new InfoWindow.OnInfoWindowClickListener() {
            // Opens the detail screen with the store id under the key "id", then hides the pop-up.
            public void onInfoWindowClick() {
                Bundle mBundle = new Bundle();
                mBundle.putString("id", info.getId());
                startActivity(ShowRoomsInfoActivity.class, mBundle);
                mBaiduMap.hideInfoWindow();
            }
        };
        LatLng ll = marker.getPosition();
        // Anchors the pop-up at the marker's position with a vertical offset of -47.
        mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(button), ll, -47, listener);
        mBaiduMap.showInfoWindow(mInfoWindow);
        // Returning true tells the map the click was handled.
        return true;
    }

    @Override
    protected void onPause() {
        // MapView的生命周期与Activity同步，当activity挂起时需调用MapView.onPause()
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // MapView的生命周期与Activity同步，当activity恢复时需调用MapView.onResume()
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the icon shared by every marker.
        bdA.recycle();
        // 退出时销毁定位
        mLocClient.stop();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        // MapView的生命周期与Activity同步，当activity销毁时需调用MapView.destroy()
        mMapView.onDestroy();
        // Set to null after the map's own onDestroy, so the listener's null check catches fixes
        // that arrive late.
        mMapView = null;
    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null)
                return;
            // Accuracy radius, latitude and longitude come from each fix, while the direction is
            // fixed at 100.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                            // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            // Only the first fix animates the map to the user's position. Later fixes only move
            // the dot, so they do not undo the user's own panning.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
                mBaiduMap.animateMapStatus(u);
            }
        }

        /**
         * Left empty; POI results are not used.
         */
        public void onReceivePoi(BDLocation poiLocation) {
        }
    }
}
