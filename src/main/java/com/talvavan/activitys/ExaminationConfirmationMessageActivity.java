/*
 * Shows a summary of an exam sign-up taken from the launching intent's extras, and submits it as
 * an order. initView stores the extras in the bundle field and fills the text rows. onClick sends
 * both buttons to saveApplyData, which posts those extras plus the logged-in user's id and mobile
 * number to the save-examination URL. On success the response is parsed and opens
 * ConfirmOrdersActivity for payment, or returns to MainActivity. initView must have run before a
 * click, because saveApplyData reads the bundle it sets.
 */
package com.talvavan.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.talvavan.App;
import com.talvavan.R;
import com.talvavan.base.BaseActivity;
import com.talvavan.constant.UrlConstants;
import com.talvavan.entitys.SubmitOrderEntity;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.http.LogicException;
import com.talvavan.utils.StackManager;
import com.talvavan.utils.TipsUtil;

public class ExaminationConfirmationMessageActivity extends BaseActivity {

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
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_idNumber)
    TextView tvIdNumber;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_favorable)
    TextView tvFavorable;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.btn_addOrder)
    Button btnAddOrder;
    @Bind(R.id.btn_payNow)
    Button btnPayNow;

    /**
     * Set in initView and read again when submitting, and when passing the amount on to payment.
     */
    private Bundle bundle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_examination_confirmation_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView(){
        setHeaderTitle("确认信息");
        bundle = getIntent().getExtras();
        // Full-width spaces pad each label so the values line up. A missing string extra shows as
        // the text "null".
        tvSubject.setText("选择科目：　　"+bundle.getString("car_type_name"));
        tvLevele.setText("选择等级："+"　　"+bundle.getString("chooseLeveleName"));
        tvName.setText("姓名："+"　　　　"+bundle.getString("name"));
        // Only 1 shows male. Any other value shows female, including 0, which getInt returns when
        // the key is absent.
        if (bundle.getInt("sex")==1)
            tvSex.setText("性别：　　　　男");
        else
            tvSex.setText("性别：　　　　女");
        // The phone number comes from the logged-in user rather than from the extras, and the same
        // number is sent in saveApplyData.
        tvPhone.setText("手机号码："+"　　"+ App.getmUserInfo().getMobile_no());
        tvIdNumber.setText("身份证号："+"　　"+bundle.getString("id_card"));
        // A float shows with its decimal part, so 2f reads "2.0小时". A missing key reads 0.0.
        tvTime.setText("平台学时："+"　　"+bundle.getFloat("time")+"小时");
        tvFavorable.setText("平台优惠："+"　　"+bundle.getString("favorable"));
        // For example, money 150f shows as "￥150.0".
        tvMoney.setText("报名费用："+"　　￥"+bundle.getFloat("money"));
    }

    @Override
    public void onClick(View v) {
        // Ids that the switch does not list are left to the base class call above.
        super.onClick(v);
        switch (v.getId()){
            case R.id.btn_addOrder:
                // false only saves the order; true goes on to payment.
                saveApplyData(false);
                break;
            case R.id.btn_payNow:
                saveApplyData(true);
                break;
        }
    }

    private void saveApplyData(final boolean isPay){
        // Opens the loading dialog that both callbacks dismiss before they do anything else.
        onCreateDialog();
        RequestParams params=new RequestParams();

        params.put("student_id", App.getmUserInfo().getId());
        params.put("name", bundle.getString("name"));
        params.put("sex", bundle.getInt("sex"));
        params.put("card_number", bundle.getString("id_card"));
        params.put("phone", App.getmUserInfo().getMobile_no());
        // The category sent is one more than the car_type extra, so car_type 0 sends 1.
        params.put("category", bundle.getInt("car_type")+1);
        // The car_type parameter takes the chosen level name, not the car_type extra.
        params.put("car_type", bundle.getString("chooseLeveleName"));
        params.put("area_code", bundle.getString("area_code"));
        // The same amount that is shown in tvMoney, and later passed on to payment.
        params.put("bk_money", bundle.getFloat("money"));
        params.put("source", "ANDROID");

        CommonClient.post(this, UrlConstants.getSaveExaminationUrl(), params, new
                CommonJsonResponseHandler(new DisposeDataHandle() {
                    @Override
                    public void onProgress(long bytesWritten, long totalSize) {

                    }
                    @Override
                    public void onSuccess(Object responseObj) {
                        lodingDialog.dismiss();
                        // The JSON text of the response is parsed. Its data supplies the order id
                        // and order number for payment.
                        SubmitOrderEntity submitOrderEntity = new Gson().fromJson(responseObj.toString(), SubmitOrderEntity.class);
                        if(isPay){
                            // This local bundle hides the field of the same name, so the amount
                            // below is read through the qualified outer field.
                            Bundle bundle = new Bundle();
                            bundle.putInt("fromWhich",2);
                            bundle.putString("orderId",submitOrderEntity.getData().getId());
                            bundle.putString("orderNumber",submitOrderEntity.getData().getOrder_number());
                            bundle.putFloat("money", ExaminationConfirmationMessageActivity.this.bundle.getFloat("money"));
                            startActivity(ConfirmOrdersActivity.class, bundle);
                        }else{
                            // MainActivity is requested before popAllActivitys runs, so the stack
                            // is unwound only after the next screen has been started.
                            startActivity(MainActivity.class);
                            StackManager.getStackManager().popAllActivitys();
                        }
                    }

                    @Override
                    public void onFailure(Object reasonObj) {
                        lodingDialog.dismiss();
                        // The failure object is cast to LogicException to get its message. Any
                        // other type would throw ClassCastException here.
                        TipsUtil.show(ExaminationConfirmationMessageActivity.this,((LogicException)reasonObj).getEmsg());
                    }
                }));
    }

}
