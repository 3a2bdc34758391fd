/*
 * Shows short centered toast messages through one shared Toast that every call reuses. The String
 * and resource-id overloads without a duration ask for the short one. Only the first call creates
 * the Toast, so its duration is fixed by that call; later calls only swap the text and show it
 * again.
 */
package com.talvavan.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

public class TipsUtil {
    /**
     * Created on the first show call and kept for the life of the process. It holds the Context
     * passed to that first call.
     */
    private static Toast toast = null;

    public static void show(Context context, String msg) {
        // Empty or null text shows nothing. The resource-id overload has no such check.
        if (!TextUtils.isEmpty(msg)) {
            show(context, msg, true);
        }
    }

    public static void show(Context context, int resid) {
        show(context, resid, true);
    }

    public static void show(Context context, String msg, boolean isShort) {
        // isShort matters only here: once the toast exists, its duration stays whatever the first
        // call chose.
        if (toast == null) {
            if (isShort) {
                toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            } else {
                toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
            }
        } else
            toast.setText(msg);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void show(Context context, int resid, boolean isShort) {
        if (toast == null) {
            if (isShort) {
                toast = Toast.makeText(context, resid, Toast.LENGTH_SHORT);
            } else {
                toast = Toast.makeText(context, resid, Toast.LENGTH_LONG);
            }
        } else
            toast.setText(context.getResources().getString(resid));
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
