/*
 * Edits one text value and returns it to the calling screen, sending it to
 * ModifyAttributePresenter as a nickname. The OK button's enabled state follows the input field's
 * contents. A hint label and a background colour follow the field's focus. onClickByOk passes the
 * text to the presenter. The contract's showLoading and hideLoading show and hide a shared dialog,
 * and showModifiedValue sets result code 4 carrying the value and finishes.
 */
package hc.ttsl.app.home.ui.personalcenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.jakewharton.rxbinding.view.RxView;
import com.lib.framework.utils.UView;
import com.lib.view.CustomTitleBar;
import com.lib.view.help.DialogHelp;
import com.trello.rxlifecycle.android.ActivityEvent;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.base.BaseDi2Activity;
import hc.ttsl.app.home.databinding.ActivityModifyAttributeBinding;
import hc.ttsl.app.home.mvp.component.ModifyAttributeContract;
import hc.ttsl.app.home.mvp.presenter.ModifyAttributePresenter;

public class ModifyAttributeActivity extends BaseDi2Activity<ModifyAttributePresenter, ActivityModifyAttributeBinding> implements ModifyAttributeContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_attribute;
    }

    @Override
    protected void initView() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initPlaceholder();
        initViews();
    }

    private void initPlaceholder() {
    }

    private void initViews() {
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });

        // The button's starting state is computed once here from the current text.
        // bindTextViewEnabled on the next lines then keeps it in step with later edits.
        final boolean allFilled = UView.allFilled(new EditText[]{binding.inputEdit});
        UView.setEnabledState(binding.loginButton, allFilled);
        UView.bindTextViewEnabled(binding.loginButton, new EditText[]{binding.inputEdit});
        // React to the input gaining or losing focus until the activity is destroyed
        RxView.focusChanges(binding.inputEdit)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::onInputFocusChanged);
    }

    /**
     * Shows the hint only while the input is unfocused and empty; focus or any text hides it.
     */
    void onInputFocusChanged(Boolean hasFocus) {
        // logView's background colour follows focus.
        UView.applyBackgroundColor(binding.logView, hasFocus);
        // This runs only on focus changes, so the hint is not recomputed while the user types.
        binding.phoneHintText.setVisibility(hasFocus || binding.inputEdit.getText().length() != 0 ? View.GONE : View.VISIBLE);
    }

    public void onClickByOk(View view) {
        // The text goes to updateNickname untrimmed, and the saved value comes back through
        // showModifiedValue.
        presenter.updateNickname(binding.inputEdit.getText().toString());
    }

    @Override
    public void showLoading() {
        DialogHelp.init().show(this);
    }

    @Override
    public void hideLoading() {
        DialogHelp.init().hide();
    }

    @Override
    public void showModifiedValue(String inputValue) {
        // The value travels as the Intent's action string, so the caller reads it with getAction()
        // when it sees result code 4.
        setResult(4, new Intent(inputValue));
        finish();
    }
}
