/*
 * Hosts a shop list fragment for choosing where an expert's optometry appointment takes place. The
 * doctor JSON from the intent is forwarded, together with type 2, to a fragment resolved through
 * ARouter and loaded into the fragment container. The title bar's left button only finishes the
 * activity.
 */
package com.app.business.ui.optometry;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.R;
import com.app.business.databinding.ActivityOptometrySelectDoctorBinding;
import com.lib.framework.base.SimpleBaseDataBindingActivity;
import com.lib.view.CustomTitleBar;

import me.yokeyword.fragmentation.SupportFragment;

@Route(path = "/business/OptometrySelectDoctorActivity")
public class OptometrySelectDoctorActivity extends SimpleBaseDataBindingActivity<ActivityOptometrySelectDoctorBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_optometry_select_doctor;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        loadShopFragment();
        setListeners();
    }

    private void loadShopFragment() {
        // navigation() returns the instance registered for the route, which is cast to
        // SupportFragment so loadRootFragment can host it. The "DoctorInfoModel" string is passed
        // on unchanged.
        SupportFragment baseFragment = (SupportFragment) ARouter.getInstance()
                .build("/business/OptometryShopFragment")
                .withString("DoctorInfoModel", getIntent().getStringExtra("DoctorInfoModel"))
                .withInt("type", 2).navigation();
        loadRootFragment(R.id.fragment, baseFragment);
    }

    private void setListeners() {
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
    }
}
