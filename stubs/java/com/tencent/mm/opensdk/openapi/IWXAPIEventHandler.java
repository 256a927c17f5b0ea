// Stand-in for the WeChat open SDK's IWXAPIEventHandler (no registry serves the SDK): what takes
// WeChat's requests and answers that IWXAPI.handleIntent reads.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
