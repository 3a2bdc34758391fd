/*
 * Shows an order summary built from the launch extras, lets the user apply one of their coupons,
 * and submits the order to the server. initView fills the text views from the extras and starts
 * getCouponData, whose reply preselects the first coupon. Picking another coupon in
 * ChooseCouponDialog replaces couponMoney, couponId and choosePosition, and saveTrainCarData later
 * sends those values. After a successful save it either opens ConfirmOrdersActivity with a payment
 * bundle or returns to MainActivity. Every total shown or sent is the per-hour "money" extra times
 * hour, less the coupon.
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

public class TrainCarConfirmationMessageActivity extends BaseActivity {
    @Bind(R.id.leftback_title_btn)
    ImageView leftbackTitleBtn;
    @Bind(R.id.leftback_rightbtn_tv)
    TextView leftbackRightbtnTv;
    @Bind(R.id.leftback_rightbtn_iv)
    ImageView leftbackRightbtnIv;
    @Bind(R.id.leftback_title_tv)
    TextView leftbackTitleTv;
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
    @Bind(R.id.tv_remark)
    TextView tvRemark;


    /**
     * The launch extras are kept because the totals and the submitted order keep reading keys such
     * as money, address and start_time from them.
     */
    private Bundle bundle;
    /**
     * Set only when the extras carry a Coach entry. A non-null value switches the order to
     * order_category 2 and adds the coach fields.
     */
    private CoacjListEntity.DataEntity.ResultsEntity resultsEntity = null;

    /**
     * Filled by the coupon request and passed to ChooseCouponDialog; it stays null until that
     * reply arrives.
     */
    private List<ChooseCouponEntity.DataEntity.CouponsRecordListEntity> couponsRecordList;
    /**
     * Holds the current coupon choice. couponMoney is the discount (0 means none), choosePosition
     * is the index in couponsRecordList (-1 means none picked), and couponId is sent as
     * coupons_record_id (null when nothing is chosen).
     */
    private float couponMoney = 0;
    private int choosePosition = -1;
    private String couponId;
    /**
     * Slot bounds in milliseconds, taken from the start_time and end_time extras; initView derives
     * hour from them.
     */
    private long startTime;
    private long endTime;
    private float hour;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_car_confirmation_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setHeaderTitle("确认信息");
        tvFavorable.setOnClickListener(this);
        // The coupon request is asynchronous, and its reply handler reads bundle and hour, which
        // the lines below assign.
        getCouponData();
        bundle = getIntent().getExtras();
        tvLevele.setText("选择类别　　" + bundle.getString("chooseLeveleName"));
        tvPhone.setText("手机号码　　" + App.getmUserInfo().getMobile_no());
        tvAddress.setText("所在地点　　" + bundle.getString("address"));
        tvTime.setText(bundle.getString("time"));
        // With a Coach extra the line shows the coach's real name and number; without one it shows
        // none.
        if (bundle.containsKey("Coach")) {
            resultsEntity = (CoacjListEntity.DataEntity.ResultsEntity) bundle.getSerializable("Coach");
            tvChoosePerson.setText("选择教练　　" + resultsEntity.getReal_name() + "　" +resultsEntity.getCoach_no());
        } else {
            tvChoosePerson.setText("选择教练　　无");
        }

        tvRemark.setText(bundle.getString("remark"));
        tvFavorable.setText("系统优惠　　无");
        startTime = bundle.getLong("start_time");
        endTime = bundle.getLong("end_time");
        // The division is done in float, so a 09:00 to 10:30 slot (5,400,000 ms) gives 1.5. The
        // totals and order_hours all use this value.
        hour = (endTime - startTime) / (1000f * 60 * 60);
        // Shows the gross total before any coupon. For example, a money extra of 100 with hour 1.5
        // shows 100.0X1.5 on one line and 150.0 on the next.
        tvMoney.setText("　　合计　　￥" + bundle.getFloat("money") + "X" + hour + "\n　　　　　　￥" + bundle.getFloat("money") * hour);
        // The checkbox only mirrors the isChoose extra; saveTrainCarData sends is_pick from the
        // extra, not from this checkbox.
        ckIsPickUp.setChecked(bundle.getBoolean("isChoose"));
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_favorable:
                // The dialog receives the coupon list and the current choosePosition. The listener
                // below replaces all three coupon fields and recomputes the total the same way
                // getCouponData does.
                ChooseCouponDialog chooseCouponDialog = new ChooseCouponDialog(this, couponsRecordList, choosePosition);
                chooseCouponDialog.show();
                chooseCouponDialog.btnOnClickListener = new ChooseCouponDialog.BtnOnClickListener() {
                    @Override
                    public void onClick(int position, float money, String coupon_id) {
                        choosePosition = position;
                        couponMoney = money;
                        couponId = coupon_id;
                        tvFavorable.setText("系统优惠　　￥" + couponMoney);
                        float sumMoney = bundle.getFloat("money") * hour - couponMoney;
                        // A coupon larger than the gross total shows 0 instead of a negative
                        // amount. For example, 150 - 200 = -50 shows ￥0 with no breakdown line.
                        if (sumMoney < 0) {
                            tvMoney.setText("　　合计　　￥0");
                        } else {
                            tvMoney.setText("　　合计　　￥" + bundle.getFloat("money") + "X" + hour + "\n　　　　　　￥" + sumMoney);
                        }
                    }
                };
                break;
            case R.id.btn_addOrder:
                // Both buttons save the same order; passing true also routes to payment after a
                // successful save.
                saveTrainCarData(false);
                break;
            case R.id.btn_payNow:
                saveTrainCarData(true);
                break;
        }
    }

    private void saveTrainCarData(final boolean isPay) {
        onCreateDialog();
        RequestParams params = new RequestParams();
        params.put("student_id", App.getmUserInfo().getId());
        params.put("student_name", App.getmUserInfo().getReal_name());
        params.put("order_type", 2);
        params.put("car_type", bundle.getString("chooseLeveleName"));
        params.put("category", bundle.getInt("car_type"));//车型
        // Times are sent in whole seconds. For example, 5,400,500 ms becomes 5,400, because the
        // long division drops the leftover milliseconds.
        params.put("startTime", bundle.getLong("start_time") / 1000);
        params.put("endTime", bundle.getLong("end_time") / 1000);
        params.put("order_hours", hour);

        params.put("area_code", App.mAreaCode);
        params.put("address", bundle.getString("address"));
        params.put("xy", bundle.getString("XY"));
        params.put("remark", bundle.getString("remark"));

        if (resultsEntity != null) {//选择了教练
            params.put("order_category", 2);
            params.put("coach_id", resultsEntity.getId());
            params.put("coach_no", resultsEntity.getCoach_no());
            params.put("coach_name", resultsEntity.getReal_name());
        } else {
            params.put("order_category", 1);
        }
        if (bundle.getBoolean("isChoose")) {
            params.put("is_pick", 1);
        } else {
            params.put("is_pick", 0);
        }
        params.put("training_field", bundle.getString("training_field"));
        // order_money is the gross amount, yh_money is the discount and pay_money is the remainder
        // clamped at 0. So a gross of 150 with a 200 coupon sends 150, 200 and 0.
        params.put("order_money", bundle.getFloat("money") * hour);
        params.put("coupons_record_id", couponId);
        params.put("yh_money", couponMoney);
        params.put("pay_money", Math.max(0, bundle.getFloat("money") * hour - couponMoney));
        params.put("source", "ANDROID");

        CommonClient.post(this, UrlConstants.getSaveOrderUrl(), params, new CommonJsonResponseHandler(new DisposeDataHandle() {
            @Override
            public void onProgress(long current, long total) {

            }

            @Override
            public void onSuccess(Object responseObj) {
                // Dismisses the loading dialog that onCreateDialog opened at the start of
                // saveTrainCarData; the failure path dismisses it too.
                lodingDialog.dismiss();
                SubmitOrderEntity submitOrderEntity = new Gson().fromJson(responseObj.toString(), SubmitOrderEntity.class);
                if (isPay) {//立即支付
                    Bundle payBundle = new Bundle();
                    payBundle.putInt("fromWhich", 4);
                    payBundle.putString("orderNumber", submitOrderEntity.getData().getId());
                    payBundle.putString("orderNumber", submitOrderEntity.getData().getOrder_number());
                    payBundle.putString("orderId", submitOrderEntity.getData().getId());
                    // Uses the same clamped amount that was sent as pay_money.
                    payBundle.putFloat("money", Math.max(0, bundle.getFloat("money") * hour - couponMoney));
                    payBundle.putLong("time", bundle.getLong("start_time"));

                    // A Coach key means initView already set resultsEntity, so its id can be read
                    // here.
                    if (bundle.containsKey("Coach")) {//预约教练
                        payBundle.putString("coach_id", resultsEntity.getId());
                        payBundle.putBoolean("isAppointCoach", true);
                        payBundle.putInt("coach_type", 2);
                    }
                    startActivity(ConfirmOrdersActivity.class, payBundle);

                } else { //稍后付款
                    // Saving without paying opens MainActivity and then asks StackManager to pop
                    // all tracked activities.
                    startActivity(MainActivity.class);
                    StackManager.getStackManager().popAllActivitys();
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                lodingDialog.dismiss();
                // The failure object is cast to LogicException to get the message shown to the
                // user.
                TipsUtil.show(TrainCarConfirmationMessageActivity.this, ((LogicException) reasonObj).getEmsg());
            }
        }));
    }

    /**
     * Requests the user's coupon records, sending receive_id, state 0 and business_type 4. The
     * reply sets the initial coupon choice and whether tvFavorable can be tapped.
     */
    private void getCouponData() {
        RequestParams params = new RequestParams();
        params.put("receive_id", App.mUserid);
        params.put("state", 0);
        params.put("business_type", 4);
        CommonClient.post(this, UrlConstants.useCouponsRecordList(), params, new CommonJsonResponseHandler(new DisposeDataHandle() {
            @Override
            public void onProgress(long current, long total) {

            }

            @Override
            public void onSuccess(Object responseObj) {
                ChooseCouponEntity chooseCouponEntity = new Gson().fromJson(responseObj.toString(), ChooseCouponEntity.class);
                couponsRecordList = chooseCouponEntity.getData().getCouponsRecordList();
                // A non-empty list preselects the first coupon. For example, a 20 coupon on a 150
                // total shows ￥20.0 and 130.0.
                if (!couponsRecordList.isEmpty()) {
                    tvFavorable.setEnabled(true);
                    choosePosition = 0;
                    couponMoney = couponsRecordList.get(0).getCoupons_money();
                    couponId = couponsRecordList.get(0).getId();
                    tvFavorable.setText("系统优惠　　￥" + couponMoney);
                    float sumMoney = bundle.getFloat("money") * hour - couponMoney;
                    if (sumMoney < 0) {
                        tvMoney.setText("　　合计　　￥0");
                    } else {
                        tvMoney.setText("　　合计　　￥" + bundle.getFloat("money") + "X" + hour + "\n　　　　　　￥" + sumMoney);
                    }

                } else {
                    // With no coupons, tvFavorable is disabled and keeps the text set in initView.
                    tvFavorable.setEnabled(false);
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                // On failure the coupon is dropped from the order: couponId is set to null and the
                // label is reset. couponMoney and choosePosition keep their current values.
                tvFavorable.setEnabled(false);
                tvFavorable.setText("系统优惠　　无");
                couponId = null;
                TipsUtil.show(TrainCarConfirmationMessageActivity.this, ((LogicException) reasonObj).getEmsg());
            }
        }));
    }
}
