/*
 * Collects a driving-practice booking and forwards it to TrainCarConfirmationMessageActivity. The
 * booking holds the car type, pickup address and coordinates, time slot, coach, remark and pickup
 * flag. getMoneyData asks the server for prices, and countMoney searches the reply for the chosen
 * car type; money stays -1 until a match is found. The next button will not continue while money
 * is -1 or no time slot is chosen. The address comes from the location callback or the map screen.
 * The coach comes from the coach list screen or, when the starting intent carries "coach_name",
 * from a server search by that name.
 */
package com.talvavan.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.talvavan.App;
import com.talvavan.R;
import com.talvavan.base.BaseActivity;
import com.talvavan.constant.UrlConstants;
import com.talvavan.entitys.CoacjListEntity;
import com.talvavan.entitys.LocationData;
import com.talvavan.entitys.MoneyEntity;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.http.LogicException;
import com.talvavan.utils.BaiduLocalUtil;
import com.talvavan.utils.GetLocationCallBack;
import com.talvavan.utils.TipsUtil;
import com.talvavan.views.dialog.ChooseTimeDialog;

import java.util.ArrayList;
import java.util.List;

public class TrainCarInputActivity extends BaseActivity {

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
    @Bind(R.id.studyCar_tv_address)
    TextView studyCarTvAddress;
    @Bind(R.id.studyCar_tv_time)
    TextView studyCarTvTime;
    @Bind(R.id.studyCar_tv_person)
    TextView studyCarTvPerson;
    @Bind(R.id.et_remark_input)
    EditText etRemarkInput;
    /**
     * Readable address shown in studyCarTvAddress and passed on as "address". It stays null until
     * a location arrives or the map screen returns one.
     */
    private String address = null;

    /**
     * Car type sent with the price request and matched against each price entry. It is set from
     * the intent, the user info or the spinner's ApplyCarType array.
     */
    private String chooseLeveleName = null;

    @Bind(R.id.studyCar_spinner_type)
    Spinner studyCarSpinnerType;
    @Bind(R.id.studyCar_ck_is_pickUp)
    CheckBox studyCarCkIsPickUp;
    @Bind(R.id.studyCar_btn_next)
    Button studyCarBtnNext;

    /**
     * Price entries from the last successful price request, replaced whole on each reply.
     */
    private List<MoneyEntity.DataEntity> moneyData = new ArrayList<>();
    /**
     * -1 means no price is known for the current car type. It is reset before every request so
     * that an old price is never sent on.
     */
    private float money = -1f;

