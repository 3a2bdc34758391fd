/*
 * Shows the enrollment details passed in the intent extras, asks the server for an exam fee, and
 * lets the user include or drop that fee with a checkbox before submitting the enrollment as an
 * order. onCreate reads the extras and the enrollment fee, starts the fee request, then initView
 * fills the labels and installs the checkbox listener. The fields money, physicalExamination,
 * allMoney and isTiJian are shared by that listener, the fee response and saveApplyData, which
 * posts them. After a successful submit, the pay button opens ConfirmOrdersActivity with the order
 * id and amount, and the add-order button returns to MainActivity.
 */
package com.talvavan.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.talvavan.App;
import com.talvavan.R;
import com.talvavan.base.BaseActivity;
import com.talvavan.constant.UrlConstants;
import com.talvavan.entitys.MoneyEntity;
import com.talvavan.entitys.SubmitOrderEntity;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.http.LogicException;
import com.talvavan.utils.StackManager;
import com.talvavan.utils.TipsUtil;

public class ApplyConfirmationMessageActivity extends BaseActivity {

    @Bind(R.id.leftback_title_btn)
    ImageView leftbackTitleBtn;
    @Bind(R.id.leftback_rightbtn_tv)
    TextView leftbackRightbtnTv;
    @Bind(R.id.leftback_rightbtn_iv)
    ImageView leftbackRightbtnIv;
    @Bind(R.id.leftback_title_tv)
    TextView leftbackTitleTv;
    @Bind(R.id.applyConfirm_tv_name)
    TextView applyConfirmTvName;
    @Bind(R.id.applyConfirm_tv_idNumber)
    TextView applyConfirmTvIdNumber;
    @Bind(R.id.applyConfirm_tv_sex)
    TextView applyConfirmTvSex;
    @Bind(R.id.applyConfirm_tv_address)
    TextView applyConfirmTvAddress;
    @Bind(R.id.applyConfirm_tv_carType)
    TextView applyConfirmTvCarType;
    @Bind(R.id.applyConfirm_tv_money)
    TextView applyConfirmTvMoney;
    @Bind(R.id.applyConfirm_tv_totalMmoney)
    TextView applyConfirmTvTotalMmoney;
    @Bind(R.id.btn_addOrder)
    Button applyBtnAddOrder;
    @Bind(R.id.btn_payNow)
    Button applyBtnPayNow;
    @Bind(R.id.applyConfirm_ck_physicalMmoney)
    CheckBox applyConfirmCkPhysicalMmoney;

