package com.talvavan;

import android.app.Application;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.talvavan.constant.UrlConstants;
import com.talvavan.entitys.LoginEntity;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.http.LogicException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The app's own register and login requests against the web-service stand-in, through the address setting. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebServiceTest {

    private final Object[] answer = new Object[2];

    private void post(String url, String... keysAndValues) {
        answer[0] = answer[1] = null;
        RequestParams params = new RequestParams();
        for (int i = 0; i < keysAndValues.length; i += 2) params.put(keysAndValues[i], keysAndValues[i + 1]);
        CommonClient.post(RuntimeEnvironment.getApplication(), url, params, new CommonJsonResponseHandler(new DisposeDataHandle() {
            @Override
            public void onSuccess(Object responseObj) {
                answer[0] = responseObj;
            }

            @Override
            public void onFailure(Object reasonObj) {
                answer[1] = reasonObj;
            }
        }));
        AppRun.until(() -> answer[0] != null || answer[1] != null);
    }

    @Test
    public void registersLogsInAndRefusesAWrongPassword() {
        AppRun.server();
        post(UrlConstants.getSmsUrl(), "mobile_no", "13800030001");
        post(UrlConstants.getRegisterUrl(), "mobile_no", "13800030001", "password", "abc123",
                "verify_code", AppRun.server().smsCode("13800030001"), "verify", "1");
        assertNull(answer[1]);

        post(UrlConstants.getLogingUrl(), "mobile_no", "13800030001", "password", "abc123");
        LoginEntity.DataEntity.ResultEntity user = new Gson().fromJson(answer[0].toString(), LoginEntity.class).getData().getResult();
        assertEquals("13800030001", user.getMobile_no());

        post(UrlConstants.getLogingUrl(), "mobile_no", "13800030001", "password", "wrong");
        assertEquals(0, ((LogicException) answer[1]).getEcode());
    }
}