    /**
     * Slot bounds from ChooseTimeDialog. They stay 0 until a slot is picked, and the next button
     * treats 0 as unset.
     */
    private long startTime;
    private long endTime;
    /**
     * Coordinates in the form "(latitude,longitude)"; for example, latitude 30.5 and longitude
     * 114.3 give "(30.5,114.3)".
     */
    private String XY = null;
    /**
     * The chosen coach, sent on as "Coach" only when not null. coachID holds its coach number, is
     * given to ChooseTimeDialog, and is null while no coach is chosen.
     */
    private CoacjListEntity.DataEntity.ResultsEntity resultsEntity = null;
    private String coachID =null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_car_input;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    private void initView() {
        setHeaderTitle("练车");
        studyCarTvAddress.setOnClickListener(this);
        //延续之前的选择
        Bundle bundle = getIntent().getExtras();
        // Attached before the setSelection calls below, so applying the first selection also runs
        // this listener and starts a price request.
        studyCarSpinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String[] ApplyCarType = getResources().getStringArray(R.array.ApplyCarType);
                // The spinner position is used as an index into ApplyCarType, so the array order
                // must match the spinner entries.
                chooseLeveleName = ApplyCarType[position];
                money = -1;
                getMoneyData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //查看是否有携带过来的车型信息
        String carType;
        // When the intent carries "coach_name", the coach is looked up on the server and the
        // intent's "car_type" extra is used. Otherwise the user's own car type is used.
        if(bundle.containsKey("coach_name")) {
            getCoachData(bundle.getString("coach_name"));
            carType = bundle.getString("car_type");
        }else {
            carType = App.getmUserInfo().getCar_type();
        }
        // On first entry chooseLeveleName is still null at this point, so this call makes no
        // request. The request comes from the spinner listener once the selection below is
        // applied.
        getMoneyData();
        if (TextUtils.isEmpty(carType)){
            chooseLeveleName = "C1";
            studyCarSpinnerType.setSelection(0,true);
        }else {
            chooseLeveleName = carType;
            // Only "C1" maps to position 0, and any other type maps to 1. For example, "C2"
            // selects position 1, and the listener then replaces chooseLeveleName with the array
            // entry at 1.
            studyCarSpinnerType.setSelection(carType.equals("C1")?0:1,true);
        }

        BaiduLocalUtil.getInstance().startLocal();
        // Fills address and XY from the current position, or shows a hint when locationData is
        // null. Any exception thrown during the update is caught and ignored.
        BaiduLocalUtil.setResultCallBack(new GetLocationCallBack() {
            @Override
            public void getLocationInfo(LocationData locationData) {
                try {
                    if (locationData != null) {
                        address = locationData.getAddress();
                        studyCarTvAddress.setText(address);
                        XY = "(" + locationData.getLatitude() + "," + locationData.getLongitude() + ")";
                    }else {
                        studyCarTvAddress.setHint("未获取到您所在的位置");
                    }
                } catch (Exception e) {
                }
            }
        });
        studyCarTvTime.setOnClickListener(this);
        studyCarTvPerson.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base activity sees the click first. The Bundle is only filled for the coach list and
        // the next button.
        super.onClick(v);
        Bundle bundle = new Bundle();
        switch (v.getId()){
            case R.id.studyCar_tv_address:
                // Request code 2 marks the map screen's result in onActivityResult.
                startActivityForResult(ChooseAddressMapActivity.class,2);
                break;
            case R.id.studyCar_tv_time:
                // Passes the current coachID, which is null until a coach is chosen. The slot is
                // recorded only when the dialog's listener fires.
                ChooseTimeDialog chooseTimeDialog = new ChooseTimeDialog(this,coachID,2);
                chooseTimeDialog.show();
                chooseTimeDialog.btnOnClickListener = new ChooseTimeDialog.BtnOnClickListener() {
                    @Override
                    public void onClick(int interval, String data, long start_time, long end_time,String timeQuantum) {
                        startTime = start_time;
                        endTime = end_time;
                        // For example, timeQuantum "08:00-10:00", data "Mon" and interval 2 give
                        // "08:00-10:00(Mon)计2小时". This text is also sent on as "time".
                        studyCarTvTime.setText(timeQuantum+"("+data+")"+"计"+interval+"小时");
                    }
                };
                break;
            case R.id.studyCar_tv_person:
                bundle.putInt("type",2);
                // Request code 1, although onActivityResult treats any code other than 2 as a
                // coach result.
                startActivityForResult(CoachListViewActivity.class,1,bundle);
                break;
            case R.id.studyCar_btn_next:

                // Both a price and a time slot must be known here. Address, XY and the remark go
                // on even when empty or null.
                if (money != -1){
                    if (startTime==0||endTime==0){
                        TipsUtil.show(this,"请选择起止时间");
                        return;
                    }
                    bundle.putString("chooseLeveleName",chooseLeveleName);
                    bundle.putString("address",address);
                    bundle.putString("time",studyCarTvTime.getText().toString());
                    bundle.putLong("start_time",startTime);
                    bundle.putLong("end_time",endTime);

                    bundle.putFloat("money",money);
                    bundle.putBoolean("isChoose",studyCarCkIsPickUp.isChecked());
                    bundle.putString("XY",XY);
                    bundle.putString("remark",etRemarkInput.getText().toString().trim());
                    if (resultsEntity != null){
                        bundle.putSerializable("Coach",resultsEntity);
                    }
                    startActivity(TrainCarConfirmationMessageActivity.class,bundle);
                }else {
                    TipsUtil.show(this,"价格跑丢了，请重新选择");
                }

                break;
            default:break;
        }
    }

