/*
 * Shows the user agreement page in a WebView, loading user_agreement.html under BaseC.businessPath
 * with JavaScript enabled and caching bypassed; the title bar's left button closes the screen.
 */
package hc.ttsl.app.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;

import com.lib.framework.base.SimpleBaseDataBindingActivity;
import com.lib.framework.common.BaseC;
import com.lib.view.CustomTitleBar;

import hc.ttsl.app.login.R;
import hc.ttsl.app.login.databinding.ActivityClauseBinding;

public class ClauseActivity extends SimpleBaseDataBindingActivity<ActivityClauseBinding>{

    /**
     * Starts the screen from the given Context without any extras, since the page address is
     * fixed.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context, ClauseActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return  R.layout.activity_clause;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initTitleBar();
        initWebView();
    }

    private void initWebView() {
        binding.activityWebview.getSettings().setJavaScriptEnabled(true);  // 可用js
        // LOAD_NO_CACHE makes each visit fetch the page from the network instead of a cached copy.
        binding.activityWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.activityWebview.loadUrl(BaseC.businessPath+"user_agreement.html");
    }

    private void initTitleBar() {
        binding.customTitlebar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
    }

}
