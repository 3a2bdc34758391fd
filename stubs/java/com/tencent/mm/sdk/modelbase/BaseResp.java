// Stand-in for the WeChat SDK's response (com.tencent.mm.sdk.modelbase.BaseResp): errCode 0 = ok, -2 = cancelled.
package com.tencent.mm.sdk.modelbase;

public class BaseResp {
    public int errCode;
    private final int type;

    public BaseResp(int type, int errCode) {
        this.type = type;
        this.errCode = errCode;
    }

    public int getType() {
        return type;
    }
}
