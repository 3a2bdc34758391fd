/*
 * Lists the selectable cities and finds the one the user is in. onCreate starts two independent
 * requests, a location fix and the city list download, and each completion calls showCurrentCity.
 * showCurrentCity only matches once both the address and the list are present. The downloaded list
 * feeds the hot-city grid in server order and the lettered list in sorted order. Tapping a city in
 * either view, or the matched current city, ends the screen through chooseCity.
 */
package com.talvavan.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.talvavan.R;
import com.talvavan.adapters.HotCityGridAdapter;
import com.talvavan.base.BaseActivity;
import com.talvavan.base.BaseAdapters;
import com.talvavan.constant.UrlConstants;
import com.talvavan.entitys.CityListEntity;
import com.talvavan.entitys.CityModel;
import com.talvavan.entitys.LocationData;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.http.LogicException;
import com.talvavan.utils.BaiduLocalUtil;
import com.talvavan.utils.GetLocationCallBack;
import com.talvavan.utils.PinyinComparator;
import com.talvavan.utils.TipsUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 城市选择：点选的城市以 result code 2、"city_code"（CityModel）返回
 */
public class CityListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private GridView hotCityGrid;
    private TextView cityCurrent;
    private CityAdapter cityAdapter;
    /**
     * 定位到的地址，与城市列表都到齐后匹配出当前城市
     */
    private String locatedAddress;
    /**
     * Stays null until showCurrentCity finds a match, so tapping the current-city label returns
     * nothing before then.
     */
    private CityModel currentCity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeaderTitle("选择城市");
        hotCityGrid = (GridView) findViewById(R.id.hot_city_grid);
        cityCurrent = (TextView) findViewById(R.id.city_current);
        ListView cityListView = (ListView) findViewById(R.id.city_listview);
        cityAdapter = new CityAdapter();
        cityListView.setAdapter(cityAdapter);
        cityListView.setOnItemClickListener(this);
        hotCityGrid.setOnItemClickListener(this);
        cityCurrent.setOnClickListener(this);

        BaiduLocalUtil.setResultCallBack(new GetLocationCallBack() {
            @Override
            public void getLocationInfo(LocationData info) {
                // A failed fix leaves locatedAddress null, so a later list arrival cannot fill in
                // a current city.
                if (info == null) {
                    cityCurrent.setText("定位失败");
                } else {
                    locatedAddress = info.getAddress();
                    showCurrentCity();
                }
            }
        });
        BaiduLocalUtil.getInstance().startLocal();
        getCityData();
    }

    private void getCityData() {
        // The loading dialog opened here is dismissed in both onSuccess and onFailure.
        onCreateDialog();
        CommonClient.post(this, UrlConstants.getCityListUrl(), new RequestParams(), new CommonJsonResponseHandler(new DisposeDataHandle() {
            @Override
            public void onProgress(long bytesWritten, long totalSize) {

            }

            @Override
            public void onSuccess(Object responseObj) {
                lodingDialog.dismiss();
                // The response text is parsed with Gson into CityListEntity, and the cities come
                // from data.allCity.
                List<CityModel> allCity = new Gson().fromJson(responseObj.toString(), CityListEntity.class).getData().getAllCity();
                // 热门城市按服务端给出的顺序，下面的列表按首字母排序
                hotCityGrid.setAdapter(new HotCityGridAdapter(CityListActivity.this, allCity));
                // Sorting a copy leaves allCity, already handed to the hot grid, in server order.
                List<CityModel> sorted = new ArrayList<CityModel>(allCity);
                Collections.sort(sorted, new PinyinComparator());
                cityAdapter.appendToList(sorted);
                // If the fix came first, this is the call that does the match.
                showCurrentCity();
            }

            @Override
            public void onFailure(Object reasonObj) {
                lodingDialog.dismiss();
                TipsUtil.show(CityListActivity.this, ((LogicException) reasonObj).getEmsg());
            }
        }));
    }

    /**
     * The located address (e.g. "北京市东城区…") names the city when it contains a listed area_name.
     */
    private void showCurrentCity() {
        // Whichever of the two callbacks arrives second gets past this check; the first one
        // returns here.
        if (locatedAddress == null || cityAdapter.isEmpty()) {
            return;
        }
        // The search runs in the sorted list's order and stops at the first name contained in the
        // address, so for an address containing two listed names the one sorted first wins.
        for (CityModel city : cityAdapter.getList()) {
            if (locatedAddress.contains(city.getArea_name())) {
                currentCity = city;
                cityCurrent.setText(city.getArea_name());
                return;
            }
        }
        // Reached when no listed name occurs in the address; currentCity is not set here.
        cityCurrent.setText("当前城市暂未开通");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.city_current && currentCity != null) {
            chooseCity(currentCity);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Serves both the city list and the hot grid, which register this same listener; the
        // clicked item is cast to CityModel.
        chooseCity((CityModel) parent.getItemAtPosition(position));
    }

    private void chooseCity(CityModel city) {
        Intent intent = new Intent();
        intent.putExtra("city_code", city);
        // The result code is 2 rather than RESULT_OK (-1), so a caller has to test for 2.
        setResult(2, intent);
        finish();
    }

    private class CityAdapter extends BaseAdapters<CityModel> {

        CityAdapter() {
            super(CityListActivity.this);
        }

        @Override
        protected View getExView(int position, View convertView, ViewGroup parent) {
            // Rows are reused; every view in the row, including the letter's visibility, is set
            // again below so a recycled row shows no stale state.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.list_item_city, parent, false);
            }
            CityModel city = getItem(position);
            TextView tvLetter = (TextView) convertView.findViewById(R.id.tv_letter);
            tvLetter.setText(city.getNameSort());
            // 每组首字母只在该组第一项上显示
            boolean first = position == 0 || !city.getNameSort().equals(getItem(position - 1).getNameSort());
            // Groups are runs of equal nameSort in list order: for rows B, B, C the letter shows
            // on rows 0 and 2 and is hidden on row 1.
            tvLetter.setVisibility(first ? View.VISIBLE : View.GONE);
            ((TextView) convertView.findViewById(R.id.tv_city_name)).setText(city.getArea_name());
            return convertView;
        }
    }
}
