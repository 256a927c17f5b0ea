/*
 * Hosts a CaseFragment in select_vision mode for choosing an electronic case. The OK button posts
 * case_select and Do_Finish_Something through rxManager, and the page closes when a
 * case_select_finsh event arrives.
 */
package com.app.vision.ui.electronic_case;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.vision.R;
import com.app.vision.databinding.ActivityVisionSelectCaseBinding;
import com.app.vision.ui.electronic_case.fragment.CaseFragment;
import com.lib.framework.base.SimpleBaseDataBindingActivity;
import com.lib.view.CustomTitleBar;

@Route(path = "/vision/CaseSelectActivity")
public class CaseSelectActivity extends
        SimpleBaseDataBindingActivity<ActivityVisionSelectCaseBinding> {

    /**
     * Filled from the "data" intent extra by the ARouter Autowired injector.
     */
    @Autowired
    public String data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vision_select_case;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        binding.titleBar.setTitle_text("选择电子病历");
        initListeners();
        addCaseFragment();
    }

    private void initListeners() {
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
        // Closes the page on case_select_finsh, whatever the payload.
        rxManager.on("case_select_finsh", outData -> {
            finish();
        });
    }

    private void addCaseFragment() {
        loadRootFragment(R.id.framelayout, CaseFragment
                .newInstance("select_vision"));
    }

    /**
     * Only posts the two events; closing is left to the case_select_finsh listener.
     */
    public void onClickByOk(View v) {
        rxManager.post("case_select", "");
        rxManager.post("Do_Finish_Something", "");
    }

}
