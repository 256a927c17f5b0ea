/*
 * Creates and pays for optometry or discount orders. pay() requests a Ping++ charge JSON and hands
 * it to Pingpp with the constructor's Activity; its callback stores the charge id in channelId.
 * submitOrder copies channelId into the order as ch_id, so ch_id is null unless a pay() response
 * has already arrived. createOrder builds a local order number before calling submitOrder, and a
 * successful submit sends the server's order_id to the view.
 */
package com.app.business.mvp.presenter;

import android.app.Activity;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.business.bean.CurrencyData;
import com.app.business.http.BusinessApiService;
import com.app.business.mvp.contract.BusinessPayView;
import com.lib.framework.BaseApp;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.utils.L;
import com.lib.framework.utils.T;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.framework.xInterface.IIsErrorView;
import com.pingplusplus.android.Pingpp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Random;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class OptometryPresenter extends RxPresenter<BusinessPayView> {
    @Autowired
    BusinessApiService apiService;

    private Activity activity;
    /**
     * This field is written only by the pay() response and read by submitOrder, so it carries the
     * last charge id across calls.
     */
    private String channelId;

    @Inject
    public OptometryPresenter(Activity activity) {
        this.activity = activity;
        // 注入 @Autowired 字段
        ARouter.getInstance().inject(this);
    }


    /**
     * 创建订单号
     */
    public void createOrder(CurrencyData data) {
        // The order number is the whole seconds since the epoch followed by six random digits;
        // integer division drops the milliseconds.
        String orderNo = System.currentTimeMillis() / 1000L + "";
        // nextInt(999999) yields 0 to 999998. The % 900000 folds that to 0 to 899999, and + 100000
        // shifts it to 100000 to 999999, so the suffix always has six digits; for example, 950000
        // becomes 50000, then 150000.
        orderNo += (new Random().nextInt(999999) % 900000 + 100000) + "";
        data.order_id = orderNo;
        submitOrder(data);
    }

    /**
     * 生成订单
     */
    public void submitOrder(CurrencyData data) {
        data.ch_id = channelId;
        // Type 1 selects the optometry order endpoint; every other type is sent as a discount
        // order.
        String functionStr = data.type == 1 ? "add_optometry_order" : "add_discount_order";
        String params = JSON.toJSONString(data);
        Subscription rxSubscription = apiService
                .getApiService()
                .getText(functionStr, params)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        onOrderCreated(s);
                    }

                    public void onOrderCreated(String s) {
                        // The response is parsed as JSON, and its order_id is what the view opens.
                        String orderId = new Ason(s).getString("order_id");
                        view.openOrderDetails(orderId);
                    }
                }, new RxErrorAction());
        addSubscription(rxSubscription);
    }


    /**
     * 调起支付
     */
    public void pay(CurrencyData data) {
        // Any non-zero pay_type is treated as WeChat, which needs the client installed; without it
        // a toast is shown and no request is made.
        if (data.pay_type != 0) {
            final IWXAPI msgApi = WXAPIFactory.createWXAPI(BaseApp.getInstance().getContext(), "YOUR_WECHAT_APP_ID", true);
            msgApi.registerApp("YOUR_WECHAT_APP_ID");
            if (!msgApi.isWXAppInstalled()) {
                T.showToast("未安装微信客户端");
                return;
            }
        }
        // The charge request carries actual_price, one of two descriptions chosen by whether type
        // is 1, and channel alipay for pay_type 0 or wx otherwise.
        Subscription rxSubscription = apiService
                .getApiService()
                .getText("get_ping_json", new Ason()
                        .put("price", data.actual_price)
                        .put("pay_info", data.type == 1 ? "验光预约交易" : "优惠买单")
                        .put("channel", data.pay_type == 0 ? "alipay" : "wx").toString()
                )
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        onPingLoaded(s);
                    }

                    public void onPingLoaded(String s) {
                        Ason ason = new Ason(s);
                        // The charge id is kept for the next submitOrder, and order_no reaches the
                        // view before payment starts.
                        channelId = ason.getString("id");
                        view.setOrderId(ason.getString("order_no"));
                        L.logInfo(s);
                        Pingpp.createPayment(activity, s);
                    }
                }, new RxErrorAction(new IIsErrorView() {
                }));
        addSubscription(rxSubscription);
    }
}
