/*
 * Registration screen where the user enters a phone number, requests an SMS code, types a password
 * twice and ticks the agreement box before an account is created on the server. onClick routes
 * taps by view id: the code button checks connectivity and calls getSmsCode, the agreement text
 * opens a web view, and the commit button calls setRegisterData. Both network methods post form
 * parameters through CommonClient and receive the outcome in a DisposeDataHandle callback. On
 * success, getSmsCode starts a 60-second countdown on the code button, while setRegisterData hands
 * the phone and password back to the caller and closes the screen.
 */
package com.talvavan.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.loopj.android.http.RequestParams;
import com.talvavan.R;
import com.talvavan.base.BaseActivity;
import com.talvavan.constant.UrlConstants;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.http.LogicException;
import com.talvavan.utils.CountDown;
import com.talvavan.utils.NetWorkUtils;
import com.talvavan.utils.TipsUtil;

public class RegisterActivity extends BaseActivity {
    @Bind(R.id.leftback_rightbtn_iv)
    ImageView leftbackRightbtnIv;
    @Bind(R.id.leftback_rightbtn_tv)
    TextView leftbackRightbtnTv;
    @Bind(R.id.leftback_title_btn)
    ImageView leftbackTitleBtn;
    @Bind(R.id.leftback_title_tv)
    TextView leftbackTitleTv;
    @Bind(R.id.register_et_phone)
    EditText registerEtPhone;
    @Bind(R.id.register_et_pwd)
    EditText registerEtPwd;
    @Bind(R.id.register_et_again_pwd)
    EditText registerEtAgainPwd;
    @Bind(R.id.register_et_auth_code)
    EditText registerEtAuthCode;
    @Bind(R.id.register_btn_auth_code)
    TextView registerBtnAuthCode;
    @Bind(R.id.register_btn_commit)
    Button   registerBtnCommit;
    @Bind(R.id.ck_isRead)
    CheckBox ckIsRead;//是否阅读
    @Bind(R.id.tv_isRead)
    TextView tvIsRead;//是否阅读

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeaderTitle("注册");
        // The activity itself is the click listener, and onClick tells the views apart by their
        // id.
        registerBtnAuthCode.setOnClickListener(this);
        tvIsRead.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_btn_commit://注册
                setRegisterData();
                break;
            case R.id.register_btn_auth_code://获取验证码
                registerBtnAuthCode.requestFocus();
                if (NetWorkUtils.isNetworkConnected(this)) {
                    getSmsCode();
                } else {
                    TipsUtil.show(this, "请检查网络连接");
                }
                break;
            case R.id.tv_isRead:
                // The agreement page is opened in WebViewActivity, with its URL under "url" and
                // needTitle set to false.
                Bundle bundle = new Bundle();
                bundle.putString("url", UrlConstants.getUserAgreementUrl());
                bundle.putBoolean("needTitle", false);
                startActivity(WebViewActivity.class, bundle);
                break;
        }
    }

    private void getSmsCode() {
        final String phone = registerEtPhone.getText().toString().trim();
        // The number is trimmed first, so input of only spaces counts as empty: a tip is shown and
        // no request is sent.
        if (TextUtils.isEmpty(phone)) {
            TipsUtil.show(this, "请输入手机号");
            return;
        } else {
            // A one-element array is used because the anonymous callbacks can only capture final
            // locals, yet the countdown must be created later inside onSuccess.
            final CountDown countDown[] = new CountDown[1];
            RequestParams params = new RequestParams();
            params.put("mobile_no", phone);
            CommonClient.post(this, UrlConstants.getSmsUrl(), params, new CommonJsonResponseHandler(new DisposeDataHandle() {
                @Override
                public void onSuccess(Object responseObj) {
                    // The countdown is created only after the server accepts the request, runs for
                    // 60 seconds on the code button, and fills the seconds into the "%s" of the
                    // label template.
                    countDown[0] = new CountDown(registerBtnAuthCode, "%s秒后重新获取", 60);
                    countDown[0].setCountDownListener(new CountDown.OnCountDownListener() {
                        @Override
                        public void onStart() {
                            // Disabling the button while the countdown runs stops the user from
                            // requesting another code, and the grey text colour signals that
                            // state.
                            registerBtnAuthCode.setEnabled(false);
                            registerBtnAuthCode.setTextColor(getResources().getColor(R.color.text_999999));
                        }

                        @Override
                        public void onStop() {
                            // When the countdown ends, the original label, enabled state and white
                            // text are restored so a new code can be requested.
                            registerBtnAuthCode.setText("获取验证码");
                            registerBtnAuthCode.setEnabled(true);
                            registerBtnAuthCode.setTextColor(getResources().getColor(R.color.white));
                        }

                        @Override
                        public void onUpdate(int remindSecond) {

                        }
                    });
                    countDown[0].start();
                    TipsUtil.show(RegisterActivity.this, "验证码已发送,请查收");
                }

                @Override
                public void onProgress(long bytesWritten, long totalSize) {

                }

                @Override
                public void onFailure(Object reasonObj) {
                    // the countdown only exists once a request has succeeded
                    if (countDown[0] != null) {
                        countDown[0].stop();
                    }
                    // The failure reason is cast to LogicException for its message, so any other
                    // reason type would throw a ClassCastException here.
                    TipsUtil.show(RegisterActivity.this, ((LogicException) reasonObj).getEmsg());
                }
            }));

        }
    }

    private void setRegisterData() {
        final String phone = registerEtPhone.getText().toString().trim();
        final String smsCode = registerEtAuthCode.getText().toString().trim();
        final String pwd = registerEtPwd.getText().toString().trim();
        String pwdAgain = registerEtAgainPwd.getText().toString().trim();

        // The checks run in this order, and the first one that fails shows its tip and returns.
        // For example, with the phone and code filled but the password empty, only the
        // enter-password tip appears and nothing is sent.
        if (TextUtils.isEmpty(phone)) {
            TipsUtil.show(this, "请输入手机号");
            return;
        } else if (TextUtils.isEmpty(smsCode)) {
            TipsUtil.show(this, "请输入验证码");
            return;
        } else if (TextUtils.isEmpty(pwd)) {
            TipsUtil.show(this, "请输入密码");
            return;
        } else if (TextUtils.isEmpty(pwdAgain)) {
            TipsUtil.show(this, "请再次输入密码");
            return;
        } else if (!pwd.equals(pwdAgain)) {
            TipsUtil.show(this, "两次输入密码不一致，请检查后再次输入");
            return;
        } else if (!ckIsRead.isChecked()) {
            TipsUtil.show(this, "请勾选已阅读（示例应用注册协议）");
            return;
        }

        RequestParams params = new RequestParams();
        params.put("mobile_no", phone);
        params.put("password", pwd);
        params.put("verify_code", smsCode);
        // verify is always sent as the constant 1, alongside the phone, the trimmed password and
        // the SMS code.
        params.put("verify", 1);
        CommonClient.post(this, UrlConstants.getRegisterUrl(), params, new CommonJsonResponseHandler(new DisposeDataHandle() {
            @Override
            public void onSuccess(Object responseObj) {
                TipsUtil.show(RegisterActivity.this, "注册成功");
                Bundle bundle = new Bundle();
                // phone and pwd are final locals, so this callback can read them after the request
                // finishes; they go back to the caller under "phone" and "pwd" with RESULT_OK
                // before the screen finishes.
                bundle.putString("phone", phone);
                bundle.putString("pwd", pwd);
                setResult(RESULT_OK, bundle);
                finish();
            }

            @Override
            public void onProgress(long bytesWritten, long totalSize) {

            }

            @Override
            public void onFailure(Object reasonObj) {
                // Failure handling matches getSmsCode: the reason is cast to LogicException and
                // its message is shown, and the screen stays open so the user can retry.
                TipsUtil.show(RegisterActivity.this, ((LogicException) reasonObj).getEmsg());
            }
        }));

    }
}
