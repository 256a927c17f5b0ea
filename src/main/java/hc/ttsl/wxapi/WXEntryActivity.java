/*
 * A screen without a layout that receives WeChat's callback intent. handleIntent dispatches it to
 * onReq or onResp on this object; requests are ignored, and a response is posted on the event bus
 * under "WXEntryActivity" before the screen closes.
 */
package hc.ttsl.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.lib.framework.base.RxManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The activity WeChat calls back in the app's package: WeChat's answer goes out on the event bus
 * under "WXEntryActivity", where the login screen listens for it.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // this is passed as the handler, so the answer arrives in onResp during this call.
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        new RxManager().post("WXEntryActivity", resp);
        finish();
    }
}
