package hc.ttsl.app.home.mvp.component;

import com.lib.framework.base.mvp.IBaseView;

/**
 * The withdrawal screen's view: amount, bank card, result callbacks, and an error that takes a
 * record id.
 */
public interface WithdrawalsView extends IBaseView {
    void hideLoading();
    void showAmount(String amount);
    void showWithdrawError(String recordId);
    void showWithdrawEmpty();
    void onWithdrawSuccess();
    void showBankCard(String bankCard);
}
