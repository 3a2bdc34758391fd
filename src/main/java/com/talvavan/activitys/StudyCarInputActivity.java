/*
 * Collects a driving-lesson booking (class, subject, location, time slot, coach and training
 * field) and passes it on to the confirmation screen. initView takes its defaults from the intent
 * extras or the logged-in user, starts the location lookup and requests the training-field list.
 * Each spinner listener resets money to -1 and calls getMoneyData, whose response feeds countMoney
 * to pick the price. The address and coach come back through onActivityResult, the time slot
 * through a ChooseTimeDialog callback, and the training field through the adapter built in
 * getTrainingFieldData. The next button only moves on once money, both times and the training
 * field are set.
 */
package com.talvavan.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.talvavan.App;
import com.talvavan.R;
import com.talvavan.adapters.TrainingFieldSpinnerAdapter;
import com.talvavan.base.BaseActivity;
import com.talvavan.constant.UrlConstants;
import com.talvavan.entitys.CoacjListEntity;
import com.talvavan.entitys.LocationData;
import com.talvavan.entitys.MoneyEntity;
import com.talvavan.entitys.TrainingFieldEntity;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.http.LogicException;
import com.talvavan.utils.BaiduLocalUtil;
import com.talvavan.utils.GetLocationCallBack;
import com.talvavan.utils.LogUtil;
import com.talvavan.utils.TipsUtil;
import com.talvavan.views.dialog.ChooseTimeDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 学车界面输入
 */

public class StudyCarInputActivity extends BaseActivity {


    @Bind(R.id.leftback_title_btn)
    ImageView leftbackTitleBtn;
    @Bind(R.id.leftback_rightbtn_tv)
    TextView leftbackRightbtnTv;
    @Bind(R.id.leftback_rightbtn_iv)
    ImageView leftbackRightbtnIv;
    @Bind(R.id.leftback_title_tv)
    TextView leftbackTitleTv;
    @Bind(R.id.tv_hint)
    TextView tvHint;
    @Bind(R.id.studyCar_spinner_type)
    Spinner studyCarSpinnerType;
    @Bind(R.id.tv_hint1)
    TextView tvHint1;
    @Bind(R.id.studyCar_spinner_defaut)
    Spinner studyCarSpinnerDefaut;
    @Bind(R.id.studyCar_tv_address)
    TextView studyCarTvAddress;
    @Bind(R.id.studyCar_tv_time)
    TextView studyCarTvTime;
    @Bind(R.id.studyCar_tv_person)
    TextView studyCarTvPerson;
    @Bind(R.id.tv_hint4)
    TextView tvHint4;
    @Bind(R.id.studyCar_spinner_training_field)
    Spinner studyCarSpinnerTrainingField;
    @Bind(R.id.studyCar_ck_is_pickUp)
    CheckBox studyCarCkIsPickUp;
    @Bind(R.id.studyCar_btn_next)
    Button studyCarBtnNext;
    //实时位置
    private String address = null;
    //选择等级名字
    private String chooseLeveleName = null;
    //选择科目
    private int chooseSubject = 3;
    //选择训练场
    private String chooseTrainingField;

    private String chooseSubjectName = "科目2";

    private List<MoneyEntity.DataEntity> moneyData = new ArrayList<>();

    /**
     * Lesson start and end taken from the time dialog. A value of 0 means no slot has been chosen
     * yet, and the next-button check relies on that.
     */
    private long startTime, endTime;

    /**
     * Price for the current class and subject, where -1 means unknown. It is reset whenever a
     * spinner changes and is replaced only when countMoney finds a matching entry.
     */
    private float money = -1;

    /**
     * Coordinates in the form "(latitude,longitude)", so a latitude of 30.5 and a longitude of
     * 114.3 give "(30.5,114.3)". It stays null until a location or map result arrives.
     */
    private String XY = null;

    /**
     * Coach picked on the list screen or found by name in getCoachData. It is put into the
     * outgoing bundle only when not null.
     */
    private CoacjListEntity.DataEntity.ResultsEntity resultsEntity = null;

