/*
 * Intro screen shown before the eye test. Both buttons open VisionTestActivity through ARouter's
 * green channel. The "no display" button also stores true under the "isnodisplay" preference and
 * closes this screen once navigation arrives. sharedPreferencesService is null until ARouter
 * inject runs in initEventAndData, and onClickByNo dereferences it.
 */
package com.app.vision.ui.vision;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.vision.R;
import com.app.vision.databinding.ActivityVisionTestLeadBinding;
import com.lib.framework.base.SimpleBaseDataBindingActivity;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;
import com.lib.view.CustomTitleBar;

import rx.Observable;

/**
 * <des>测试
 */
@Route(path = "/vision/VisionTestLeadActivity")
public class VisionTestLeadActivity extends SimpleBaseDataBindingActivity<ActivityVisionTestLeadBinding> {

    @Autowired
    RxSharedPreferencesService sharedPreferencesService;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vision_test_lead;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        initListeners();
    }

    private void initListeners() {
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });

        binding.noDisplayButton.setOnClickListener(this::onClickByNo);

    }

    /**
     * 启动测试
     */
    public void onClick(View view) {
        // greenChannel skips ARouter interceptors for this route. This path does not finish, so
        // the intro screen stays on the back stack.
        ARouter.getInstance().build("/vision/VisionTestActivity")
                .greenChannel()
                .navigation();
    }

    /**
     * 不在显示
     */
    public void onClickByNo(View view) {
        // Observable.just emits true to the preference's action as soon as subscribe is called, so
        // the write is requested before navigation starts.
        Observable.just(true).subscribe(sharedPreferencesService.getRxSharedPreferences().getBoolean("isnodisplay").asAction());
        ARouter.getInstance().build("/vision/VisionTestActivity")
                .greenChannel()
                .navigation(this, new NavigationCallback() {
                    @Override
                    public void onFound(Postcard postcard) {
                    }

                    @Override
                    public void onLost(Postcard postcard) {
                    }

                    // Finishing only on arrival keeps this screen if the route is lost or
                    // interrupted; the other callbacks do nothing.
                    @Override
                    public void onArrival(Postcard postcard) {
                        finish();
                    }

                    @Override
                    public void onInterrupt(Postcard postcard) {
                    }

                });
    }
}