    /**
     * 获取价格数据
     */
    private void getMoneyData() {
        // No request is made while no car type is set.
        if (chooseLeveleName != null){
            lodingDialog.dismiss();
            onCreateDialog();
            RequestParams params = new RequestParams();
            params.put("type",2);
            params.put("student_id",App.getmUserInfo().getId());
            params.put("area_code", App.mAreaCode);
            params.put("car_type",chooseLeveleName);
            CommonClient.post(TrainCarInputActivity.this, UrlConstants.getOrderPriceUrl(), params, new CommonJsonResponseHandler(new DisposeDataHandle() {
                @Override
                public void onSuccess(Object responseObj) {
                    lodingDialog.dismiss();
                    MoneyEntity moneyEntity = new Gson().fromJson(responseObj.toString(),MoneyEntity.class);
                    moneyData = moneyEntity.getData();
                    // Reset again so that countMoney starts with no price. A reply with no
                    // matching entry therefore leaves money at -1.
                    money = -1;
                    countMoney();
                }

                @Override
                public void onFailure(Object reasonObj) {
                    lodingDialog.dismiss();
                    // reasonObj is cast to LogicException and its message is shown.
                    TipsUtil.show(TrainCarInputActivity.this,((LogicException)reasonObj).getEmsg());
                }

                @Override
                public void onProgress(long bytesWritten, long totalSize) {

                }
            }));
        }
    }

    /**
     * 计算价格
     */
    private void countMoney() {
        // An empty list leaves money at -1 with no tip, and the next button then shows the same
        // tip.
        if (!moneyData.isEmpty()) {
            for (int i = 0; i < moneyData.size(); i++) {
                MoneyEntity.DataEntity info = moneyData.get(i);
                // The first entry whose car type equals chooseLeveleName wins, and later
                // duplicates are ignored. For example, entries C1 at 120 and C2 at 150 with C2
                // chosen give money 150.
                if (chooseLeveleName.equals(info.getCar_type())){
                    money = info.getPrice();
                    return;
                }
            }
            // Reached only when no entry matched, so money still holds the -1 set before
            // countMoney.
            if (money == -1){
                TipsUtil.show(this,"价格跑丢了，请重新选择");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 2 is the map screen, and any other code is handled as the coach list. A result
        // other than RESULT_OK leaves the current address or coach unchanged.
        if (requestCode==2){
            if (resultCode == RESULT_OK){
                // The map screen returns a LocationData under "address". XY is rebuilt in the same
                // "(latitude,longitude)" form the location callback uses.
                LocationData locationData = (LocationData) data.getExtras().getSerializable("address");
                address = locationData.getAddress();
                studyCarTvAddress.setText(address);

                XY = "(" + locationData.getLatitude() + "," + locationData.getLongitude() + ")";
            }
        }else {
            if(resultCode == RESULT_OK){
                // Replaces any coach set earlier, including one found through "coach_name".
                resultsEntity = (CoacjListEntity.DataEntity.ResultsEntity) data.getExtras().getSerializable("Coach");
                coachID = resultsEntity.getCoach_no();
                studyCarTvPerson.setText(resultsEntity.getReal_name());
            }
        }
    }

    /**
     * Asks for page 1 with the row count set to Integer.MAX_VALUE, so the results are not cut to a
     * small page. The first result becomes the coach, and an empty result leaves the coach unset.
     */
    private void getCoachData(String real_name){
        lodingDialog.dismiss();
        onCreateDialog();
        RequestParams params = new RequestParams();
        params.put("page", 1);
        params.put("row", Integer.MAX_VALUE);
        params.put("user_type", 2);
        params.put("real_name", real_name);
        params.put("area_code", App.mAreaCode);
        CommonClient.post(this, UrlConstants.getCoachDataUrl(), params, new CommonJsonResponseHandler(new DisposeDataHandle() {
            @Override
            public void onSuccess(Object responseObj) {
                lodingDialog.dismiss();
                CoacjListEntity coacjListEntity = new Gson().fromJson(responseObj.toString(),CoacjListEntity.class);
                // When this reply arrives, it overwrites any coach the user picked on the list
                // screen in the meantime.
                if (!coacjListEntity.getData().getResults().isEmpty()){
                    resultsEntity = coacjListEntity.getData().getResults().get(0);
                    coachID = resultsEntity.getCoach_no();
                    studyCarTvPerson.setText(resultsEntity.getReal_name());
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                lodingDialog.dismiss();
                TipsUtil.show(TrainCarInputActivity.this,((LogicException)reasonObj).getEmsg());
            }

            @Override
            public void onProgress(long bytesWritten, long totalSize) {

            }
        }));
    }
}
