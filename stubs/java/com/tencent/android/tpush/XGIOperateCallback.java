// Stand-in for Tencent XG push's XGIOperateCallback (no registry serves the SDK): the outcome of
// a push registration.
package com.tencent.android.tpush;

public interface XGIOperateCallback {

    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
