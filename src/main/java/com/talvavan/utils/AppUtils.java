package com.talvavan.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;

import java.util.regex.Matcher;

public class AppUtils {
    /** The home message popup is fetched once per process. */
    public static boolean isLoaded = false;
    /** Set when an order changed; the order list reloads on its next onResume. */
    public static boolean loadOrderList = false;

    /**
     * Opens the dialer with the number filled in.
     */
    public static void callPhoneNum(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Makes every web address in the text clickable; a click opens it in WebViewActivity.
     */
    public static SpannableStringBuilder hyperlink(final Context context, String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Matcher m = Patterns.WEB_URL.matcher(text);
        while (m.find()) {
            final String url = m.group();
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent().setClassName(context, "com.talvavan.activitys.WebViewActivity");
                    intent.putExtra("url", url);
                    context.startActivity(intent);
                }
            }, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
