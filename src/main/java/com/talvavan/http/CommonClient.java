package com.talvavan.http;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

/**
 * All requests go through one shared client, so the requests of a Context can be cancelled.
 */
public class CommonClient {
    private static AsyncHttpClient client = new AsyncHttpClient();

    public static void post(Context context, String url, RequestParams params, CommonJsonResponseHandler handler) {
        client.post(context, url, params, handler);
    }

    public void calcelRequests(Context context, boolean mayInterruptIfRunning) {
        client.cancelRequests(context, mayInterruptIfRunning);
    }
}
