/*
 * Shows the experience stores of the chosen city on two panes: a scrolling column of district
 * names and a pager with one DepartmentRightTypeFragment page per district. The city is kept in
 * shared preferences as a Base64 string of the serialized CityModel, and it is also copied into
 * App.mAreaCode and App.IP. onResume reads the city back, and when none is stored it sends the
 * user to CityListActivity. getDistrictData posts the area code; on success it replaces
 * allCountryEntities, rebuilds the column and sets the adapter again. A tap in the column moves
 * the pager, and the page listener then highlights that row and scrolls it into view.
 */
package com.talvavan.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.talvavan.App;
import com.talvavan.R;
import com.talvavan.base.BaseActivity;
import com.talvavan.constant.UrlConstants;
import com.talvavan.entitys.CityModel;
import com.talvavan.entitys.DistrictEntity;
import com.talvavan.fragments.DepartmentRightTypeFragment;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.http.LogicException;
import com.talvavan.utils.SPUtils;
import com.talvavan.utils.TipsUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ShowRoomsActivity extends BaseActivity {
    @Bind(R.id.leftback_title_btn)
    ImageView leftbackTitleBtn;
    @Bind(R.id.leftback_rightbtn_tv)
    TextView leftbackRightbtnTv;
    @Bind(R.id.leftback_rightbtn_iv)
    ImageView leftbackRightbtnIv;
    @Bind(R.id.leftback_title_tv)
    TextView leftbackTitleTv;

    @Bind(R.id.tools)
    LinearLayout tools;
    @Bind(R.id.tools_scrlllview)
    ScrollView toolsScrlllview;
    @Bind(R.id.goods_pager)
    ViewPager goodsPager;
    @Bind(R.id.tv_adress)
    TextView tvAdress;
    @Bind(R.id.tv_map)
    TextView tvMap;


    private TextView[] typeTextViews;//类型的textView
    private View[] typeViews;//类型多布局
    /**
     * The ScrollView's height and the middle of it. Both values are cached once
     * non-zero; 0 means not yet measured, so they are re-read until layout has run.
     */
    private int scrollViewHeight = 0, scrollViewMiddle = 0;//ScrollView 的高度与中间位置
    private LayoutInflater inflater;
    private ShopAdapter shopAdapter;
    /**
     * Index of the selected district, read by the tv_map click. Each district reload sets it back
     * to 0, as the column and the pager go back to the first district.
     */
    private int currentItem = 0;

    /**
     * The district list is shared by the column, the pager adapter and the map button. Each
     * successful load replaces it with a new list instead of refilling it, so readers must go
     * through this field and not keep their own reference.
     */
    private List<DistrictEntity.DataEntity.AllCountryEntity> allCountryEntities = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_department_type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created once and reads allCountryEntities on demand, so it always follows
        // the field's current list.
        shopAdapter = new ShopAdapter(getSupportFragmentManager());
        inflater = LayoutInflater.from(this);
        setHeaderTitle("体验店");
        initData();


    }

    /**
     * Registers the activity itself as the click handler for both views. It then requests
     * districts with whatever area code App holds at this point.
     */
    private void initData() {
        tvAdress.setOnClickListener(this);
        tvMap.setOnClickListener(this);

        getDistrictData();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_adress:
                // Uses request code 1. onActivityResult acts only on result code 2, together with
                // non-null data.
                startActivityForResult(CityListActivity.class, 1);
                break;
            case R.id.tv_map:
                // currentItem indexes the list directly, so a city without districts has no map.
                if (allCountryEntities.isEmpty()) {
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("tag_typeName", allCountryEntities.get(currentItem).getAREA_NAME());
                bundle.putInt("tag_typeID", allCountryEntities.get(currentItem).getArea_code());
                startActivity(ShowRoomsMapActivity.class, bundle);
                break;
        }
    }

    /**
     * Result code 2 carries the picked city under "city_code". The city is shown, copied into App,
     * saved so that onResume can find it, and its districts are loaded. onResume runs after this
     * and sees that App.mAreaCode already equals the saved code, so it does not load the districts
     * a second time.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            switch (resultCode) {
            case 2:
                CityModel cityModel = (CityModel) data.getExtras().getSerializable("city_code");
                tvAdress.setText(cityModel.getArea_name());
                App.mAreaCode = cityModel.getArea_code();
                // Joins host and port as "host:port". For example, a cservice of "host" and a
                // cport of 8080 give "host:8080".
                App.IP = cityModel.getCservice() + ":" + cityModel.getCport();

                saveCityModel(cityModel);

                getDistrictData();


                break;
        }
        }
    }


    /**
     * Stores the city as a Java-serialized object, Base64-encoded so it fits in a string
     * preference under the key "CityModel". If writing fails, the error is only printed and the
     * stored preference stays as it was.
     */
    private void saveCityModel(CityModel cityModel) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(cityModel);
