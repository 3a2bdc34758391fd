/*
 * Confirms a completed payment: on creation it titles the screen and raises the shared
 * AppUtils.loadOrderList flag, and its go-home button starts MainActivity and then clears the
 * activity stack through StackManager.
 */
package com.talvavan.activitys;

import android.os.Bundle;
import android.view.View;

import com.talvavan.R;
import com.talvavan.base.BaseActivity;
import com.talvavan.utils.AppUtils;
import com.talvavan.utils.StackManager;

public class PaySucessActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_sucess;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeaderTitle("支付成功");
        // The flag is set each time this screen is created, and nothing here resets it.
        AppUtils.loadOrderList = true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.paySucess_go_home:
                startActivity(MainActivity.class);
                StackManager.getStackManager().popAllActivitys();
                break;
        }
    }
}
