/*
 * Shows the string extra "data" exactly as received in a text view, under a title bar titled 扫描结果
 * whose left button closes the screen; nothing is parsed or checked here.
 */
package hc.ttsl.app.home.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.framework.base.SimpleBaseDataBindingActivity;
import com.lib.view.CustomTitleBar;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.databinding.ActivityQrCodeResultBinding;

/**
 * 扫码结果: 不认识的二维码内容(extra "data")原样显示
 */
@Route(path = "/home/QrCodeResultActivity")
public class QrCodeResultActivity extends SimpleBaseDataBindingActivity<ActivityQrCodeResultBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr_code_result;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        binding.customTitlebar.setTitle_text("扫描结果");
        binding.customTitlebar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
        // getStringExtra returns null when the launcher put no "data" extra, and that null is what
        // reaches setText.
        binding.text.setText(getIntent().getStringExtra("data"));
    }
}
