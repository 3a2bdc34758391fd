/*
 * Entry screen offering login or registration, each started for a result. A successful
 * registration leads straight into LoginActivity with the registration result's extras, and a
 * successful login finishes this screen too.
 */
package com.talvavan.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talvavan.R;
import com.talvavan.base.BaseActivity;

public class LoginRegisterActivity extends BaseActivity {
    /**
     * Both request codes are compile-time constants so onActivityResult can switch on them.
     */
    private final int requestCodeLogin = 1;
    private final int requestCodeRegister = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_register);
        setHeaderTitle("登录");
    }

    /**
     * 事件监听
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.login_btn_login:
                // Passes an empty Bundle, so LoginActivity finds no phone and pwd keys and waits
                // for the user instead of logging in at once.
                startActivityForResult(LoginActivity.class, requestCodeLogin, new Bundle());
                break;
            case R.id.login_btn_register:
                startActivityForResult(RegisterActivity.class, requestCodeRegister);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case requestCodeLogin:
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
            case requestCodeRegister:
                if (resultCode == RESULT_OK) {
                    // If the registration result carries phone and pwd extras, LoginActivity fills
                    // them in and logs in without further input. Its RESULT_OK then comes back
                    // under requestCodeLogin.
                    startActivityForResult(LoginActivity.class, requestCodeLogin, data.getExtras());
                }
                break;
        }
    }
}
