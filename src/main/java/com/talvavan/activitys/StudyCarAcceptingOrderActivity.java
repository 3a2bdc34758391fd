/*
 * Shows the coach who accepted a driving-lesson order. On creation it hides the bottom bar, reads
 * the order id from the intent extras, and finishes any rob-order screen of either kind that is
 * still open. getCoachData posts that id to the order-info endpoint behind a loading dialog. On
 * success it fills the coach card from the Gson-parsed reply and makes the phone icon dial the
 * coach. The go-home button opens MainActivity and then pops the activity stack.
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
import com.talvavan.R;
import com.talvavan.base.BaseActivity;
import com.talvavan.constant.UrlConstants;
import com.talvavan.entitys.StudyCarAcceptingOrderEntity;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.http.LogicException;
import com.talvavan.utils.AppUtils;
import com.talvavan.utils.GlideRoundTransform;
import com.talvavan.utils.LogUtil;
import com.talvavan.utils.StackManager;
import com.talvavan.utils.TipsUtil;

public class StudyCarAcceptingOrderActivity extends BaseActivity {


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
    @Bind(R.id.view_bottom)
    View viewBottom;
    @Bind(R.id.paySucess_go_home)
    Button paySucessGoHome;
    @Bind(R.id.tv_time)
    TextView tvTime;

    private int row = 0;
    private boolean isAppointCoach = false;
    private String coach_id;
    private int coachType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_car_accepting_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs right after super.onCreate, so the bound fields must already be set by then.
        viewBottom.setVisibility(View.GONE);
        initView();
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        setHeaderTitle("学车");
        // The request goes out only when the extras carry an "id" key. Without it, the coach card
        // keeps its layout contents.
        if (bundle.containsKey("id")) {
            String id = bundle.getString("id");
            getCoachData(id);
        }
        // These static instances are checked for null, so finish is called only when that screen
        // has set its instance.
        if (StudyCarRobOrderActivity.mInstance != null)//关闭抢学车订单
        {
            StudyCarRobOrderActivity.mInstance.finish();
        }
        if (TrainCarRobOrderActivity.mInstance != null)//关闭抢陪车订单
        {
            TrainCarRobOrderActivity.mInstance.finish();
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.paySucess_go_home:
                // MainActivity is requested before popAllActivitys runs on the shared stack
                // manager.
                startActivity(MainActivity.class);
                StackManager.getStackManager().popAllActivitys();
                break;
        }
    }

    private void getCoachData(String id) {
        // Both callbacks below begin by dismissing lodingDialog, so the loading state opened here
        // ends on success and on failure alike.
        onCreateDialog();
        RequestParams params = new RequestParams();
        params.put("id", id);
        CommonClient.post(this, UrlConstants.sorderInfo(), params, new CommonJsonResponseHandler(new DisposeDataHandle() {
            @Override
            public void onProgress(long currentBytes, long totalBytes) {

            }

            @Override
            public void onSuccess(Object responseObj) {
                lodingDialog.dismiss();
                // The raw response is turned back into text and parsed into
                // StudyCarAcceptingOrderEntity. All the coach fields below come from its data
                // object.
                StudyCarAcceptingOrderEntity studyCarAcceptingOrderEntity = new Gson().fromJson(responseObj.toString(), StudyCarAcceptingOrderEntity.class);
                final StudyCarAcceptingOrderEntity.DataEntity dataEntity = studyCarAcceptingOrderEntity.getData();
                itemCoachTvName.setText(dataEntity.getCoach_name());

                itemCoachTvJLnumber.setText("教练号" + dataEntity.getCoach_no());
                // The student count arrives as a string. It is appended as is for display and
                // parsed only to pick the tier below.
                itemCoachTvNumber.setText(dataEntity.getStudent_num() + "个学员");
                itemCoachRateBumber.setRating(dataEntity.getLevel_bf());
                //头像
                Glide.with(StudyCarAcceptingOrderActivity.this).load(dataEntity.getCoach_picture()).transform(new GlideRoundTransform(StudyCarAcceptingOrderActivity.this, 8)).into(itemCoachIvAvater);
                //按教练学员数设置等级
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
                // The listener captures this response's dataEntity, so the icon dials the mobile
                // number from the latest successful load.
                itemCoachIvPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转到拨号
                        AppUtils.callPhoneNum(StudyCarAcceptingOrderActivity.this, dataEntity.getCoach_mobile());
                    }
                });
                LogUtil.printLog("-----------设置内容.--------------");
            }
            @Override
            public void onFailure(Object reasonObj) {
                lodingDialog.dismiss();
                // The failure object is cast to LogicException, and its getEmsg text is shown as a
                // tip.
                TipsUtil.show(StudyCarAcceptingOrderActivity.this, ((LogicException) reasonObj).getEmsg());
            }
        }));

    }
}
