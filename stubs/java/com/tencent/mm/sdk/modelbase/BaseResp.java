// Stand-in for the WeChat SDK's response (com.tencent.mm.sdk.modelbase.BaseResp): errCode 0 = ok, -2 = cancelled.
package com.tencent.mm.sdk.modelbase;

public class BaseResp {
    public int errCode;

    public BaseResp(int errCode) {
        this.errCode = errCode;
    }
}
