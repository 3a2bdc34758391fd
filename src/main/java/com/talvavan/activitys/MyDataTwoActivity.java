/*
 * Second step of a personal-data form. It pre-fills the name, ID number and sex from App's user
 * info, loads a province/city list from the server, and fills two cascading spinners from it.
 * Listeners record the document-type position, the sex and the selected city's area code in
 * fields. On "next", the name and number are validated, and everything is written into the bundle
 * received from the previous screen, which is forwarded to MyDataThreeActivity. A static field
 * holds the live instance from onCreate until onDestroy.
 */
package com.talvavan.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.talvavan.App;
import com.talvavan.R;
import com.talvavan.adapters.CitySpinnerAdapter;
import com.talvavan.adapters.ProvinceSpinnerAdapter;
import com.talvavan.base.BaseActivity;
import com.talvavan.constant.UrlConstants;
import com.talvavan.entitys.CityListEntity;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.http.LogicException;
import com.talvavan.utils.TipsUtil;

public class MyDataTwoActivity extends BaseActivity {
    @Bind(R.id.leftback_title_btn)
    ImageView leftbackTitleBtn;
    @Bind(R.id.leftback_rightbtn_tv)
    TextView leftbackRightbtnTv;
    @Bind(R.id.leftback_rightbtn_iv)
    ImageView leftbackRightbtnIv;
    @Bind(R.id.leftback_title_tv)
    TextView leftbackTitleTv;
    @Bind(R.id.mydata_name)
    EditText mydataName;
    @Bind(R.id.mydata_spinner_choose_type)
    Spinner mydataSpinnerChooseType;
    @Bind(R.id.mydata_et_id_number)
    EditText mydataEtIdNumber;
    @Bind(R.id.mydata_spinner_province)
    Spinner mydataSpinnerProvince;
    @Bind(R.id.mydata_spinner_city)
    Spinner mydataSpinnerCity;
    @Bind(R.id.mydata_btn_next)
    Button mydataBtnNext;
    @Bind(R.id.mydata_rb_man)
    RadioButton mydataRbMan;
    @Bind(R.id.mydata_rb_woman)
    RadioButton mydataRbWoman;
    @Bind(R.id.mydata_rg_sex)
    RadioGroup mydataRgSex;
    /**
     * Holds the spinner position of the chosen document type, not a code. It is sent as
     * "car_type".
     */
    private int chooseType = 0;
    /**
     * 1 means the man button is checked and 0 means woman, matching the radio listener and the
     * initial branch in onCreate.
     */
    private int chooseSex = 0;
    /**
     * Area code of the selected city. It stays 0 until the city list arrives and a city is
     * selected, or when the city spinner has nothing selected.
     */
    private int chooseCity = 0;
    /**
     * onClick writes its results into this object and passes it on, so the screen relies on having
     * been started with extras.
     */
    private Bundle bundle;//上文传过来的值
    /**
     * Assigned this instance in onCreate and cleared in onDestroy.
     */
    public static MyDataTwoActivity myDataTwoActivity = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_data_two;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = this.getIntent().getExtras();
        //不允许修改证件时，姓名和证件号码不可编辑
        if (App.getmUserInfo().getChangeCard().equals("no")) {
            mydataEtIdNumber.setEnabled(false);
            mydataName.setEnabled(false);   //设置为不可以设置，已经设置了就不容许更改了
        }

        //读取用户信息中的姓名和证件号码并显示
        String name = App.getmUserInfo().getReal_name();
        // If the stored real name equals the mobile number, for example both are the same 11
        // digits, the name field is left blank so the user has to type a name.
        if (!name.equals(App.getmUserInfo().getMobile_no())) {   //姓名不等于手机号码时才显示
            mydataName.setText(name);
        }
        mydataEtIdNumber.setText(App.getmUserInfo().getCard_no());
        // The request is asynchronous. The province and city listeners are attached only in its
        // success callback, so chooseCity keeps its value of 0 until then.
        getCitySpinnerData();
        // Published only after the views have been filled. It is cleared again in onDestroy.
        myDataTwoActivity = this;

        //证件类型
        mydataSpinnerChooseType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The raw index is stored. Choosing the third entry gives 2.
                chooseType = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //设置性别
        if (App.getmUserInfo().getSex() == 0) {
            mydataRbWoman.setChecked(true);
        } else {
            mydataRbMan.setChecked(true);
            chooseSex = 1;
        }

        mydataRgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Compares the checked button's id. An id that matches neither button leaves
                // chooseSex unchanged.
                if (R.id.mydata_rb_man == checkedId) {
                    chooseSex = 1;
                } else if (R.id.mydata_rb_woman == checkedId) {
                    chooseSex = 0;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mydata_btn_next:
                // Both values are trimmed, so input made only of spaces counts as empty and is
                // rejected below.
                String name = mydataName.getText().toString().trim();
                String number = mydataEtIdNumber.getText().toString().trim();
                // The name is checked first, so only one tip appears, even when both fields are
                // empty.
                if (TextUtils.isEmpty(name)) {
                    TipsUtil.show(this, "请输入真实姓名");
                } else if (TextUtils.isEmpty(number)) {
                    TipsUtil.show(this, "请输入证件号码");
                } else {
                    // The next screen reads these exact key strings. Keys already in the bundle
                    // from the earlier step are kept and travel along with these.
                    bundle.putString("car_no", number);
                    bundle.putString("name", name);
                    bundle.putInt("sex", chooseSex);
                    bundle.putInt("car_type", chooseType);
                    bundle.putInt("area_code", chooseCity);
                    startActivity(MyDataThreeActivity.class, bundle);
                }
                break;
        }
    }


    /**
     * 获取城市下拉
     */
    private void getCitySpinnerData() {
        // The loading dialog is dismissed in both the success and the failure callback, so every
        // response closes it.
        onCreateDialog();
        // No parameters are sent. The endpoint returns the whole province and city tree.
        RequestParams params = new RequestParams();
        CommonClient.post(this, UrlConstants.getCityListUrl(), params,
                new CommonJsonResponseHandler(new DisposeDataHandle() {
                    @Override
                    public void onSuccess(Object responseObj) {
                        lodingDialog.dismiss();
                        // The response text is parsed with Gson. The province adapter's list and
                        // the per-province lookup below both index the same getAllProvince() list,
                        // so spinner positions line up with list entries.
                        final CityListEntity cityListEntity = new Gson().fromJson(
                                responseObj.toString(), CityListEntity.class);
                        final ProvinceSpinnerAdapter provinceSpinnerAdapter = new ProvinceSpinnerAdapter(
                                MyDataTwoActivity.this);
                        provinceSpinnerAdapter.appendToList(cityListEntity.getData()
                                .getAllProvince());
                        // Setting an adapter makes the Spinner report its initial selection once
                        // it is laid out, so the first province's cities load without any user
                        // action.
                        mydataSpinnerProvince.setAdapter(provinceSpinnerAdapter);
                        mydataSpinnerProvince
                                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    //在省级城市改变的时候进入
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent,
                                                               View view, int position, long id) {

                                        // A new adapter is built for each province. With an empty
                                        // city list the spinner calls onNothingSelected, and
                                        // chooseCity goes back to 0.
                                        final CitySpinnerAdapter citySpinnerAdapter = new CitySpinnerAdapter(
                                                MyDataTwoActivity.this);
                                        // position is the province index. For example, position 4
                                        // loads the cities of the fifth province in the parsed
                                        // list.
                                        citySpinnerAdapter
                                                .appendToList(cityListEntity.getData().getAllProvince()
                                                        .get(position).getCitys());
                                        mydataSpinnerCity.setAdapter(citySpinnerAdapter);    //初始化城市级别
                                        mydataSpinnerCity
                                                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                    //在城市级别发生改变时设置它的区域编码
                                                    @Override
                                                    public void onItemSelected(AdapterView<?> parent,
                                                                               View view, int position, long id) {
                                                        // This position refers to the adapter that was just
                                                        // created for the current province, so the area code
                                                        // always comes from the city list being displayed.
                                                        chooseCity = citySpinnerAdapter
                                                                .getItem(position).getArea_code(); //设置区域级别的编码，，，
                                                    }

                                                    @Override
                                                    public void onNothingSelected(
                                                            AdapterView<?> parent) {
                                                        chooseCity = 0;
                                                    }
                                                });
                                    }


                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                    }

                    @Override
                    public void onProgress(long bytesWritten, long totalSize) {

                    }

                    @Override
                    public void onFailure(Object reasonObj) {
                        lodingDialog.dismiss();
                        // The failure object is cast to LogicException, so the handler must pass
                        // that type for the message to be shown.
                        TipsUtil.show(MyDataTwoActivity.this,
                                ((LogicException) reasonObj).getEmsg());
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference so that it does not keep pointing at a destroyed activity.
        myDataTwoActivity = null;
    }
}