    /**
     * Coach number handed to ChooseTimeDialog; it is null while no coach is chosen.
     */
    private String coachID = null;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_car_input;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setHeaderTitle("学车");
        studyCarTvAddress.setOnClickListener(this);
        // The extras are read without a null check, so this screen expects to be started with
        // extras.
        Bundle bundle = getIntent().getExtras();

        studyCarSpinnerDefaut.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String[] ApplyCarSubject = getResources().getStringArray(R.array.StudyCarSubject);
                // Spinner positions map to subject numbers: position 0 gives 2 and position 1
                // gives 3. These are the same numbers used for categoryID below and for the
                // category of each price entry.
                chooseSubject = position + 2;
                chooseSubjectName = ApplyCarSubject[position];
                LogUtil.printLog("onItemSelected--------------  " + chooseSubject + chooseSubjectName);
                // Clearing the price first keeps the next button blocked until the response for
                // the new choice has been counted.
                money = -1;
                getMoneyData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        studyCarSpinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String[] ApplyCarType = getResources().getStringArray(R.array.ApplyCarType);
                chooseLeveleName = ApplyCarType[position];
                LogUtil.printLog("onItemSelected--------------  " + chooseLeveleName);
                money = -1;
                getMoneyData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        String car_type;
        int categoryID;
        // A coach name in the extras means a coach was given, so the class and subject also come
        // from the extras instead of the user profile.
        if (bundle.containsKey("coach_name")) {
            //如果传进来有教练名字 获取教练信息
            getCoachData(bundle.getString("coach_name"));
            car_type = bundle.getString("car_type");
            categoryID = bundle.getInt("subject");
        } else {
            car_type = App.getmUserInfo().getCar_type();
            categoryID = App.getmUserInfo().getCategory();
        }


        // Any category other than 2 falls back to subject 3.
        if (categoryID == 2) {
            chooseSubject = 2;
            chooseSubjectName = "科目2";
            studyCarSpinnerDefaut.setSelection(0, true);
        } else {
            chooseSubject = 3;
            chooseSubjectName = "科目3";
            studyCarSpinnerDefaut.setSelection(1, true);
        }

        // An empty class defaults to C1. Any non-empty class other than C1 selects the second
        // spinner item but keeps its own name for the price lookup.
        if (TextUtils.isEmpty(car_type)) {
            chooseLeveleName = "C1";
            studyCarSpinnerType.setSelection(0, true);
        } else {
            chooseLeveleName = car_type;
            if (car_type.equals("C1"))
                studyCarSpinnerType.setSelection(0, true);
            else
                studyCarSpinnerType.setSelection(1, true);
        }

        BaiduLocalUtil.getInstance().startLocal();
        // The callback fills the address and XY only when the location service returns data. Any
        // exception thrown while updating is caught and dropped, which leaves the previous text in
        // place.
        BaiduLocalUtil.setResultCallBack(new GetLocationCallBack() {
            @Override
            public void getLocationInfo(LocationData locationData) {
                try {
                    if (locationData != null) {
                        address = locationData.getAddress();
                        studyCarTvAddress.setText(address);
                        XY = "(" + locationData.getLatitude() + "," + locationData.getLongitude() + ")";
                    } else {
                        studyCarTvAddress.setHint("未获取到您所在的位置");
                    }
                } catch (Exception e) {

                }
            }
        });

        studyCarTvTime.setOnClickListener(this);
        studyCarTvPerson.setOnClickListener(this);

        // Training fields are requested last. getCoachData above uses the same loading dialog,
        // which this call dismisses and recreates.
        getTrainingFieldData();

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.studyCar_tv_address:
                // Request code 2 marks the map result. onActivityResult treats every other code as
                // a coach result.
                startActivityForResult(ChooseAddressMapActivity.class, 2);
                break;
            case R.id.studyCar_tv_time:
                //选择时间
                ChooseTimeDialog chooseTimeDialog = new ChooseTimeDialog(this, coachID, 1);
                chooseTimeDialog.show();
                chooseTimeDialog.btnOnClickListener = new ChooseTimeDialog.BtnOnClickListener() {
                    @Override
                    public void onClick(int money, String date, long start_time, long end_time, String time) {
                        startTime = start_time;
                        endTime = end_time;

                        studyCarTvTime.setText(time + "(" + date + ")计" + money + "小时");
                    }
                };

