/*
 * Shows a summary of a driving-lesson booking passed in through intent extras, loads the user's
 * coupons, lets the user pick one and submits the order. initView fills the labels from the extras
 * and computes the booked hours, and it starts the coupon request. That request preselects the
 * first coupon and recomputes the total. onClick opens the coupon dialog or calls
 * saveStudyCarData, which posts the order and then opens either the payment screen or the main
 * screen. The fields bundle, hour, couponMoney and couponId are shared by all of these steps.
 */
package com.talvavan.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.talvavan.App;
import com.talvavan.R;
import com.talvavan.base.BaseActivity;
import com.talvavan.constant.UrlConstants;
import com.talvavan.entitys.ChooseCouponEntity;
import com.talvavan.entitys.CoacjListEntity;
import com.talvavan.entitys.SubmitOrderEntity;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.http.LogicException;
import com.talvavan.utils.StackManager;
import com.talvavan.utils.TipsUtil;
import com.talvavan.views.dialog.ChooseCouponDialog;

import java.util.List;

public class StudyCarConfirmationMessageActivity extends BaseActivity {
    @Bind(R.id.leftback_title_btn)
    ImageView leftbackTitleBtn;
    @Bind(R.id.leftback_rightbtn_tv)
    TextView leftbackRightbtnTv;
    @Bind(R.id.leftback_rightbtn_iv)
    ImageView leftbackRightbtnIv;
    @Bind(R.id.leftback_title_tv)
    TextView leftbackTitleTv;
    @Bind(R.id.tv_subject)
    TextView tvSubject;
    @Bind(R.id.tv_levele)
    TextView tvLevele;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_choose_person)
    TextView tvChoosePerson;
    @Bind(R.id.tv_experience_field)
    TextView tvExperienceField;
    @Bind(R.id.tv_favorable)
    TextView tvFavorable;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.ck_is_pickUp)
    CheckBox ckIsPickUp;
    @Bind(R.id.btn_addOrder)
    Button btnAddOrder;
    @Bind(R.id.btn_payNow)
    Button btnPayNow;
    /**
     * Millisecond timestamps taken from the start_time and end_time extras, used only to derive
     * hour.
     */
    private long startTime;
    private long endTime;

    /**
     * Set only when the extras hold a "Coach" entry; null sends order_category 1 and no coach
     * fields.
     */
    private CoacjListEntity.DataEntity.ResultsEntity resultsEntity = null;//教练实体

    private Bundle bundle;
    /**
     * Booking length in hours as a float, so 90 minutes gives 1.5.
     */
    private float hour;
    /**
     * Stays null when no coupon is loaded or the coupon request fails, and is still sent as
     * coupons_record_id.
     */
    private String couponId;//优惠券ID
    /**
     * Subtracted from the total wherever a price is shown or sent, so 0 means no discount.
     */
    private float couponMoney = 0;
    /**
     * Null until the coupon request succeeds; onClick checks for null or empty before it opens the
     * dialog.
     */
    private List<ChooseCouponEntity.DataEntity.CouponsRecordListEntity> couponsRecordList;
    /**
     * -1 means no selection; the value is passed to the dialog so it can show the earlier choice.
     */
    private int choosePosition = -1;//当前选择的优惠券位置

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_car_confirmation_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

    }

    private void initView() {
        setHeaderTitle("确认信息");
        tvFavorable.setOnClickListener(this);
        // The coupon request starts here, and its success callback later rewrites tvFavorable and
        // tvMoney with the first coupon.
        getCouponData();

        bundle = getIntent().getExtras();
        tvSubject.setText("选择科目　　" + bundle.getString("car_type_name"));
        tvLevele.setText("选择类别　　" + bundle.getString("chooseLeveleName"));
        tvPhone.setText("手机号码　　" + App.getmUserInfo().getMobile_no());
        tvAddress.setText("所在地点　　" + bundle.getString("address"));
        tvTime.setText(bundle.getString("time"));
        // A coach is optional, so the label falls back to the no-coach text when the extra is
        // absent.
        if (bundle.containsKey("Coach")) {
            resultsEntity = (CoacjListEntity.DataEntity.ResultsEntity) bundle.getSerializable("Coach");
            tvChoosePerson.setText("选择教练　　" + resultsEntity.getReal_name() + "　" + resultsEntity.getCoach_no());
        } else {
            tvChoosePerson.setText("选择教练　　无");
        }
        tvExperienceField.setText("体验场地　　" + bundle.getString("training_field"));
        tvFavorable.setText("系统优惠　　无");
        startTime = bundle.getLong("start_time");
        endTime = bundle.getLong("end_time");
        // Milliseconds divided by 3,600,000; for example, a 7,200,000 ms span gives 2.0.
        hour = (endTime - startTime) / (1000f * 60 * 60);
        // Shows the unit price, the hours and their product; money 100 and hour 1.5 give
        // "￥100.0X1.5" and "￥150.0".
        tvMoney.setText("合计　　￥" + bundle.getFloat("money") + "X" + hour + "\n" + "　　　　　　￥" + bundle.getFloat("money") * hour);
        // The checkbox only mirrors the isChoose extra; saveStudyCarData reads the extra, not the
        // checkbox.
        ckIsPickUp.setChecked(bundle.getBoolean("isChoose"));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_favorable:
                // With no coupons loaded, a tap on the coupon row does nothing.
                if (couponsRecordList != null && !couponsRecordList.isEmpty()) {
                    final ChooseCouponDialog chooseCouponDialog = new ChooseCouponDialog(StudyCarConfirmationMessageActivity.this, couponsRecordList, choosePosition);
                    chooseCouponDialog.show();
                    // The listener is assigned after show() and runs only when the user confirms a
                    // coupon.
                    chooseCouponDialog.btnOnClickListener = new ChooseCouponDialog.BtnOnClickListener() {//优惠券的点击事件
                        @Override
                        public void onClick(int position, float money, String coupon_id) {
                            // The choice is stored in the fields so a later dialog and the
                            // submitted order both use it.
                            choosePosition = position;
                            couponMoney = money;
                            couponId = coupon_id;
                            tvFavorable.setText("系统优惠　　￥" + couponMoney);
                            // If the coupon exceeds the total, the label shows ￥0; for example,
                            // 150 - 200 = -50 gives ￥0.
                            float sumMoney = bundle.getFloat("money") * hour - couponMoney;
                            if (sumMoney < 0) {
                                tvMoney.setText("　　合计　　￥0");
                            } else {
                                tvMoney.setText("　　合计　　￥" + bundle.getFloat("money") + "X" + hour + "\n" + "　　　　　　￥" + sumMoney);
                            }

                        }
                    };
                }
                break;
            case R.id.btn_addOrder:
                saveStudyCarData(false);
                break;
            case R.id.btn_payNow:
                saveStudyCarData(true);
                break;
        }

    }

    /**
     * 保存学车订单信息(isPay:true立即支付,false稍候支付)
     */
    private void saveStudyCarData(final boolean isPay) {
        // Both callbacks below dismiss lodingDialog, whether the request succeeds or fails.
        onCreateDialog();
        RequestParams params = new RequestParams();
        params.put("student_id", App.getmUserInfo().getId());
        params.put("student_name", App.getmUserInfo().getReal_name());
        params.put("order_type", 1);
        params.put("car_type", bundle.getString("chooseLeveleName"));
        params.put("category", bundle.getInt("car_type"));
        // Integer division turns milliseconds into whole seconds, so 1,500 ms becomes 1.
        params.put("startTime", bundle.getLong("start_time") / 1000);
        params.put("endTime", bundle.getLong("end_time") / 1000);
        params.put("order_hours", hour);
        params.put("area_code", App.mAreaCode);
        params.put("address", bundle.getString("address"));
        params.put("xy", bundle.getString("XY"));
        // Choosing a coach sends order_category 2 together with the coach id, number and name.
        if (resultsEntity != null) {
            params.put("order_category", 2);
            params.put("coach_id", resultsEntity.getId());
            params.put("coach_no", resultsEntity.getCoach_no());
            params.put("coach_name", resultsEntity.getReal_name());
        } else {
            params.put("order_category", 1);
        }
        // is_pick comes from the isChoose extra as 1 or 0.
        if (bundle.getBoolean("isChoose")) {
            params.put("is_pick", 1);
        } else {
            params.put("is_pick", 0);
        }
        params.put("training_field", bundle.getString("training_field"));//体验场地
        // order_money is the price before the coupon, while pay_money below is the clamped price
        // after it.
        params.put("order_money", bundle.getFloat("money") * hour);//此处为总的价格
        params.put("coupons_record_id", couponId);//优惠券ID
        params.put("yh_money", couponMoney);//优惠券的价格
        params.put("pay_money", Math.max(0, bundle.getFloat("money") * hour - couponMoney));//实际支付的，优惠券大于合计时为0
        params.put("source", "ANDROID");
        CommonClient.post(StudyCarConfirmationMessageActivity.this, UrlConstants.getSaveOrderUrl(), params, new CommonJsonResponseHandler(new DisposeDataHandle() {
            @Override
            public void onProgress(long total, long currentLength) {

            }

            @Override
            public void onSuccess(Object responseObj) {
                lodingDialog.dismiss();
                // The response is parsed only for the new order's number and id, which the payment
                // screen needs.
                SubmitOrderEntity submitOrderEntity = new Gson().fromJson(responseObj.toString(), SubmitOrderEntity.class);
                // true comes from the pay-now button and goes on to payment; false comes from the
                // add-order button and returns to the main screen.
                if (isPay) {
                    Bundle payBundle = new Bundle();
                    payBundle.putInt("fromWhich", 3);//3:预约订单成功后过来
                    if (resultsEntity != null) {
                        payBundle.putString("coach_id", resultsEntity.getId());
                        payBundle.putBoolean("isAppointCoach", true);
                        payBundle.putInt("coach_type", 1);
                    }
                    payBundle.putString("orderNumber", submitOrderEntity.getData().getOrder_number());
                    payBundle.putString("orderId", submitOrderEntity.getData().getId());
                    // Uses the same clamped amount as pay_money, so the payment screen and the
                    // order agree.
                    payBundle.putFloat("money", Math.max(0, bundle.getFloat("money") * hour - couponMoney));
                    payBundle.putLong("time", bundle.getLong("start_time"));
                    startActivity(ConfirmOrdersActivity.class, payBundle);
                } else {
                    // MainActivity is started before StackManager pops its stack.
                    startActivity(MainActivity.class);
                    StackManager.getStackManager().popAllActivitys();
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                lodingDialog.dismiss();
                // reasonObj is cast to LogicException to read the message shown to the user.
                TipsUtil.show(StudyCarConfirmationMessageActivity.this, ((LogicException) reasonObj).getEmsg());
            }
        }));
    }

    /**
     * Asks for the current user's coupon records filtered by state 0 and business_type 3, and
     * fills couponsRecordList.
     */
    private void getCouponData() {
        RequestParams params = new RequestParams();
        params.put("receive_id", App.mUserid);
        params.put("state", 0);
        params.put("business_type", 3);

        CommonClient.post(StudyCarConfirmationMessageActivity.this, UrlConstants.useCouponsRecordList(), params, new CommonJsonResponseHandler(new DisposeDataHandle() {
            @Override
            public void onProgress(long total, long currentLength) {

            }

            @Override
            public void onSuccess(Object responseObj) {
                ChooseCouponEntity chooseCouponEntity = new Gson().fromJson(responseObj.toString(), ChooseCouponEntity.class);
                couponsRecordList = chooseCouponEntity.getData().getCouponsRecordList();
                // When the list is not empty, the first coupon is selected by default, so an order
                // carries it unless the user picks another; an empty list leaves couponId null and
                // the label unchanged.
                if (!couponsRecordList.isEmpty()) {
                    tvFavorable.setEnabled(true);
                    choosePosition = 0;
                    couponMoney = couponsRecordList.get(0).getCoupons_money();
                    couponId = couponsRecordList.get(0).getId();
                    tvFavorable.setText("系统优惠　　￥" + couponMoney);

                    // Same total calculation as in the dialog callback, clamped to ￥0 on the
                    // label.
                    float sumMoney = bundle.getFloat("money") * hour - couponMoney;
                    if (sumMoney < 0) {
                        tvMoney.setText("　　合计　　￥0");
                    } else {
                        tvMoney.setText("　　合计　　￥" + bundle.getFloat("money") + "X" + hour + "\n" + "　　　　　　￥" + sumMoney);
                    }
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                // On failure the coupon id is cleared and the label reset; couponMoney keeps its
                // current value.
                tvFavorable.setText("系统优惠　　无");
                couponId = null;
                TipsUtil.show(StudyCarConfirmationMessageActivity.this, ((LogicException) reasonObj).getEmsg());
            }
        }));
    }

}
