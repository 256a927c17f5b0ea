/*
 * A WebView whose every constructor ends in init(), which installs a plain WebViewClient so that
 * clicked links load inside this view rather than being passed to another app.
 */
package com.lib.framework.base;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 类说明:页面内打开链接的WebView
 */
public class BaseWebView extends WebView {

    public BaseWebView(Context context) {
        super(context);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 链接在本WebView中打开,不跳到浏览器
        setWebViewClient(new WebViewClient());
    }
}
