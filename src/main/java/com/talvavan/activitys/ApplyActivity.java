/*
 * Runs a sign-up form. It prefills name, ID number and sex from the logged-in user, then drives a
 * chain of server requests through cascading spinners. Loading the time options leads to a time
 * pick; the chosen time loads provinces and cities; a chosen city or vehicle type then asks for a
 * price. Each callback writes its result into fields that nextStep later checks and packs into a
 * Bundle for ApplyConfirmationMessageActivity. chooseCityNumber and money use -1 to mean not yet
 * known.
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
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.talvavan.App;
import com.talvavan.R;
import com.talvavan.adapters.ChooseApplyDataSpinnerAdapter;
import com.talvavan.adapters.CitySpinnerAdapter;
import com.talvavan.adapters.ProvinceSpinnerAdapter;
import com.talvavan.base.BaseActivity;
import com.talvavan.constant.UrlConstants;
import com.talvavan.entitys.ChooseApplyData;
import com.talvavan.entitys.CityListEntity;
import com.talvavan.entitys.LoginEntity;
import com.talvavan.entitys.MoneyEntity;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.http.LogicException;
import com.talvavan.utils.CheckInputUtils;
import com.talvavan.utils.LogUtil;
import com.talvavan.utils.TipsUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("ALL")
public class ApplyActivity extends BaseActivity {

    @Bind(R.id.leftback_title_btn)
    ImageView leftbackTitleBtn;
    @Bind(R.id.leftback_rightbtn_tv)
    TextView leftbackRightbtnTv;
    @Bind(R.id.leftback_rightbtn_iv)
    ImageView leftbackRightbtnIv;
    @Bind(R.id.leftback_title_tv)
    TextView leftbackTitleTv;
    @Bind(R.id.apply_et_name)
    EditText applyEtName;
    @Bind(R.id.apply_et_idCard)
    EditText applyEtIdCard;
    @Bind(R.id.apply_rb_man)
    RadioButton applyRbMan;
    @Bind(R.id.apply_rb_woman)
    RadioButton applyRbWoman;
    @Bind(R.id.apply_rg_sex)
    RadioGroup applyRgSex;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.apply_spinner_choose_time)
    Spinner applySpinnerChooseTime;
    @Bind(R.id.apply_spinner_province)
    Spinner applySpinnerProvince;
    @Bind(R.id.apply_spinner_city)
    Spinner applySpinnerCity;
    @Bind(R.id.tv_hint)
    TextView tvHint;
    @Bind(R.id.apply_spinner_choose_type)
    Spinner applySpinnerChooseType;
    @Bind(R.id.apply_btn_next)
    Button applyBtnNext;
    @Bind(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Stays -1 until the city spinner reports a selection. nextStep refuses to continue while it
     * is -1.
     */
    private int chooseCityNumber = -1;    //城市id
    private String chooseProvinceName;    //省
    private String chooseCityName;        //城市名字
    /**
     * Stays null until the type spinner reports a selection. getMoneyData skips its request while
     * this is null.
     */
    private String chooseCarTypeName = null; //车型
    /**
     * The sex listener sets this to 1 for the man button and 0 for the woman button.
     */
    private int chooseSex = 0;  //选择性别
    /**
     * Holds the price for the current city and type. It is -1 until a price request succeeds with
     * at least one entry, and it goes back to -1 on failure or on an empty list.
     */
    private float money = -1;   //金额
    /**
     * The bm_days value of the chosen time option. It is also sent as the parameter of the city
     * request.
     */
    private int orderTime;       //下单时间
    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    private void initView() {
        //标题
        setHeaderTitle("报名");

        //获取用户信息
        LoginEntity.DataEntity.ResultEntity mUserInfo = App.getmUserInfo();
        // The user is read from App with no null check, so a user record must be stored before
        // this screen opens.
        String name = mUserInfo.getReal_name();

        //自动用户名称
        if (!name.equals(mUserInfo.getMobile_no())) {
            applyEtName.setText(name);
        }
        applyEtIdCard.setText(mUserInfo.getCard_no());  //身份证号

        //获取时间段
        getChooseTime();

        applySpinnerChooseType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position is used directly as an index into R.array.ApplyCarType, so
                // the spinner must list its entries in that array's order.
                String[] ApplyCarType = getResources().getStringArray(R.array.ApplyCarType);
                chooseCarTypeName = ApplyCarType[position];
                getMoneyData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Registered before a radio button is checked below, so the initial check also sets
        // chooseSex. For example, a user with sex 0 gets the woman button and chooseSex 0; any
        // other value checks the man button and sets chooseSex to 1.
        applyRgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (R.id.apply_rb_man == checkedId) {
                    chooseSex = 1;
                } else if (R.id.apply_rb_woman == checkedId) {
                    chooseSex = 0;
                }
            }
        });

        //性别
        if (mUserInfo.getSex() == 0) {
            applyRbWoman.setChecked(true);
        } else {
            applyRbMan.setChecked(true);
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Only the next button is handled here. BaseActivity's onClick has already run for every
        // id.
        switch (v.getId()) {
            case R.id.apply_btn_next:  //下一步
                nextStep();
                break;
        }
    }

    /**
     * 下一步
     */
    private void nextStep() {
        // The checks run in a fixed order and stop at the first failure with a tip: price, city,
        // empty name, name pattern, empty ID, then ID format.
        if(money == -1){
            TipsUtil.show(this, "价格跑丢了，请重新选择");
            return;
        }
        if(chooseCityNumber == -1){
            TipsUtil.show(this, "地址未获取成功，请检查网络连接");
            return;
        }

        String name = applyEtName.getText().toString().trim();
        String idCard = applyEtIdCard.getText().toString().trim();

        // Accepts one or more characters in the CJK Unified Ideographs range U+4E00 to U+9FA5 and
        // nothing else. A name with a space, a Latin letter or a dot fails. Leading and trailing
        // spaces were already trimmed away.
        String regex = "[\u4e00-\u9fa5]+";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(name);
        // This empty check must come before matches(). The + pattern also rejects an empty string,
        // which would otherwise show the pattern tip instead of the empty-name tip.
        if (TextUtils.isEmpty(name)) {
            TipsUtil.show(this, "请输入真实姓名");
            return;
        }
        if (!m.matches()) {
            TipsUtil.show(this, "只支持中文字符");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            TipsUtil.show(this, "请输入身份证号");
            return;
        }
        if(!CheckInputUtils.isIdcard(idCard)){
            TipsUtil.show(ApplyActivity.this, "身份证号格式不正确");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("id_card", idCard);
        bundle.putInt("sex", chooseSex);
        bundle.putInt("area_code", chooseCityNumber);
        // Province and city names are joined with no separator. For example, Guangdong and
        // Shenzhen become GuangdongShenzhen.
        bundle.putString("city", chooseProvinceName + chooseCityName);
        bundle.putString("car_type_name", chooseCarTypeName);
        bundle.putFloat("money", money);
        bundle.putInt("order_time", orderTime);
        startActivity(ApplyConfirmationMessageActivity.class, bundle);
    }


    /**
     * 可选择城市列表
     *
     * @param bm_days 下单时间
     */
    private void getCitySpinnerData(int bm_days) {
        // The shared dialog is dismissed first and then onCreateDialog runs. Both callbacks
        // dismiss it again when the request ends.
        lodingDialog.dismiss();
        onCreateDialog();
        RequestParams params = new RequestParams();
        params.put("bm_days", bm_days);
        CommonClient.post(this, UrlConstants.allCity(), params, new CommonJsonResponseHandler(new DisposeDataHandle() {
            @Override
            public void onFailure(Object reasonObj) {
                lodingDialog.dismiss();
                // The response handler is expected to pass a LogicException here; any other
                // failure object would fail this cast.
                TipsUtil.show(ApplyActivity.this, ((LogicException) reasonObj).getEmsg());
            }

            @Override
            public void onSuccess(Object responseObj) {
                lodingDialog.dismiss();
                // Kept final so the province listener below can read each province's cities from
                // this parsed list.
                final CityListEntity cityListEntity = new Gson().fromJson(responseObj.toString(), CityListEntity.class);
                final ProvinceSpinnerAdapter provinceSpinnerAdapter = new ProvinceSpinnerAdapter(ApplyActivity.this);
                provinceSpinnerAdapter.appendToList(cityListEntity.getData().getAllProvince());
                applySpinnerProvince.setAdapter(provinceSpinnerAdapter);
                applySpinnerProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        CityListEntity.DataEntity.AllProvinceEntity allProvinceEntity = provinceSpinnerAdapter.getItem(position);
                        chooseProvinceName = allProvinceEntity.getProvince(); //获取省Name
                        // Every province change builds a new city adapter and listener. The city
                        // spinner then reports a fresh selection, and chooseCityNumber follows it.
                        final CitySpinnerAdapter citySpinnerAdapter = new CitySpinnerAdapter(ApplyActivity.this);
                        // Cities are taken from the parsed list at the same position. This matches
                        // the province adapter only while that adapter holds exactly this list in
                        // the same order.
                        citySpinnerAdapter.appendToList(cityListEntity.getData().getAllProvince().get(position).getCitys());
                        applySpinnerCity.setAdapter(citySpinnerAdapter);
                        applySpinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                chooseCityNumber = -1;
                                // Stores the new city's code and name, then asks for a price for
                                // this city with the current vehicle type.
                                chooseCityNumber = citySpinnerAdapter.getItem(position).getArea_code();
                                chooseCityName = citySpinnerAdapter.getItem(position).getArea_name();
                                getMoneyData();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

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
        }));
    }

    /**
     * 获取报名下单值
     */
    private void getChooseTime() {
        // Follows the same dialog pattern as getCitySpinnerData.
        lodingDialog.dismiss();
        onCreateDialog();
        RequestParams params = new RequestParams();
        // Sends no parameters. The response lists the selectable time options.
        CommonClient.post(this, UrlConstants.findSBmDays(), params, new CommonJsonResponseHandler(new DisposeDataHandle() {
            @Override
            public void onFailure(Object reasonObj) {
                lodingDialog.dismiss();
                TipsUtil.show(ApplyActivity.this, ((LogicException) reasonObj).getEmsg());
            }

            @Override
            public void onSuccess(Object responseObj) {
                lodingDialog.dismiss();
                final ChooseApplyData chooseApplyData = new Gson().fromJson(responseObj.toString(), ChooseApplyData.class);
                final ChooseApplyDataSpinnerAdapter chooseApplyDataSpinnerAdapter = new ChooseApplyDataSpinnerAdapter(ApplyActivity.this);
                chooseApplyDataSpinnerAdapter.appendToList(chooseApplyData.getData());
                LogUtil.printLog(chooseApplyDataSpinnerAdapter.getList().toString());
                applySpinnerChooseTime.setAdapter(chooseApplyDataSpinnerAdapter);
                applySpinnerChooseTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Each time pick reloads provinces and cities with the new bm_days. The
                        // city fields change once the new city spinner reports a selection.
                        orderTime = chooseApplyDataSpinnerAdapter.getItem(position).getBm_days();
                        getCitySpinnerData(orderTime);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

            }

            @Override
            public void onProgress(long bytesWritten, long totalSize) {

            }
        }));
    }

    /**
     * 根据地址和车型改变价格
     */
    private void getMoneyData() {
        // Called from both the type listener and the city listener. Whichever fires last with both
        // values set sends the request. For example, a type chosen before the cities load returns
        // here, and the later city pick sends the request.
        if (chooseCityNumber == -1 || chooseCarTypeName == null) {
            return;
        }
        RequestParams params = new RequestParams();
        params.put("type", 3);
        // Reads the stored user again, this time for the student id.
        params.put("student_id", App.getmUserInfo().getId());
        params.put("area_code", chooseCityNumber);
        params.put("car_type", chooseCarTypeName);
        CommonClient.post(this, UrlConstants.getOrderPriceUrl(), params, new CommonJsonResponseHandler(new DisposeDataHandle() {
            @Override
            public void onFailure(Object reasonObj) {
                // No price is known for this choice, so the earlier one can't go on.
                money = -1;
                TipsUtil.show(ApplyActivity.this, ((LogicException) reasonObj).getEmsg());
            }

            @Override
            public void onSuccess(Object responseObj) {
                MoneyEntity moneyEntity = new Gson().fromJson(responseObj.toString(), MoneyEntity.class);
                // An empty price list is handled like a failed request. Otherwise only the first
                // entry's price is used.
                if (moneyEntity.getData().isEmpty()) {
                    TipsUtil.show(ApplyActivity.this, "价格跑丢了，请重新选择");
                    money = -1;
                } else {
                    money = moneyEntity.getData().get(0).getPrice();
                }
            }

            @Override
            public void onProgress(long bytesWritten, long totalSize) {

            }
        }));

    }
}
