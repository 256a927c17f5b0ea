/*
 * Hosts a web page of vision statistics and gives it a small JavaScript bridge. The page is loaded
 * from BaseC.businessPath with caching off. The bridge is registered under the name
 * "getArchivesId" and lets the page start login, open the test guide, and read the archive id and
 * user token as JSON. Coming back from login with request code 111, or receiving a new intent,
 * reloads the page so it shows the new state.
 */
package com.app.vision.ui.vision.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.vision.R;
import com.app.vision.databinding.FragmentVisionWebBinding;
import com.lib.framework.base.SimpleBaseDataBindingFragment;
import com.lib.framework.common.BaseC;
import com.lib.framework.database.UserInfoHelp;
import com.lib.framework.utils.OverallDataSingleton;

public class VisionTestStatisticsFragment extends SimpleBaseDataBindingFragment<FragmentVisionWebBinding> {
    private final static String pageUrl = BaseC.businessPath + "tiantian-bar/eyeindex.html";

    public static VisionTestStatisticsFragment newInstance() {
        return new VisionTestStatisticsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vision_web;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initEventAndData() {
        mViewBinding.webView.getSettings().setJavaScriptEnabled(true);
        mViewBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); // 不使用缓存，只从网络获取数据
        mViewBinding.webView.loadUrl(pageUrl);
        // Methods marked @JavascriptInterface are called by the WebView on a background thread,
        // not the UI thread.
        mViewBinding.webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void gotoLogin() {
                // Request code 111 is matched in onActivityResult to reload the page after login.
                ARouter.getInstance()
                        .build("/login/LoginIndexActivity")
                        .withString("NO_ADD_ACTIVITY", "NO_ADD_ACTIVITY__SETRESULT")
                        .navigation(_mActivity, 111);
            }

            @JavascriptInterface
            public void jumpToTestVison() {
                ARouter.getInstance()
                        .build("/vision/VisionTestLeadActivity")
                        .navigation();
            }

            @JavascriptInterface
            public String getArchivesId() {
                // The shared value under "vision_test_data_" must be a String or the cast throws.
                // The result has the form {"archiverId": ..., "token": ...}.
                String archivesIdStr = (String) OverallDataSingleton.getInstance().get("vision_test_data_");
                Ason json = new Ason();
                json.put("archiverId", archivesIdStr);
                json.put("token", UserInfoHelp.getUserInfo().getNo_token());
                return json.toString();
            }
        }, "getArchivesId");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mViewBinding.webView.reload();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111) { // 从登录页返回后 重新加载数据
            mViewBinding.webView.reload();
        }
    }
}
