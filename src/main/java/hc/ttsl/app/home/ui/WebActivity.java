/*
 * Opens a page in an embedded WebView. The address comes from the "link" extra, with the optional
 * "id" extra appended to it as a query parameter, and the title bar text comes from the "title"
 * extra. All of this is read once, when the screen starts.
 */
package hc.ttsl.app.home.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.framework.base.SimpleBaseDataBindingActivity;
import com.lib.view.CustomTitleBar;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.databinding.ActivityWebBinding;

/**
 * 网页: extras "link" 页面地址, "title" 标题, "id" 条目 id(非空时作为参数 id 附在地址后)
 */
@Route(path = "/home/WebActivity")
public class WebActivity extends SimpleBaseDataBindingActivity<ActivityWebBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        String link = getIntent().getStringExtra("link");
        String id = getIntent().getStringExtra("id");
        binding.titleBar.setTitle_text(getIntent().getStringExtra("title"));
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
        // JavaScript is switched on before loadUrl so that it already applies to the first page
        // loaded.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // For example, link "/page" with id "7" loads "/page?id=7", while a missing or empty id
        // loads link unchanged.
        binding.webView.loadUrl(TextUtils.isEmpty(id) ? link : link + "?id=" + id);
    }
}
