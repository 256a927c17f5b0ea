package hc.ttsl.app.home.mvp.component;

import com.lib.framework.base.mvp.IBaseView;

/**
 * The withdrawal screen's view: amount, bank card, page state, the loading dialog, and what follows
 * a submitted withdrawal.
 */
public interface WithdrawalsView extends IBaseView {
    void onWithdrawSubmitted();
    void showAmount(String amount);
    void showPageState(String state);
    void hideLoading();
    void showLoading();
    void showBankCard(String bankCard);
}