                break;
            case R.id.studyCar_tv_person:
                bundle.putInt("type", 1);
                // Request code 1 opens the coach list, and its result arrives in the else branch
                // of onActivityResult.
                startActivityForResult(CoachListViewActivity.class, 1, bundle);
                break;
            case R.id.studyCar_btn_next:
                //点击下一步
                if (money == -1) {
                    TipsUtil.show(this, "价格跑丢了，请重新选择");
                } else if (startTime == 0 || endTime == 0) {
                    TipsUtil.show(this, "请选择起止时间");
                } else if (TextUtils.isEmpty(chooseTrainingField)) {
                    TipsUtil.show(this, "请选择训练场地");
                } else {
                    bundle.putString("car_type_name", chooseSubjectName);
                    bundle.putInt("car_type",chooseSubject);
                    bundle.putString("chooseLeveleName", chooseLeveleName);
                    bundle.putString("address", address);
                    bundle.putString("training_field", chooseTrainingField);
                    // The displayed time text is sent along with the raw start and end values.
                    bundle.putString("time", studyCarTvTime.getText().toString());
                    bundle.putLong("start_time", startTime);
                    bundle.putLong("end_time", endTime);
                    bundle.putFloat("money", money);
                    bundle.putBoolean("isChoose", studyCarCkIsPickUp.isChecked());
                    bundle.putString("XY", XY);
                    // Without a chosen coach the bundle carries no Coach key at all.
                    if (resultsEntity != null) {
                        bundle.putSerializable("Coach", resultsEntity);
                    }

                    startActivity(StudyCarConfirmationMessageActivity.class, bundle);
                }
                break;
        }
    }

    /**
     * 获取训练场数据
     */
    private void getTrainingFieldData() {
        // The shared loading dialog is dismissed and then recreated through onCreateDialog, the
        // same sequence getCoachData uses.
        lodingDialog.dismiss();
        onCreateDialog();
        RequestParams params = new RequestParams();
        params.put("area_code", App.mAreaCode);
        CommonClient.post(this, UrlConstants.getrainingFieldListUrl(), params,
                new CommonJsonResponseHandler(new DisposeDataHandle() {
                    @Override
                    public void onSuccess(Object responseObj) {
                        lodingDialog.dismiss();
                        // This handler was given TrainingFieldEntity.class, so the response
                        // arrives already parsed. The money and coach requests instead parse
                        // responseObj.toString() with Gson.
                        TrainingFieldEntity trainingFieldEntity = (TrainingFieldEntity) responseObj;
                        final TrainingFieldSpinnerAdapter trainingFieldSpinnerAdapter = new TrainingFieldSpinnerAdapter(StudyCarInputActivity.this);
                        trainingFieldSpinnerAdapter.appendToList(trainingFieldEntity.getData());
                        studyCarSpinnerTrainingField.setAdapter(trainingFieldSpinnerAdapter);

                        // The listener reads from the adapter created for this response. Until a
                        // field is selected, chooseTrainingField stays null and the next button
                        // refuses to continue.
                        studyCarSpinnerTrainingField.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                TrainingFieldEntity.DataEntity entity = trainingFieldSpinnerAdapter.getItem(position);
                                chooseTrainingField = entity.getTrainingField();


                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });


                    }

                    @Override
                    public void onFailure(Object reasonObj) {
                        lodingDialog.dismiss();
                        TipsUtil.show(StudyCarInputActivity.this, ((LogicException) reasonObj).getEmsg());
                    }

                    @Override
                    public void onProgress(long progress, long sumSize) {

                    }
                }, TrainingFieldEntity.class));

    }

    /**
     * 获取费用
     */
    private void getMoneyData() {
        // Nothing is requested without a class name. The subject is not sent either; it is matched
        // locally in countMoney.
        if (chooseLeveleName == null) {
            return;
        }
        RequestParams requestParams = new RequestParams();
        requestParams.put("type", 1);
        requestParams.put("student_id", App.getmUserInfo().getId());
        requestParams.put("area_code", App.mAreaCode);
        requestParams.put("car_type", chooseLeveleName);

        CommonClient.post(this, UrlConstants.getOrderPriceUrl(), requestParams,
                new CommonJsonResponseHandler(new DisposeDataHandle() {
                    @Override
                    public void onSuccess(Object responseObj) {
                        MoneyEntity entity = new Gson().fromJson(responseObj.toString(), MoneyEntity.class);
                        // The list is replaced and recounted on every response, so the price
                        // follows whichever response arrives last.
                        moneyData = entity.getData();
                        countMoney();
                    }

                    @Override
                    public void onFailure(Object reasonObj) {
                        TipsUtil.show(StudyCarInputActivity.this, ((LogicException) reasonObj).getEmsg());
                    }

                    @Override
                    public void onProgress(long progress, long sumSize) {

                    }
                }));
    }

    /**
     * 计算费用
     */
    private void countMoney() {
        // An empty list returns early and leaves money unchanged, which is already -1 after a
        // spinner change.
        if (moneyData.isEmpty()) {
            return;
        }
        // Only an entry matching both the car type and the subject gives the price, and with
        // several matches the last one wins. For example, entries (C1, 2, 100) and (C1, 3, 120)
        // with C1 and subject 3 give 120; with no match money stays -1.
        money = -1;
        for (int i = 0; i < moneyData.size(); i++) {
            MoneyEntity.DataEntity dataEntity = moneyData.get(i);

            LogUtil.printLog(chooseLeveleName + "-------"+chooseSubject);
            // equals is called on chooseLeveleName, which is non-null here because getMoneyData
            // returns early without it.
            if (chooseLeveleName.equals(dataEntity.getCar_type()) && chooseSubject == dataEntity.getCategory()) {
                money = dataEntity.getPrice();
            }

        }

        // The tip is shown as soon as the response is counted, and again later if the next button
        // is pressed without a price.
        if (money == -1) {
            TipsUtil.show(this, "价格跑丢了，请重新选择");
        }

    }

    /**
     * 选择地址和教练返回处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both branches act only on RESULT_OK, so a cancelled screen keeps the previous address or
        // coach.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                LocationData myLoc = (LocationData) data.getExtras().getSerializable("address");
                address = myLoc.getAddress();
                studyCarTvAddress.setText(address);
                XY = "(" + myLoc.getLatitude() + "," + myLoc.getLongitude() + ")";
            }
        } else {
            if (resultCode == Activity.RESULT_OK) {
                resultsEntity = (CoacjListEntity.DataEntity.ResultsEntity) data.getExtras().getSerializable("Coach");
                coachID = resultsEntity.getCoach_no();
                // The name and coach number are joined by a full-width space, whereas getCoachData
                // shows the name alone.
                studyCarTvPerson.setText(resultsEntity.getReal_name() + "　" + coachID);
            }
        }
    }

    /**
     * 如果传进来有教练名字 获取教练信息
     */
    private void getCoachData(String real_name) {

        lodingDialog.dismiss();
        onCreateDialog();
        RequestParams requestParams = new RequestParams();
        requestParams.put("page", 1);
        // Integer.MAX_VALUE rows asks for every match on one page; only the first result is used.
        requestParams.put("row", Integer.MAX_VALUE);
        requestParams.put("user_type", 1);
        requestParams.put("real_name", real_name);
        requestParams.put("area_code", App.mAreaCode);

        CommonClient.post(this, UrlConstants.getCoachDataUrl(), requestParams, new CommonJsonResponseHandler(new DisposeDataHandle() {
            @Override
            public void onSuccess(Object responseObj) {
                lodingDialog.dismiss();
                Gson gson = new Gson();
                CoacjListEntity entity = gson.fromJson(responseObj.toString(), CoacjListEntity.class);
                // With no match, resultsEntity and coachID keep their earlier values.
                if (!entity.getData().getResults().isEmpty()) {
                    resultsEntity = entity.getData().getResults().get(0);
                    coachID = resultsEntity.getCoach_no();
                    studyCarTvPerson.setText(resultsEntity.getReal_name());
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                lodingDialog.dismiss();
                TipsUtil.show(StudyCarInputActivity.this, ((LogicException) reasonObj).getEmsg());
            }

            @Override
            public void onProgress(long progress, long sumSize) {

            }
        }));
    }
}
