// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app.PayTask): no payment is made; pay() answers
// "resultStatus={6001}" (user cancelled). Only tests set `paid` (package-private: from a test class in
// com.alipay.sdk.app or by reflection); then pay() answers "resultStatus={9000}".
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    /** Only tests set this. */
    static volatile boolean paid;

    public PayTask(Activity activity) {
    }

    /** Blocks like the real call; returns "resultStatus={..};result={..};memo={..}". */
    public String pay(String orderInfo) {
        if (paid) {
            return "resultStatus={9000};result={" + orderInfo + "};memo={}";
        }
        return "resultStatus={6001};result={};memo={用户中途取消}";
    }
}
