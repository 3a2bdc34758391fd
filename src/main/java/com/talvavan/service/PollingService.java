/*
 * Overview: A started Android service that, on each start command, posts the current user id to
 * the verLine endpoint and logs whether the request succeeded or failed. The response body is not
 * read, and no state is kept between starts.
 */
package com.talvavan.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.loopj.android.http.RequestParams;
import com.talvavan.App;
import com.talvavan.constant.UrlConstants;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.utils.LogUtil;

public class PollingService extends Service {
    public static final String ACTION = "com.talvavan.service.PollingService";

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service runs only through start
        // requests.
        return null;
    }

    @Override
    public void onCreate() {
        LogUtil.printLog("===========PollingService======onCreate");
    }

    @Override
    public void onStart(Intent intent, int startId) {
        LogUtil.printLog("===========PollingService======onStart");
        // Every start command sends a fresh request, so repeated starts produce repeated posts.
        getVerLineData();
    }

    private void getVerLineData() {
        RequestParams params = new RequestParams();
        // The id is read from App's static user id at send time, not when the service was created.
        params.put("id", App.getmUserid());
        CommonClient.post(this, UrlConstants.verLine(), params, new CommonJsonResponseHandler(new DisposeDataHandle() {
            @Override
            public void onSuccess(Object responseObj) {
                LogUtil.printLog("===========PollingService======onSuccess");
            }

            @Override
            public void onFailure(Object reasonObj) {
                LogUtil.printLog("===========PollingService======onFailure");
            }

            // Upload and download progress is ignored; only the final outcome is logged.
            @Override
            public void onProgress(long current, long total) {

            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
