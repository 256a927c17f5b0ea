/*
 * Shows a fixed withdrawal prompt screen. The static start method launches it, and its only
 * behaviour is a title-bar back arrow that closes the activity.
 */
package hc.ttsl.app.home.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lib.framework.base.SimpleBaseDataBindingActivity;
import com.lib.view.CustomTitleBar;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.databinding.ActivityPromptForWithdrawalsBinding;

public class PromptforwithdrawalsActivity extends SimpleBaseDataBindingActivity<ActivityPromptForWithdrawalsBinding> {

    /**
     * Puts the given bundle, which may be null, into the "data" extra and starts the activity from
     * the caller's context.
     */
    public static void start(Context context, Bundle params) {
        Intent mApp = new Intent(context, PromptforwithdrawalsActivity.class);
        mApp.putExtra("data", params);
        context.startActivity(mApp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prompt_for_withdrawals;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // Setting up the title bar is the only work done at creation.
        initTitleBar();

    }

    private void initTitleBar() {
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                // Closing the activity returns to whatever screen launched it.
                finish();
            }
        });
    }
}
