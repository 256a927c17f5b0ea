// Stand-in for the WeChat open SDK's BaseResp (no registry serves the SDK): WeChat's answer to a
// request, with its error code.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
        int ERR_UNSUPPORT = -5;
    }

    public int errCode;

    public abstract int getType();
}
