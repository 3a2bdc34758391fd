/*
 * Shows the fixed coupon rules under the header "使用规则". The text is set in code rather than
 * loaded, so changing the rules means changing this string.
 */
package com.talvavan.activitys;

import android.os.Bundle;
import android.widget.TextView;

import com.talvavan.R;
import com.talvavan.base.BaseActivity;

/**
 * 优惠券使用规则
 */
public class MyCouponUseActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupon_use;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeaderTitle("使用规则");
        ((TextView) findViewById(R.id.tv_rules)).setText("1. 优惠券可在预约学车、练车时抵扣订单金额，每个订单限用一张；\n"
                + "2. 优惠券须在有效期内使用，过期作废；\n"
                + "3. 已使用或已过期的优惠券不能再次使用；\n"
                + "4. 优惠券不兑换现金，不找零。");
    }
}
