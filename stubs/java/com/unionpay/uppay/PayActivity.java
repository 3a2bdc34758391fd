// Stand-in for the UnionPay pay screen (com.unionpay.uppay.PayActivity): no payment is made; it finishes at
// once with "pay_result" = "cancel". Only tests set `paid` (package-private: from a test class in
// com.unionpay.uppay or by reflection); then it answers "success".
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {
    /** Only tests set this. */
    static volatile boolean paid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("pay_result", paid ? "success" : "cancel"));
        finish();
    }
}
