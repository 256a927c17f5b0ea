/*
 * Shows a web page in a WebView and exposes a JavaScript bridge named getMsg. Through it the page
 * can toggle a loading flag, fetch JSON holding the user token plus an optometry or archive id,
 * and open the login screen. The id values are read from OverallDataSingleton, so whichever screen
 * stores them must run first. Login is started with request code 112, and a successful result
 * reloads the page so it can ask for the token again.
 */
package com.app.vision.ui.vision.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.vision.R;
import com.app.vision.databinding.FragmentVisionDocumentBinding;
import com.lib.framework.base.SimpleBaseDataBindingFragment;
import com.lib.framework.database.UserInfoHelp;
import com.lib.framework.utils.OverallDataSingleton;

public class VisionWenZDetailsFragment extends SimpleBaseDataBindingFragment<FragmentVisionDocumentBinding> {
    /**
     * The URL travels in the arguments bundle under the key url, which initWebView reads back when
     * the fragment sets up its data.
     */
    public static VisionWenZDetailsFragment newInstance(String url) {
        VisionWenZDetailsFragment fragment = new VisionWenZDetailsFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vision_document;
    }

    @Override
    protected void initEventAndData() {
        initWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        String url = getArguments().getString("url");
        mViewBinding.webView.loadUrl(url);
        mViewBinding.webView.getSettings().setJavaScriptEnabled(true);
        mViewBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Each public method marked JavascriptInterface below can be called from page scripts as
        // getMsg.methodName(), and returns either nothing or a JSON string built with Ason.
        mViewBinding.webView.addJavascriptInterface(new Object() {

            @JavascriptInterface
            public void loadView(boolean isLoading) {
                mViewBinding.setVisible(isLoading);
            }

            @JavascriptInterface
            public String getMsgVison() {
                // 新页面不带 optometryId
                String optometry = (Boolean) OverallDataSingleton.getInstance().get("IS_THE_CURRENT_PAGE_NEW_OR_LOADED") ? "" :
                        (String) OverallDataSingleton.getInstance().get("VISION_TEST_IMAGE_OPTOMETRY_ID");
                // The result is a JSON object with the keys optometryId and token, so the page
                // gets both values in one call.
                Ason obj = new Ason();
                obj.put("optometryId", optometry);
                obj.put("token", UserInfoHelp.getUserInfo().getNo_token());
                return obj.toString();
            }

            @JavascriptInterface
            public String getMsgCase() {
                Ason obj = new Ason();
                // archiverId comes from the singleton key vision_test_data_ and is cast to String,
                // so that entry must hold a String or be absent.
                obj.put("archiverId", (String) OverallDataSingleton.getInstance().get("vision_test_data_"));
                obj.put("token", UserInfoHelp.getUserInfo().getNo_token());
                return obj.toString();
            }

            @JavascriptInterface
            public void gotoLogin() {
                // Request code 112 ties this navigation to onActivityResult below, and the extra
                // is passed unchanged for the login screen to read.
                ARouter.getInstance()
                        .build("/login/LoginIndexActivity")
                        .withString("NO_ADD_ACTIVITY", "NO_ADD_ACTIVITY__SETRESULT")
                        .navigation(_mActivity, 112);
            }
        }, "getMsg"); // js 通过这里与 java 实现交互（可取任意名字）
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the login started by gotoLogin reloads the page, and
        // cancelling leaves it as it was.
        if (requestCode == 112 && resultCode == Activity.RESULT_OK) {
            mViewBinding.webView.reload();
        }
    }

}
