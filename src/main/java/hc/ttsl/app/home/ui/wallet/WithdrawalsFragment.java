/*
 * Lets the user withdraw the pending balance to an account. Two check boxes select the payout
 * option, and each one reveals its own input field. On start and on state-layout retry, the
 * injected presenter loads the amount and account text through loadCashInfo and returns them via
 * showAmount, showBankCard and showPageState. Submitting checks the field of the selected option
 * and passes the type and account to submitCashInfo. Completion comes back through
 * onWithdrawSubmitted, which clears the amount and opens the prompt screen.
 */
package hc.ttsl.app.home.ui.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.lib.framework.utils.T;
import com.lib.view.help.DialogHelp;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.base.BaseDiFragment;
import hc.ttsl.app.home.databinding.FragmentWithdrawalsBinding;
import hc.ttsl.app.home.mvp.component.WithdrawalsView;
import hc.ttsl.app.home.mvp.presenter.WithdrawalsPresenter;

/**
 * 待提现页面
 */

public class WithdrawalsFragment extends BaseDiFragment<WithdrawalsPresenter, FragmentWithdrawalsBinding> implements WithdrawalsView {

    /**
     * 获取实例的方法
     */
    public static WithdrawalsFragment newInstance() {
        return new WithdrawalsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_withdrawals;
    }

    @Override
    protected void initView() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The bound texts are cleared and the field visibility synced before listeners are
        // attached, so this setup triggers no listener.
        initData();
        initListeners();
        presenter.loadCashInfo();
    }

    private void initData() {
        binding.setMainText("");
        binding.setSubText("");
        // INVISIBLE, not GONE, keeps the hidden field's space in the layout.
        binding.weixinEdit.setVisibility(binding.weixinCheck.isChecked() ? View.VISIBLE : View.INVISIBLE);
        binding.zhifubaoEdit.setVisibility(binding.zhifubaoCheck.isChecked() ? View.VISIBLE : View.INVISIBLE);
    }

    private void initListeners() {
        // The check boxes and the submit button call the package-level handlers below.
        binding.zhifubaoCheck.setOnCheckedChangeListener((buttonView, isChecked) -> onAlipayCheckedChanged(buttonView, isChecked));
        binding.weixinCheck.setOnCheckedChangeListener((buttonView, isChecked) -> onWechatCheckedChanged(buttonView, isChecked));
        binding.stateLayout.setRefreshListener(() -> refresh());
        binding.loginButton.setOnClickListener(view -> onSubmitClick(view));
    }

    void onAlipayCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking one option unchecks the other. That setChecked fires the other listener only if
        // its state changes, and that listener's own setChecked then finds no change. Traced
        // example: Alipay is checked while WeChat is checked, so WeChat is unchecked, its listener
        // hides its field and sets Alipay to true, which it already is, so the chain stops.
        binding.weixinCheck.setChecked(!isChecked);
        binding.zhifubaoEdit.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
    }

    void onWechatCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        binding.zhifubaoCheck.setChecked(!isChecked);
        binding.weixinEdit.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
    }

    void refresh() {
        // A retry from the state layout reloads the same cash info as the first load.
        presenter.loadCashInfo();
    }

    /**
     * The two options are tested in turn. An empty field for a checked option shows a toast and
     * returns without submitting. If neither box is checked, payType and payCard stay null and the
     * final guard sends nothing.
     */
    void onSubmitClick(View view) {
        String payType = null;
        String payCard = null;
        if (binding.zhifubaoCheck.isChecked()) {
            payType = "";
            payCard = binding.zhifubaoEdit.getText().toString();
            if (TextUtils.isEmpty(payCard)) {
                T.showToast("");
                return;
            }
        }
        if (binding.weixinCheck.isChecked()) {
            payType = "";
            payCard = binding.weixinEdit.getText().toString();
            if (TextUtils.isEmpty(payCard)) {
                T.showToast("");
                return;
            }
        }
        // The request goes out only when both the type and the account text are non-empty.
        if (!TextUtils.isEmpty(payType) && !TextUtils.isEmpty(payCard))
            presenter.submitCashInfo(payType, payCard);
    }


    @Override
    public void showAmount(String amount) {
        binding.setMainText(amount);
    }

    @Override
    public void showPageState(String state) {
        binding.stateLayout.showState(state);
    }

    @Override
    public void showBankCard(String bankCard) {
        binding.setSubText(bankCard);
    }

    @Override
    public void showLoading() {
        // Shows a modal message dialog from the host activity while the presenter is busy.
        DialogHelp.init().show(new DialogHelp.Builder(_mActivity).setMsg(""));
    }

    @Override
    public void hideLoading() {
        DialogHelp.init().hide();
    }

    @Override
    public void onWithdrawSubmitted() {
        // The amount text is cleared before the prompt screen is launched with no extra data.
        binding.setMainText("");
        PromptforwithdrawalsActivity.start(_mActivity, null);
    }
}
