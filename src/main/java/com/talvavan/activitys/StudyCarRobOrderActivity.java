/*
 * Shows an order number and practice time taken from the launching intent's extras, then keeps
 * asking the server for a coach and fills in or hides the coach card. onCreate stores the static
 * instance and calls initView, which sends the first request with user type 1, the current row and
 * App.mAreaCode. Each successful reply updates the coach views and then starts a CountDown on
 * tvTime. That countdown's onStop advances row and sends the next request, so requests keep
 * chaining while replies succeed. A failed request only dismisses the loading dialog. onDestroy
 * cancels pending requests, silences and stops the countdown, and clears mInstance.
 */
package com.talvavan.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.talvavan.App;
import com.talvavan.R;
import com.talvavan.base.BaseActivity;
import com.talvavan.constant.UrlConstants;
import com.talvavan.entitys.RobOrderCoacjEntity;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.utils.AppUtils;
import com.talvavan.utils.CountDown;
import com.talvavan.utils.DateUtil;
import com.talvavan.utils.GlideRoundTransform;
import com.talvavan.utils.StackManager;

/**
 * Relies on BaseActivity for getLayoutId, setHeaderTitle, the onClick it forwards to, and
 * lodingDialog.
 */
public class StudyCarRobOrderActivity extends BaseActivity {
    /**
     * Bound fields stay package-private so StudyCarRobOrderActivity$$ViewBinder can assign them;
     * each id must exist in the content view, or binding fails.
     */
    @Bind(R.id.leftback_title_btn)
    ImageView leftbackTitleBtn;
    @Bind(R.id.leftback_rightbtn_tv)
    TextView leftbackRightbtnTv;
    @Bind(R.id.leftback_rightbtn_iv)
    ImageView leftbackRightbtnIv;
    @Bind(R.id.leftback_title_tv)
    TextView leftbackTitleTv;
    @Bind(R.id.tv_order_id)
    TextView tvOrderId;
    @Bind(R.id.tv_study_time)
    TextView tvStudyTime;
    @Bind(R.id.itemCoach_iv_avater)
    ImageView itemCoachIvAvater;
    @Bind(R.id.itemCoach_iv_phone)
    ImageView itemCoachIvPhone;
    @Bind(R.id.itemCoach_tv_name)
    TextView itemCoachTvName;
    @Bind(R.id.itemCoach_tv_JLnumber)
    TextView itemCoachTvJLnumber;
    @Bind(R.id.itemCoach_tv_number)
    TextView itemCoachTvNumber;
    @Bind(R.id.itemCoach_rate_bumber)
    RatingBar itemCoachRateBumber;
    /**
     * Holds the tier text that onSuccess picks from the student count.
     */
    @Bind(R.id.itemCoach_iv_level)
    TextView itemCoachIvLevel;
    @Bind(R.id.view_bottom)
    View viewBottom;
    @Bind(R.id.paySucess_go_home)
    Button paySucessGoHome;
    @Bind(R.id.tv_time)
    TextView tvTime;
    /**
     * Set in onCreate and cleared in onDestroy; the avatar load runs only while it is non-null.
     */
    public static StudyCarRobOrderActivity mInstance;
    /**
     * Sent as the "row" request parameter. It is reset to -1 when a reply has no coach or its
     * handling throws, and incremented when each countdown stops, so the next request asks for
     * row 0 again.
     */
    private int row=0;
    /**
     * The running countdown to the next request, stopped in onDestroy.
     */
    private CountDown countDown;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_rob_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before the first request so that onSuccess can load the avatar.
        mInstance=this;
        initView();
    }

    private void initView() {
        // viewBottom is hidden here and is not shown again anywhere in this class.
        viewBottom.setVisibility(View.GONE);
        setHeaderTitle("学车");
        // getExtras() must not be null here. A missing orderNumber prints as "null", and a missing
        // time reads as 0, which reaches DateUtil.MS2strData as the string "0".
        Bundle bundle=getIntent().getExtras();
        tvOrderId.setText("订单号："+bundle.getString("orderNumber"));
        tvStudyTime.setText("练车时间："+ DateUtil.MS2strData(bundle.getLong("time")+""));

        // Starts the request chain with row still 0.
        getlistGrapOrderCoachData();
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Only paySucessGoHome is handled: MainActivity is started first, then popAllActivitys
            // clears the stack manager's activities.
            case R.id.paySucess_go_home:
                startActivity(MainActivity.class);
                StackManager.getStackManager().popAllActivitys();
                break;
        }
    }

    /**
     * Each call sends whatever value row holds at that moment, so the changes made in onSuccess
     * and onStop decide which row the next call asks for.
     */
    private void  getlistGrapOrderCoachData(){
        RequestParams params =new RequestParams();
        params.put("user_type", 1);
        params.put("row", row);
        params.put("area_code", App.mAreaCode);
        CommonClient.post(this, UrlConstants.listGrapOrderCoach(), params, new CommonJsonResponseHandler(
                new DisposeDataHandle() {
                    @Override
                    public void onProgress(long curBytes, long totalBytes) {

                    }

                    @Override
                    public void onSuccess(Object responseObj) {
                        // Parsing and getData sit before the try, so an exception there leaves
                        // onSuccess before any CountDown is created, and no further request is
                        // made.
                        RobOrderCoacjEntity robOrderCoacjEntity=new Gson().fromJson(responseObj.toString(),RobOrderCoacjEntity.class);
                        // Declared final so the phone listener below can keep this reply's coach.
                        final RobOrderCoacjEntity.DataEntity dataEntity=robOrderCoacjEntity.getData();
                        // Any exception here, such as a null data object or a non-numeric student
                        // count, resets row to -1 and still falls through to the next countdown.
                        try {
                            String id=dataEntity.getId();
                            // An empty id means no coach for this row, so the coach fields are
                            // hidden. Row becomes -1 here, and the countdown's stop adds 1, so the
                            // next request starts again from row 0.
                            if(TextUtils.isEmpty(id)){
                                row=-1;
                                itemCoachTvName.setVisibility(View.INVISIBLE);
                                itemCoachTvJLnumber.setVisibility(View.INVISIBLE);
                                itemCoachTvNumber.setVisibility(View.INVISIBLE);
                                itemCoachRateBumber.setVisibility(View.INVISIBLE);
                                itemCoachIvLevel.setVisibility(View.INVISIBLE);
                                itemCoachIvPhone.setVisibility(View.INVISIBLE);
                            }else {
                                itemCoachTvName.setVisibility(View.VISIBLE);
                                itemCoachTvJLnumber.setVisibility(View.VISIBLE);
                                itemCoachTvNumber.setVisibility(View.VISIBLE);
                                itemCoachRateBumber.setVisibility(View.VISIBLE);
                                itemCoachIvLevel.setVisibility(View.VISIBLE);
                                itemCoachIvPhone.setVisibility(View.VISIBLE);
                                itemCoachTvName.setText(dataEntity.getReal_name());
                                itemCoachTvJLnumber.setText("教练号" + dataEntity.getCoach_no());
                                // The count text is set before the parse below. A non-numeric
                                // count therefore still shows here, while the tier text and the
                                // avatar keep their previous values.
                                itemCoachTvNumber.setText(dataEntity.getStudent_num() + "个学员");
                                itemCoachRateBumber.setRating(dataEntity.getLevel_bf());

                                // Tier by student count: empty or below 1000 is iron, below 2000
                                // bronze, below 3000 silver, otherwise gold. For example, "1999"
                                // gives bronze and "3000" gives gold.
                                if(TextUtils.isEmpty(dataEntity.getStudent_num())){
                                    itemCoachIvLevel.setText("铁牌教练");
                                }else {
                                    int number=Integer.parseInt(dataEntity.getStudent_num());
                                    if(number<1000){
                                        itemCoachIvLevel.setText("铁牌教练");
                                    }else if(number<2000){
                                        itemCoachIvLevel.setText("铜牌教练");
                                    }else if(number<3000){
                                        itemCoachIvLevel.setText("银牌教练");
                                    }else{
                                        itemCoachIvLevel.setText("金牌教练");
                                    }
                                }
                                if (mInstance != null) {
                                    Glide.with(StudyCarRobOrderActivity.this).load(dataEntity.getUser_picture()).transform(new GlideRoundTransform(StudyCarRobOrderActivity.this, 8)).into(itemCoachIvAvater);
                                }
                                // A new listener replaces the old one on every reply that has a
                                // coach, so a tap dials the mobile number of the coach shown most
                                // recently.
                                itemCoachIvPhone.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AppUtils.callPhoneNum(StudyCarRobOrderActivity.this, dataEntity.getMobile_no());
                                    }
                                });
                            }
                        }catch(Exception e){
                            row=-1;
                        }
                        // Only one countdown runs at a time. After the first request, each request
                        // is sent from the previous countdown's onStop, and this field is then
                        // overwritten with the new countdown.
                        countDown = new CountDown(tvTime, "%s秒后重新获取", 12);
                        countDown.setCountDownListener(new CountDown.OnCountDownListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onUpdate(int remindSecond) {

                            }

                            @Override
                            public void onStop() {
                                // For example, a reply with a coach at row 2 leaves row at 2, so
                                // the next request asks for row 3.
                                row++;
                                getlistGrapOrderCoachData();
                            }
                        });
                        countDown.start();

                    }

                    @Override
                    public void onFailure(Object reasonObj) {
                        // No countdown is started on failure, so the request chain ends here until
                        // the activity is created again.
                        lodingDialog.dismiss();
                    }
                }
        ));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending requests for this activity are cancelled first, and only then is the countdown
        // torn down.
        new CommonClient().calcelRequests(this,false);
        // Without its listener, stop() ends the countdown without asking again.
        if (countDown != null) {
            countDown.setCountDownListener(null);
            countDown.stop();
        }
        mInstance = null;
    }
}