    /**
     * Enrollment fee from the "money" extra; fixed after onCreate.
     */
    private float money = 0f;
    /**
     * Exam fee, 0 until the fee response supplies the first price, or reset to 0 when the response
     * has no data.
     */
    private float physicalExamination = 0f;
    /**
     * Amount sent as total_money: money alone, or money plus the exam fee when included.
     */
    private float allMoney = 0f;
    /**
     * 1 or 0, switched only by the checkbox listener and sent as is_med; it also picks the amount
     * handed to ConfirmOrdersActivity.
     */
    private int isTiJian = 1;
    /**
     * Intent extras kept for initView, the fee request and saveApplyData, which all read keys from
     * them.
     */
    private Bundle bundle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_confirmation_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen requires these extras; every later read depends on this bundle.
        bundle = getIntent().getExtras();
        money = bundle.getFloat("money");
        // The enrollment fee is shown at once, before the exam fee is known.
        applyConfirmTvMoney.setText("报名费　　　￥"+money);
        // The fee arrives asynchronously; until then physicalExamination is 0, so initView starts
        // allMoney at money and onSuccess later raises it.
        getPhysicalExamination();
        initView();
    }

    private void initView() {

        allMoney = money + physicalExamination;

        // Recomputes from the current fields on every toggle, so it picks up a fee that arrived
        // later. Example: money 3000, fee 150; checked gives total 3150 and isTiJian 1; unchecked
        // gives 3000 and 0.
        applyConfirmCkPhysicalMmoney.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                float sum = money + physicalExamination;//总计
                if (isChecked) {
                    applyConfirmTvTotalMmoney.setText("总计　　　　￥" + sum);
                    allMoney = sum;
                    isTiJian = 1;
                } else {
                    applyConfirmTvTotalMmoney.setText("总计　　　　￥"+money);
                    allMoney = money;
                    isTiJian = 0;
                }
            }
        });

        setHeaderTitle("确认信息");
        applyConfirmTvName.setText("真实姓名　　" + bundle.getString("name"));
        applyConfirmTvIdNumber.setText("身份证号　　" + bundle.getString("id_card"));
        // Only 1 gives the male label; any other value, including 0 from a missing key, gives the
        // female label.
        if (bundle.getInt("sex") == 1) {
            applyConfirmTvSex.setText("性别　　　　男");
        } else {
            applyConfirmTvSex.setText("性别　　　　女");
        }
        applyConfirmTvAddress.setText("所在区域　　" + bundle.getString("city"));
        applyConfirmTvCarType.setText("报考车型　　" + bundle.getString("car_type_name"));
    }

    @Override
    public void onClick(View v) {
        // Base handling runs first, then the two order buttons are matched by id.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_addOrder:
                // Submit without paying; on success the user returns to the main screen.
                saveApplyData(false);
                break;
            case R.id.btn_payNow:
                //跳入确认订单页
                saveApplyData(true);
                break;
        }
    }

    /**
     * 获取体检信息
     */
    private void getPhysicalExamination() {
        // The price query is built from the student id and the area code and car type from the
        // extras, plus a fixed type value.
        RequestParams params = new RequestParams();
        params.put("type", 5);
        params.put("student_id", App.getmUserInfo().getId());
        params.put("area_code", bundle.getInt("area_code"));
        params.put("car_type", bundle.getString("car_type_name"));
        CommonClient.post(this, UrlConstants.getOrderPriceUrl(), params, new CommonJsonResponseHandler
                (new DisposeDataHandle() {
                     @Override
                     public void onSuccess(Object responseObj) {
                         // Dismisses the loading dialog, though this request does not open it
                         // itself, unlike saveApplyData.
                         lodingDialog.dismiss();
                         MoneyEntity moneyEntity = new Gson().fromJson(responseObj.toString(),
                                 MoneyEntity.class);

                         // No price returned: the checkbox is disabled and unchecked; if it was
                         // checked, setChecked(false) fires the listener, which sets allMoney to
                         // money and isTiJian to 0.
                         if (moneyEntity.getData().isEmpty()){
                             applyConfirmCkPhysicalMmoney.setEnabled(false);
                             applyConfirmCkPhysicalMmoney.setChecked(false);
                             TipsUtil.show(ApplyConfirmationMessageActivity.this, "体检费格跑丢了，请重新选择");
                             physicalExamination = 0;
                         }else{
                             applyConfirmCkPhysicalMmoney.setEnabled(true);
                             // Only the first returned entry is used. The checkbox is enabled but
                             // its checked state is left alone, while allMoney and the total text
                             // take the fee until the next toggle recomputes them.
                             physicalExamination = moneyEntity.getData().get(0).getPrice();
                             applyConfirmCkPhysicalMmoney.setText("体检费　　　￥" + physicalExamination);
                             float sum = money + physicalExamination;//总计
                             allMoney = sum;
                             applyConfirmTvTotalMmoney.setText("总计　　　　￥" + sum);
                         }


                     }
                     @Override
                     public void onFailure(Object reasonObj) {
                         lodingDialog.dismiss();
                         // The failure object is cast to LogicException to show its message; the
                         // fee stays at its previous value, 0 on first load.
                         TipsUtil.show(ApplyConfirmationMessageActivity.this, ((LogicException) reasonObj).getEmsg());
                     }

                     @Override
                     public void onProgress(long bytesWritten, long totalSize) {

                     }
                 }
                ));

    }

    /**
     * 保存报名信息，生成订单信息
     */
    private void saveApplyData(final boolean isPay) {
        // Opens the loading dialog that both callbacks below dismiss.
        onCreateDialog();

        RequestParams params = new RequestParams();
        params.put("student_id", App.getmUserInfo().getId());
        params.put("name", bundle.getString("name"));
        params.put("student_no", App.getmUserInfo().getStudent_no());
        params.put("sex", bundle.getInt("sex"));
        params.put("card_number", bundle.getString("id_card"));
        params.put("phone", App.mUserInfo.getMobile_no());
        params.put("car_type", bundle.getString("car_type_name"));
        params.put("area_code", bundle.getInt("area_code"));
        params.put("area_name", bundle.getString("city"));
        params.put("bm_money", money);
        // The exam fee is sent only while the box is checked. Example: money 3000, fee 150,
        // checked gives tj_money 150, is_med 1, total_money 3150; unchecked gives 0, 0, 3000.
        if (applyConfirmCkPhysicalMmoney.isChecked()){
            params.put("tj_money", physicalExamination);
        }else {
            params.put("tj_money", 0);
        }
        params.put("is_med", isTiJian);
        // The SMS code collected on an earlier screen is sent as verify_code.
        params.put("verify_code", bundle.getString("smsCode"));
        params.put("total_money", allMoney);
        params.put("order_time", bundle.getInt("order_time"));
        params.put("source", "ANDROID");

        CommonClient.post(this, UrlConstants.getSaveApplyUrl(), params, new CommonJsonResponseHandler(
                new DisposeDataHandle() {
                    @Override
                    public void onSuccess(Object responseObj) {
                        lodingDialog.dismiss();
                        // The response is parsed to read back the created order's id and number.
                        SubmitOrderEntity submitOrderEntity = new Gson().fromJson(responseObj
                                .toString(), SubmitOrderEntity.class);

                        if (isPay) {
                            // A new local Bundle that shadows the field; the field with the
                            // enrollment extras is untouched.
                            Bundle bundle = new Bundle();
                            bundle.putInt("fromWhich", 1);
                            bundle.putString("orderId", submitOrderEntity.getData().getId());
                            bundle.putString("orderNumber", submitOrderEntity.getData().getOrder_number());
                            // The amount passed on is recomputed from isTiJian and the two fees
                            // rather than taken from allMoney.
                            if (isTiJian == 1) {
                                float sum = money + physicalExamination;
                                bundle.putFloat("money", sum);
                            }else {
                                bundle.putFloat("money", money);
                            }

                            startActivity(ConfirmOrdersActivity.class, bundle);
                        } else {
                            // Starts MainActivity, then calls StackManager's popAllActivitys.
                            startActivity(MainActivity.class);
                            StackManager.getStackManager().popAllActivitys();

                        }

                    }

                    @Override
                    public void onFailure(Object reasonObj) {
                        // On failure the user stays on this screen and sees the server message, so
                        // either button can retry.
                        lodingDialog.dismiss();
                        TipsUtil.show(ApplyConfirmationMessageActivity.this, ((LogicException)
                                reasonObj).getEmsg());
                    }

                    @Override
                    public void onProgress(long bytesWritten, long totalSize) {

                    }
                }
        ));
    }
}
