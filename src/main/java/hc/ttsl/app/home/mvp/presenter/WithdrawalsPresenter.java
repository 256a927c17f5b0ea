/*
 * Drives the withdrawal screen: loadCashInfo puts the page in its loading state, fetches the cash
 * info, then gives the view the cash introduction and total and shows the content. The total is
 * kept for submitCashInfo, which sends it with the chosen pay type and card, so a successful load
 * must come first.
 */
package hc.ttsl.app.home.mvp.presenter;

import android.text.TextUtils;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.utils.T;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.framework.xInterface.IIsErrorView;
import com.lib.framework.xInterface.IIsNetErrorView;

import hc.ttsl.app.home.http.HomeApiService;
import hc.ttsl.app.home.mvp.component.WithdrawalsView;

import javax.inject.Inject;

public class WithdrawalsPresenter extends RxPresenter<WithdrawalsView> implements IIsErrorView, IIsNetErrorView {

    /**
     * Set only by handleResult from total_price; null until the first load succeeds.
     */
    private String totalPrice;
    @Autowired
    HomeApiService apiService;

    @Inject
    public WithdrawalsPresenter(){
        ARouter.getInstance().inject(this);
    }


    public void loadCashInfo(){
            addSubscription(apiService.getApiService().requestMall("get_cash_info")
                    .compose(RxUtil.handleResult())
                    .compose(RxUtil.applySchedulers())
                    .compose(RxUtil.applySchedulers())
                    .doOnSubscribe(() -> view.showPageState("LOADING"))
                    .subscribe(this::handleResult,new RxErrorAction(this,this)));
    }

    private void handleResult(String str){
        Ason ason = new Ason(str);
        totalPrice = ason.getString("total_price");
        view.showBankCard(ason.getString("cash_introduce"));
        view.showAmount(totalPrice);
        view.showPageState("CONTENT");
    }

    /**
     * 提交提现
     * @param pay_type
     * @param pay_card
     */
    public void submitCashInfo(String pay_type, String pay_card){
        // Null before a successful load; a zero total such as "0" passes this test but not the
        // positive check below, so nothing is sent and no message appears, while "12.5" is
        // submitted.
        if (TextUtils.isEmpty(totalPrice)){
            T.showToast("金额不正确!");
        }else if (Float.valueOf(totalPrice) > 0){
            addSubscription(apiService.getApiService().requestMallSubmit("add_cash_info", new Ason()
                    .put("total_price",totalPrice)
                    .put("pay_type",pay_type)
                    .put("pay_card",pay_card)
                    .toString())
                    .compose(RxUtil.handleResult())
                    .compose(RxUtil.applySchedulers())
                    .doOnSubscribe(() -> view.showLoading())
                    .doOnTerminate(() -> view.hideLoading())
                    .subscribe(this::handleSubmitResult,new RxErrorAction(new IIsErrorView() {
                    }, new IIsNetErrorView() {
                        // These handlers replace the presenter's own for submission, so this
                        // network callback does not set the page state to NOT_NETWORK.
                        @Override
                        public void showNetError() {
                            T.showToast("网络错误!");
                        }
                    })));
        }
    }

    private void handleSubmitResult(String str){
        // The response string is not read; any successful emission counts as submitted.
        view.onWithdrawSubmitted();
    }

    @Override
    public void showNetError() {
        // Reached because the presenter itself is passed to RxErrorAction in loadCashInfo;
        // switches the whole page to its NOT_NETWORK state.
        view.showPageState("NOT_NETWORK");
    }
}
