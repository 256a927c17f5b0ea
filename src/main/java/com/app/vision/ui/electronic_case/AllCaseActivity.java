/*
 * Shows the case list in a view pager holding one CaseFragment, and lets the title bar toggle an
 * edit mode for it. Right-button taps post CASE_EDIT or case_complete through rxManager, and a
 * MODIFY_STATE event with a boolean payload hides or shows the right button's background.
 */
package com.app.vision.ui.electronic_case;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.vision.R;
import com.app.vision.databinding.ActivityAllCaseBinding;
import com.app.vision.ui.electronic_case.fragment.CaseFragment;
import com.lib.framework.base.SimpleBaseDataBindingActivity;
import com.lib.framework.view.ViewPagerAdapter;
import com.lib.view.CustomTitleBar;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

@Route(path = "/vision/AllCaseActivity")
public class AllCaseActivity extends SimpleBaseDataBindingActivity<ActivityAllCaseBinding> {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_case;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initViewPager();
        initListeners();
    }

    private CaseFragment caseFragment;

    /**
     * Edit toggle; it starts false, so the first right tap enters edit mode.
     */
    private boolean isEditing;

    private void initListeners() {
        // The payload must be a Boolean: true hides the right button background, false shows it
        // again.
        rxManager.on("MODIFY_STATE", outData -> {
            binding.titleBar.getRight_bg()
                    .setVisibility((boolean) outData ? View.GONE : View.VISIBLE);
        });
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                // Both the event and the label come from the value before the flip below. When not
                // editing, the tap posts CASE_EDIT and shows "完成" (Done), then isEditing becomes
                // true; the next tap posts case_complete and restores "编辑" (Edit).
                if (!isEditing) {
                    rxManager.post("CASE_EDIT", "");
                } else {
                    rxManager.post("case_complete", "");
                }
                binding.titleBar
                        .setRight_button_text(isEditing ? "编辑" : "完成");
                isEditing = !isEditing;
            }

        });
    }

    private void initViewPager() {
        caseFragment = CaseFragment
                .newInstance("loaddata");
        binding.viewPager.setAdapter(new ViewPagerAdapter(
                getSupportFragmentManager(), new ArrayList<SupportFragment>() {
            {
                add(caseFragment);
            }
        }, new String[] {"图像资料", "文字资料"}));
        binding.viewPager.setOffscreenPageLimit(3);
    }

}
