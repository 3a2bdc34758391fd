/*
 * Receives the payment SDK's callback Intent, copies the response error code into the static
 * App.WeChatType for the order screen to read, and closes itself. It has no layout and handles no
 * requests.
 */
package com.talvavan.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.talvavan.App;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信支付回调页：微信支付后由 SDK 打开，把结果码交给 App.WeChatType（ConfirmOrdersActivity.onResume 读取）后关闭
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // The screen is finished right after storing the code, so it shows nothing to the user.
        App.WeChatType = resp.errCode; //0成功 -1错误 -2取消
        finish();
    }
}
