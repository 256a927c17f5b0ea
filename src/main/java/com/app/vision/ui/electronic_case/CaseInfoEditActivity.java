/*
 * Lets the user edit one text value and hand it back. The launch intent supplies the title
 * ("data") and the starting text ("tag"). The confirm button returns result code 121 with the
 * edited text, and the back button closes without setting a result.
 */
package com.app.vision.ui.electronic_case;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.app.vision.R;
import com.app.vision.databinding.ActivityCaseInfoEditBinding;
import com.app.vision.mvp.contract.Contract;
import com.lib.framework.base.SimpleBaseDataBindingActivity;
import com.lib.utils.BaseUtils;
import com.lib.view.CustomTitleBar;

public class CaseInfoEditActivity
        extends SimpleBaseDataBindingActivity<ActivityCaseInfoEditBinding>
        implements
        Contract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_case_info_edit;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        showInitialText();
        bindListeners();
    }

    private void showInitialText() {
        String data = getIntent().getStringExtra("tag");
        binding.titleBar
                .setTitle_text(getIntent().getStringExtra("data"));
        binding.filterEditText.setText(data);
        // Places the cursor after the prefilled text, so typing appends to it.
        BaseUtils.moveCursorToEnd(binding.filterEditText);
    }

    private void bindListeners() {
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                CaseInfoEditActivity.this
                        .finish();
            }
        });
        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text travels as the result Intent's action string, so the caller reads it
                // with getAction() after checking for code 121.
                setResult(121, new Intent(binding.filterEditText.getText().toString()));
                finish();
            }
        });
    }

    @Override
    public void hideKeyboard() {
        super.hideKeyboard();
        // After the base class's handling, hides the soft keyboard using this window's token.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
    }

}
