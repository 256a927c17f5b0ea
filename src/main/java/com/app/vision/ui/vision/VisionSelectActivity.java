/*
 * Hosts a VisionTestDocumentFragment in selection mode (argument "select_vision") below a title
 * bar with a back button. Confirmation and closing go through the inherited rxManager event bus:
 * the OK button posts "vison_select" and "Do_Finish_Something", and the activity finishes when a
 * "Vison_Select_finsh" event arrives.
 */
package com.app.vision.ui.vision;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.vision.R;
import com.app.vision.databinding.ActivityVisionSelectCaseBinding;
import com.app.vision.ui.vision.fragment.VisionTestDocumentFragment;
import com.lib.framework.base.SimpleBaseDataBindingActivity;
import com.lib.view.CustomTitleBar;

@Route(path = "/vision/VisionSelectActivity")
public class VisionSelectActivity extends SimpleBaseDataBindingActivity<ActivityVisionSelectCaseBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vision_select_case;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initListeners();
        loadFragment();
    }

    private void initListeners() {
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
        // onClickByOk does not call finish, so apart from the back button, this event is what
        // closes the screen.
        rxManager.on("Vison_Select_finsh", this::onFinishEvent);
    }

    void onFinishEvent(Object object) {
        finish();
    }

    private void loadFragment() {
        loadRootFragment(R.id.framelayout, VisionTestDocumentFragment.newInstance("select_vision"));
    }


    public void onClickByOk(View view) {
        // Both events carry an empty string as payload; subscribers react to the event name.
        rxManager.post("vison_select", "");
        rxManager.post("Do_Finish_Something", "");
    }
}
