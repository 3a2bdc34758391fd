/*
 * Shows an order's number and practice time, then cycles through the coaches offered for it, one
 * per request. initView fills the order header from the intent extras and sends the first request.
 * Each successful reply fills or hides the coach card and starts a 12-second countdown on tvTime;
 * when it ends, row advances and a new request is sent. The row counter, the current countdown and
 * the static mInstance are shared between these callbacks and onDestroy. onDestroy cancels
 * requests, detaches the countdown listener and clears mInstance, so a late reply skips the image
 * load.
 */
package com.talvavan.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.talvavan.http.LogicException;
import com.talvavan.utils.AppUtils;
import com.talvavan.utils.CountDown;
import com.talvavan.utils.DateUtil;
import com.talvavan.utils.GlideRoundTransform;
import com.talvavan.utils.TipsUtil;

public class TrainCarRobOrderActivity extends BaseActivity {
    /**
     * Set in initView and cleared in onDestroy. The Glide load below only checks that it is
     * non-null.
     */
    public static TrainCarRobOrderActivity mInstance;
    @Bind(R.id.leftback_title_btn)
    ImageView leftbackTitleBtn;
    @Bind(R.id.leftback_rightbtn_tv)
    TextView leftbackRightbtnTv;
    @Bind(R.id.leftback_rightbtn_iv)
    ImageView leftbackRightbtnIv;
    @Bind(R.id.leftback_title_tv)
    TextView leftbackTitleTv;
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
    @Bind(R.id.itemCoach_iv_level)
    TextView itemCoachIvLevel;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.view_bottom)
    View viewBottom;
    @Bind(R.id.tv_order_id)
    TextView tvOrderId;
    @Bind(R.id.tv_study_time)
    TextView tvStudyTime;
    /**
     * Index of the coach to request. It is reset to -1 on an empty id or any exception, and
     * incremented when a countdown stops, so the next request asks for row 0 again.
     */
    private int row = 0;
    /**
     * The running countdown to the next request, stopped in onDestroy.
     */
    private CountDown countDown;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_car_accepting_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        mInstance = this;
        // The extras are expected to carry orderNumber as a String and time as a long in
        // milliseconds; the long is turned into a string before DateUtil.MS2strData formats it.
        Bundle bundle = getIntent().getExtras();
        tvOrderId.setText("订单号："+bundle.getString("orderNumber"));
        tvStudyTime.setText("练车时间："+DateUtil.MS2strData(bundle.getLong("time")+""));
        setHeaderTitle("练车");
        getlistGrapOrderCoachData();
        viewBottom.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Only the base class's click handling takes effect; the switch has no cases.
        super.onClick(view);
        switch (view.getId()) {

        }
    }

    /**
     * Posts user_type 2, the current row and App.mAreaCode to the listGrapOrderCoach URL. On
     * success the handler ends by starting a new countdown that calls this method again, so
     * polling continues from reply to reply until the activity is destroyed.
     */
    private void getlistGrapOrderCoachData() {
        RequestParams params = new RequestParams();
        params.put("user_type", 2);
        params.put("row", row);
        params.put("area_code", App.mAreaCode);
        CommonClient.post(TrainCarRobOrderActivity.this, UrlConstants.listGrapOrderCoach(), params, new CommonJsonResponseHandler(new DisposeDataHandle() {
            @Override
            public void onSuccess(Object responseObj) {
                Gson gson = new Gson();
                RobOrderCoacjEntity robOrderCoacjEntity = gson.fromJson(responseObj.toString(), RobOrderCoacjEntity.class);
                // Kept final because the phone click listener below captures it. A null data
                // object fails at getId inside the try and resets row like an empty id does,
                // though the card's visibility is left unchanged.
                final RobOrderCoacjEntity.DataEntity dataEntity = robOrderCoacjEntity.getData();
                try {
                    String id = dataEntity.getId();
                    if (TextUtils.isEmpty(id)) {
                        // The countdown's row++ runs after this, so the next request sends row 0.
                        row = -1;
                        itemCoachTvName.setVisibility(View.INVISIBLE);
                        itemCoachTvJLnumber.setVisibility(View.INVISIBLE);
                        itemCoachTvNumber.setVisibility(View.INVISIBLE);
                        itemCoachRateBumber.setVisibility(View.INVISIBLE);
                        itemCoachIvLevel.setVisibility(View.INVISIBLE);
                        itemCoachIvPhone.setVisibility(View.INVISIBLE);
                    } else {
                        itemCoachTvName.setVisibility(View.VISIBLE);
                        itemCoachTvJLnumber.setVisibility(View.VISIBLE);
                        itemCoachTvNumber.setVisibility(View.VISIBLE);
                        itemCoachRateBumber.setVisibility(View.VISIBLE);
                        itemCoachIvLevel.setVisibility(View.VISIBLE);
                        itemCoachIvPhone.setVisibility(View.VISIBLE);
                        itemCoachTvName.setText(dataEntity.getReal_name());
                        itemCoachTvJLnumber.setText("教练号" + dataEntity.getCoach_no());
                        itemCoachTvNumber.setText(dataEntity.getStudent_num() + "个学员");
                        itemCoachRateBumber.setRating(dataEntity.getLevel_bf());
                        // Badge by student count: an empty value or a count under 1000 gives 铁牌,
                        // under 2000 gives 铜牌, under 3000 gives 银牌, and anything else gives 金牌;
                        // for example "2500" gives 银牌教练. A non-numeric count throws
                        // NumberFormatException. The catch then sets row = -1 after the card has
                        // already been made visible and partly filled.
                        if (TextUtils.isEmpty(dataEntity.getStudent_num())) {
                            itemCoachIvLevel.setText("铁牌教练");
                        } else {
                            int number = Integer.parseInt(dataEntity.getStudent_num());
                            if (number < 1000) {
                                itemCoachIvLevel.setText("铁牌教练");
                            } else if (number < 2000) {
                                itemCoachIvLevel.setText("铜牌教练");
                            } else if (number < 3000) {
                                itemCoachIvLevel.setText("银牌教练");
                            } else {
                                itemCoachIvLevel.setText("金牌教练");
                            }
                        }
                        // mInstance is cleared in onDestroy, so a reply that arrives after the
                        // activity is destroyed skips the Glide load.
                        if (mInstance != null) {
                            Glide.with(TrainCarRobOrderActivity.this).load(dataEntity.getUser_picture()).transform(new GlideRoundTransform(TrainCarRobOrderActivity.this, 8)).into(itemCoachIvAvater);
                        }
                        // Replaced on every reply that has a coach, so the phone icon dials the
                        // mobile_no of the coach currently shown.
                        itemCoachIvPhone.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppUtils.callPhoneNum(TrainCarRobOrderActivity.this, dataEntity.getMobile_no());
                            }
                        });
                    }
                } catch (Exception e) {
                    row = -1;
                }
                // After the countdown, request the next coach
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
                        // Incrementing here rather than in onSuccess is what turns the -1 set for
                        // an empty or failed reply into 0. For a normal reply at row 3, the next
                        // request asks for row 4.
                        row++;
                        getlistGrapOrderCoachData();
                    }
                });
                // Each reply assigns a fresh CountDown to the field before starting it, so
                // onDestroy reaches only the most recent one.
                countDown.start();
            }

            @Override
            public void onFailure(Object reasonObj) {
                // Shows the getEmsg text of the LogicException. No countdown starts on this path,
                // so no further request is made.
                TipsUtil.show(TrainCarRobOrderActivity.this, ((LogicException) reasonObj).getEmsg());
            }

            @Override
            public void onProgress(long currentBytes, long totalBytes) {

            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        new CommonClient().calcelRequests(TrainCarRobOrderActivity.this, false);
        // Without its listener, stop() ends the countdown without asking again.
        if (countDown != null) {
            countDown.setCountDownListener(null);
            countDown.stop();
        }
        mInstance = null;
    }

}
