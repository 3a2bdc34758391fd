/*
 * Lets a student pick an exam subject and vehicle level, fetches the matching fee and the
 * student's saved registration details from the server, and forwards everything to a confirmation
 * screen. initView wires the two spinners and the sex radio group, then pre-fills the form from
 * the logged-in user. Each spinner selection calls getMoneyData, which, once a level is known,
 * starts getApplyData and a price request side by side. The price response replaces data, and
 * countMoney picks the entry matching the current level and subject and sets money. onClick
 * refuses to continue while money still holds the -1 sentinel.
 */
package com.talvavan.activitys;

import android.os.Bundle;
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
import com.talvavan.base.BaseActivity;
import com.talvavan.constant.UrlConstants;
import com.talvavan.entitys.FindSBmInfoEntity;
import com.talvavan.entitys.LoginEntity;
import com.talvavan.entitys.MoneyEntity;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.http.LogicException;
import com.talvavan.utils.TipsUtil;

import java.util.ArrayList;
import java.util.List;

public class ExaminationActivity extends BaseActivity {
    //报考城市
    @Bind(R.id.tv_hint_city)
    TextView tvHintCity;
    @Bind(R.id.tv_choose_city)
    TextView tvChooseCity;
    @Bind(R.id.leftback_title_btn)
    ImageView leftbackTitleBtn;
    @Bind(R.id.leftback_rightbtn_tv)
    TextView leftbackRightbtnTv;
    @Bind(R.id.leftback_rightbtn_iv)
    ImageView leftbackRightbtnIv;
    @Bind(R.id.leftback_title_tv)
    TextView leftbackTitleTv;
    //报考类型
    @Bind(R.id.tv_hint)
    TextView tvHint;
    @Bind(R.id.spinner_choose_type)
    Spinner spinnerChooseType;
    //选择报考级别
    @Bind(R.id.tv_hint1)
    TextView tvHint1;
    @Bind(R.id.spinner_choose_levele)
    Spinner spinnerChooseLevele;
    //选择性别
    @Bind(R.id.rb_man)
    RadioButton rbMan;
    @Bind(R.id.rb_woman)
    RadioButton rbWoman;
    @Bind(R.id.rg_sex)
    RadioGroup rgSex;
    //身份证
    @Bind(R.id.et_idCard)
    EditText etIdCard;
    //平台学时
    @Bind(R.id.tv_time)
    TextView tvTime;
    //报考费用
    @Bind(R.id.tv_money)
    TextView tvMoney;
    //下一步
    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.tv_name)
    TextView tvName;


    /**
     * Stays null until the level spinner reports a selection. getMoneyData does nothing while it
     * is null, so choosing a subject alone triggers no request.
     */
    private String chooseLeveleName = null;
    //科目
    private int chooseSubject = 0;
    //性别
    private int chooseSex = 0;

    /**
     * -1 means no price is known. It is reset before each price request and stays -1 when
     * countMoney finds no match; onClick checks for it.
     */
    private float money = -1;
    private float time = -1;
    private String chooseSubjectName;
    /**
     * Price list from the last successful price response, replaced whole each time; countMoney
     * scans it.
     */
    private List<MoneyEntity.DataEntity> data = new ArrayList<>();
    /**
     * Set only when the details request succeeds, so it is null if that request fails or has not
     * returned yet. This value, not App.mAreaCode, is what the next screen receives.
     */
    private String area_code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_examination;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setHeaderTitle("考试");
        // Divides the stored total by 3600, so 7200 becomes 2.0 hours.
        time = App.getmUserInfo().getTotal_hours() / 3600;
        tvTime.setText("平台学时：" + time + "小时");
        spinnerChooseType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                String[] chooseSubjectArrays = getResources().getStringArray(R.array.ApplyCarSubject);
                // The position doubles as the subject code: countMoney compares position + 1 with
                // each entry's category, and the raw position is sent on as car_type.
                ExaminationActivity.this.chooseSubject = position;
                chooseSubjectName = chooseSubjectArrays[position];
                getMoneyData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerChooseLevele.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                String[] chooseLeveleArrays = getResources().getStringArray(R.array.ApplyCarType);
                ExaminationActivity.this.chooseLeveleName = chooseLeveleArrays[position];
                getMoneyData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Registered before the pre-fill below, so checking a button there also updates chooseSex.
        // A user sex of 0 maps to the woman button and chooseSex 0; any other value maps to the
        // man button and 1.
        rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (R.id.rb_man == checkedId) {
                    chooseSex = 1;
                } else if (R.id.rb_woman == checkedId) {
                    chooseSex = 0;
                }
            }
        });
        LoginEntity.DataEntity.ResultEntity mUserInfo = App.getmUserInfo();
        if (mUserInfo.getSex() == 0) {
            rbWoman.setChecked(true);
        } else {
            rbMan.setChecked(true);
        }
        // These pre-filled values are overwritten once getApplyData succeeds.
        etIdCard.setText(mUserInfo.getCard_no());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                //下一步
                if (money == -1) {
                    TipsUtil.show(this, "价格跑丢了，请重新选择");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id_card", etIdCard.getText().toString().trim());
                    bundle.putInt("sex", chooseSex);
                    //两个科目之间的转用  0-1
                    bundle.putInt("car_type", chooseSubject);
                    bundle.putString("car_type_name", chooseSubjectName);
                    bundle.putString("chooseLeveleName", chooseLeveleName);
                    //平台学时
                    bundle.putFloat("time", time);
                    bundle.putFloat("money", money);
                    bundle.putString("favorable", "无");
                    bundle.putString("area_code", area_code);
                    bundle.putString("name",tvName.getText().toString());
                    startActivity(ExaminationConfirmationMessageActivity.class, bundle);
                }
                break;
        }
    }

    private void countMoney() {
        // An empty list leaves money unchanged and shows no message; since getMoneyData reset it,
        // it stays -1 and the user only hears of it from the button's tip.
        if (!data.isEmpty()) {
            //筛选服务器的价格
            for (int i = 0; i < data.size(); i++) {
                MoneyEntity.DataEntity info = data.get(i);
                // Every entry is checked, and a later match overwrites an earlier one, so with
                // duplicates the last price wins. For example, level name L with subject position
                // 1 matches an entry whose car_type is L and category is 2.
                if (chooseLeveleName.equals(info.getCar_type())
                        && (chooseSubject + 1 == (info.getCategory()))) {
                    money = info.getPrice();
                    tvMoney.setText("报考费用：￥" + money);
                }
            }
            // No entry matched the current level and subject, so the fee label is cleared and a
            // tip is shown.
            if (money == -1) {
                tvMoney.setText("报考费用：");
                TipsUtil.show(this, "价格跑丢了，请重新选择");
            }
        }
    }

    private void getMoneyData() {
        if (null != chooseLeveleName) {
            // The details request runs alongside the price request and is not awaited; its results
            // fill the form independently of the price.
            getApplyData();
            // Clearing money first means a stale price from the previous selection cannot be
            // submitted while this request is pending.
            money = -1;
            onCreateDialog();
            RequestParams params = new RequestParams();
            params.put("type", 4);
            params.put("student_id", App.getmUserInfo().getId());
            params.put("area_code", App.mAreaCode);
            params.put("car_type", chooseLeveleName);
            CommonClient.post(this, UrlConstants.getOrderPriceUrl(), params, new CommonJsonResponseHandler(new DisposeDataHandle() {
                @Override
                public void onProgress(long currentBytes, long totalBytes) {

                }

                @Override
                public void onSuccess(Object responseObj) {
                    // The loading dialog is dismissed in both callbacks, so it does not stay on
                    // screen after the request ends.
                    lodingDialog.dismiss();
                    MoneyEntity moneyEntity = new Gson().fromJson(responseObj.toString(), MoneyEntity.class);
                    data = moneyEntity.getData();
                    countMoney();
                }

                @Override
                public void onFailure(Object reasonObj) {
                    // A failed price lookup clears the city, name, ID card and both sex buttons,
                    // which getApplyData may have filled. money stays -1, so the user cannot
                    // proceed.
                    lodingDialog.dismiss();
                    tvChooseCity.setText("");
                    tvName.setText("");
                    etIdCard.setText("");
                    rbWoman.setChecked(false);
                    rbMan.setChecked(false);
                    TipsUtil.show(ExaminationActivity.this, (((LogicException) reasonObj).getEmsg()));
                }
            }));
        }
    }

    private void getApplyData() {
        RequestParams params = new RequestParams();
        params.put("student_id", App.getmUserInfo().getId());
        params.put("area_code", App.mAreaCode);
        params.put("car_type", chooseLeveleName);
        CommonClient.post(this, UrlConstants.findSBmInfo(), params, new CommonJsonResponseHandler(new DisposeDataHandle() {
            @Override
            public void onProgress(long currentBytes, long totalBytes) {

            }

            @Override
            public void onSuccess(Object responseObj) {
                FindSBmInfoEntity findSBmInfoEntity = new Gson()
                        .fromJson(responseObj.toString(), FindSBmInfoEntity.class);
                FindSBmInfoEntity.DataEntity  info = findSBmInfoEntity.getData();
                String name = info.getName();
                // The name is shown only when it differs from the user's mobile number; otherwise
                // tvName keeps its previous text.
                if (!name.equals(App.getmUserInfo().getMobile_no())){
                    tvName.setText(name);
                }
                tvChooseCity.setText(info.getArea_name());
                etIdCard.setText(info.getCard_number());
                area_code = info.getArea_code();
                // Checking a button here fires the group listener, so chooseSex follows the
                // server's value: 0 gives the woman button and 0, anything else the man button and
                // 1.
                if(info.getSex() == 0){
                    rbWoman.setChecked(true);
                }else{
                    rbMan.setChecked(true);
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                // Unlike a price failure, a details failure only shows the message and leaves the
                // form and money untouched.
                TipsUtil.show(ExaminationActivity.this, (((LogicException) reasonObj).getEmsg()));
            }
        }));
    }

}
