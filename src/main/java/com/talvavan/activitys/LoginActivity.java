/*
 * Signs a user in with a phone number and password. initView may fill both fields from intent
 * extras and log in at once; otherwise the user submits through onClick, which also opens password
 * recovery. getLoginData checks the input and posts it to the login URL. On success it stores the
 * user in preferences and in App, registers a push alias, and finishes with RESULT_OK for the
 * caller.
 */
package com.talvavan.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.talvavan.App;
import com.talvavan.R;
import com.talvavan.base.BaseActivity;
import com.talvavan.constant.UrlConstants;
import com.talvavan.entitys.LoginEntity;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.http.LogicException;
import com.talvavan.utils.JPushManager;
import com.talvavan.utils.SPUtils;
import com.talvavan.utils.TipsUtil;

public class LoginActivity extends BaseActivity {
    @Bind(R.id.leftback_title_btn)
    ImageView leftbackTitleBtn;
    @Bind(R.id.leftback_rightbtn_tv)
    TextView leftbackRightbtnTv;
    @Bind(R.id.leftback_rightbtn_iv)
    ImageView leftbackRightbtnIv;
    @Bind(R.id.leftback_title_tv)
    TextView leftbackTitleTv;
    @Bind(R.id.login_et_phone)
    EditText loginEtPhone;
    @Bind(R.id.login_et_pwd)
    EditText loginEtPwd;
    @Bind(R.id.login_ck_remember_password)
    CheckBox loginCkRememberPassword;
    @Bind(R.id.login_btn_commit)
    Button loginBtnCommit;
    @Bind(R.id.login_tv_forget_password)
    TextView loginTvForgetPassword;
    /**
     * A compile-time constant, so it can serve as a case label in onActivityResult.
     */
    private final int requestCodeForget = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeaderTitle("登录");
        initView();
    }

    private void initView() {
        try {
            // getExtras returns null when the intent carries no extras. The resulting exception is
            // swallowed by the catch below, so the forgot-password listener on the last line is
            // still set.
            Bundle bundle = getIntent().getExtras();
            // Auto-login happens only when both keys are present, as after registration in
            // LoginRegisterActivity. The empty Bundle that screen passes for a plain login skips
            // this branch.
            if (bundle.containsKey("phone") && bundle.containsKey("pwd")) {
                loginEtPhone.setText(bundle.getString("phone"));
                loginEtPwd.setText(bundle.getString("pwd"));
                getLoginData();
            }
        } catch (Exception e) {
        }
        loginTvForgetPassword.setOnClickListener(this);
    }

    /**
     * 事件监听
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.login_btn_commit: // 登陆操作
                getLoginData();
                break;
            case R.id.login_tv_forget_password: // 忘记密码
                startActivityForResult(ForgetPasswordActivity.class,requestCodeForget);
                break;
            default:
                break;
        }
    }

    /**
     * 登陆操作
     */
    private void getLoginData() {
        // Inputs are trimmed before the checks, so a phone field of only spaces counts as empty
        // and shows the prompt instead of sending a request.
        final String phone = loginEtPhone.getText().toString().trim();
        final String pwd = loginEtPwd.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            TipsUtil.show(LoginActivity.this, "请输入手机号");
        } else if (TextUtils.isEmpty(pwd)) {
            TipsUtil.show(LoginActivity.this, "请输入密码");
        } else {
            // Both callbacks below start by dismissing lodingDialog, so the waiting state ends on
            // success and on failure alike.
            onCreateDialog();
            RequestParams params = new RequestParams();
            params.put("mobile_no", phone);
            params.put("password", pwd);
            CommonClient.post(this, UrlConstants.getLogingUrl(), params, new CommonJsonResponseHandler(
                    new DisposeDataHandle() {
                        @Override
                        public void onSuccess(Object responseObj) {
                            lodingDialog.dismiss();
                            LoginEntity loginEntity = new Gson().fromJson(responseObj.toString(), LoginEntity.class);
                            // The raw response is saved under "userInfo" and the trimmed password
                            // under "userPWD". The parsed result then becomes the app-wide user
                            // and user id.
                            SPUtils.put(LoginActivity.this, "userInfo", responseObj);
                            SPUtils.put(LoginActivity.this, "userPWD", pwd);
                            App.setmUserInfo(loginEntity.getData().getResult());
                            App.setmUserid(loginEntity.getData().getResult().getId());
                            TipsUtil.show(LoginActivity.this, "登录成功");
                            JPushManager.newInstence(LoginActivity.this).setAliasAndTags(loginEntity.getData().getResult().getId(), "");
                            // When LoginRegisterActivity started this screen, RESULT_OK makes it
                            // finish as well.
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onFailure(Object reasonObj) {
                            lodingDialog.dismiss();
                            // The failure object is cast to LogicException to show its message, so
                            // this handler expects that type from CommonJsonResponseHandler.
                            LogicException exception = (LogicException)reasonObj;
                            TipsUtil.show(LoginActivity.this, exception.getEmsg());

                        }
                    }));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
         switch (requestCode){
             case requestCodeForget:

             break;
         }
    }
}