//          将序列化得到的字节数组用 Base64 编码，再 new String 转成字符串保存
            String temp = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            SPUtils.put(this, "CityModel", temp);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Reverses saveCityModel. Returns null if decoding or deserialization fails.
     */
    private CityModel getCityModelt() {
        String temp = ( SPUtils.get(this, "CityModel", "")).toString();
        // Decodes with the same DEFAULT flag that saveCityModel encodes with, so the two must be
        // changed together.
        ByteArrayInputStream bais = new ByteArrayInputStream(Base64.decode(temp.getBytes(), Base64.DEFAULT));
        CityModel cityModel = null;
        try {
            ObjectInputStream ois = new ObjectInputStream(bais);
            cityModel = (CityModel) ois.readObject();
        } catch (IOException | ClassNotFoundException e) {
        }
        return cityModel;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on return from CityListActivity. With no stored city, or one that can
        // no longer be read, it prompts again and reopens the picker with request code 1.
        CityModel cityModel = getCityModelt();
        if (cityModel != null) {
            tvAdress.setText(cityModel.getArea_name());
            // After a restart straight onto this screen, onCreate asked before the saved city was
            // known, so its districts are asked for again.
            boolean restored = App.mAreaCode != cityModel.getArea_code();
            App.mAreaCode = cityModel.getArea_code();
            App.IP = cityModel.getCservice() + ":" + cityModel.getCport();
            if (restored) {
                getDistrictData();
            }
        } else {
            TipsUtil.show(this, "请选择您要学车的城市");
            startActivityForResult(CityListActivity.class, 1);
        }


    }

    /**
     * 填充左侧要显示的项
     */
    private void showToolsView() {
        // Rebuilds the column from scratch, one inflated row per district. Each row's view id is
        // set to its list index, and toolsItemListener passes that id to the pager as the page
        // number.
        int size = allCountryEntities.size();
        typeTextViews = null;
        typeViews = null;
        LinearLayout toolsLayout = (LinearLayout) findViewById(R.id.tools);
        toolsLayout.removeAllViews();
        typeTextViews = new TextView[size];
        typeViews = new View[size];
        for (int i = 0; i < size; i++) {

            View view = inflater.inflate(R.layout.list_department_left_type_item, null);
            // The id doubles as the page index. For example, the third district's row gets id 2,
            // and tapping it shows page 2.
            view.setId(i);
            view.setOnClickListener(toolsItemListener);
            TextView textView = (TextView) view.findViewById(R.id.text);
            textView.setText(allCountryEntities.get(i).getAREA_NAME());
            toolsLayout.addView(view);
            typeTextViews[i] = textView;
            typeViews[i] = view;
        }
        // Highlights row 0 when there is one.
        if (size > 0) {
            changeTextColor(0);
        }
    }

    /**
     * 初始化pager
     */
    private void initPager() {
        // Sets the adapter again after every load, so the pager re-reads getCount for the current
        // list.
        goodsPager.setAdapter(shopAdapter);
        goodsPager.setOnPageChangeListener(onPageChangeListener);
    }

    /**
     * A tap in the column only moves the pager. Highlighting and scrolling follow from
     * onPageSelected, so taps and swipes go through the same path.
     */
    private View.OnClickListener toolsItemListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            goodsPager.setCurrentItem(v.getId());

        }
    };

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            if (goodsPager.getCurrentItem() != position) {
                goodsPager.setCurrentItem(position);
            }

            // The highlight and scroll run only when position differs from currentItem, so
            // selecting the page already shown changes nothing. currentItem is updated afterwards,
            // so this comparison always sees the previous page.
            if (currentItem != position) {
                changeTextColor(position);
                changeTextLocation(position);
            }
            currentItem = position;
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

    };


    /**
     * 设置textView颜色
     *
     * @param id
     */
    private void changeTextColor(int id) {
        // The orange marker drawable is shown only on the selected row.
        Drawable imgEnable = getResources().getDrawable(R.mipmap.ic_orangerectangle);


        // Resets every other row to the plain style before styling row id, so the row that was
        // selected before is restored whichever one it was. id must be a valid index into
        // typeTextViews.
        for (int i = 0; i < typeTextViews.length; i++) {
            if (i != id) {
                typeTextViews[i].setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                typeTextViews[i].setPadding(60, 0, 0, 0);
                typeTextViews[i].setBackgroundResource(R.color.white);
                typeTextViews[i].setTextColor(Color.parseColor("#666666"));
            }
        }
        typeTextViews[id].setPadding(0, 0, 0, 0);
        typeTextViews[id].setCompoundDrawablesWithIntrinsicBounds(imgEnable, null, null, null);
        typeTextViews[id].setBackgroundResource(R.color.common_bg);
        typeTextViews[id].setTextColor(Color.parseColor("#e94929"));
    }

    /**
     * ScrollView 跟着移动
     *
     * @param clickPosition
     */
    private void changeTextLocation(int clickPosition) {
        // Scrolls so that the row's centre lines up with the middle of the ScrollView. For
        // example, a row with top 500 and height 80, in a ScrollView 400 tall (middle 200), gives
        // x = 500 - 200 + 40 = 340. smoothScrollTo keeps a negative x, from rows near the top,
        // inside the scroll range.
        int x = (typeViews[clickPosition].getTop() - getScrollViewMiddle() + getViewheight(typeViews[clickPosition]) / 2);
        toolsScrlllview.smoothScrollTo(0, x);
    }

    //scrollview的中间位置
    private int getScrollViewMiddle() {
        if (scrollViewMiddle == 0)
            scrollViewMiddle = getScrollViewheight() / 2;
        return scrollViewMiddle;
    }

    //scrollview的高度
    private int getScrollViewheight() {
        if (scrollViewHeight == 0) {
            scrollViewHeight = toolsScrlllview.getBottom() - toolsScrlllview.getTop();
        }
        return scrollViewHeight;
    }

    /**
     * 得到子对象的高度
     *
     * @param view
     * @return
     */
    private int getViewheight(View view) {
        // The height comes from the layout bounds, so it is 0 until the view has been laid out.
        return view.getBottom() - view.getTop();
    }


    /**
     * 获取区县列表
     */
    private void getDistrictData() {
        onCreateDialog();
        RequestParams params = new RequestParams();
        // Sends whatever App.mAreaCode holds at call time, so callers set it first, as
        // onActivityResult and onResume do.
        params.put("area_code", App.mAreaCode);
        CommonClient.post(this, UrlConstants.listCountry(), params, new CommonJsonResponseHandler(new DisposeDataHandle() {
            @Override
            public void onProgress(long currentBytes, long totalBytes) {
            }

            @Override
            public void onSuccess(Object responseObj) {
                lodingDialog.dismiss();
                allCountryEntities.clear();
                DistrictEntity districtEntity = new Gson().fromJson(responseObj.toString(), DistrictEntity.class);

                // An empty district list gives an empty column with no highlight and a pager with
                // no pages. tv_map then does nothing.
                allCountryEntities = districtEntity.getData().getAllCountry();
                currentItem = 0;

                showToolsView();
                initPager();

            }

            @Override
            public void onFailure(Object reasonObj) {
                lodingDialog.dismiss();
                // Casts the failure object to LogicException to get its message, so the handler
                // expects that type.
                TipsUtil.show(ShowRoomsActivity.this, ((LogicException) reasonObj).getEmsg());
            }
        }));
    }


    /**
     * Builds each page fresh from allCountryEntities, passing the district name and code as
     * arguments. As a state adapter, it may destroy pages that are off screen and later rebuild
     * them by position from the current list.
     */
    private class ShopAdapter extends FragmentStatePagerAdapter {

        public ShopAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new DepartmentRightTypeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("tag_typeName", allCountryEntities.get(position).getAREA_NAME());
            bundle.putInt("tag_typeID", allCountryEntities.get(position).getArea_code());
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {

            return allCountryEntities.size();
        }
    }


}
