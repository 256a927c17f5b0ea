/*
 * Two-tab vision detail screen with an image page and an HTML text page. The global flag
 * "IS_THE_CURRENT_PAGE_NEW_OR_LOADED" in OverallDataSingleton decides whether details are loaded
 * through the presenter or an empty document is shown. Together with the "NO_MODIFIED" intent
 * extra and isEditing, the flag also decides the right title button's label and action. Edit and
 * save requests go out as rxManager events, and activity results are forwarded to every fragment.
 */
package com.app.vision.ui.vision;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.vision.R;
import com.app.vision.base.BaseDi2Activity;
import com.app.vision.bean.VisionDocumentBean;
import com.app.vision.databinding.ActivityTablayoutViewpagerBinding;
import com.app.vision.mvp.contract.VisionDetails2View;
import com.app.vision.mvp.presenter.VisionDetails2Presenter;
import com.app.vision.ui.vision.fragment.VisionImageDetailsFragment;
import com.app.vision.ui.vision.fragment.VisionWenZDetailsFragment;
import com.pribevia.statelayout.StateLayout;
import com.lib.framework.common.BaseC;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.framework.view.ViewPagerAdapter;
import com.lib.view.CustomTitleBar;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

@Route(path = "/vision/VisionDetails2Activity")
@Deprecated()
public class VisionDetails2Activity extends BaseDi2Activity<VisionDetails2Presenter, ActivityTablayoutViewpagerBinding> implements VisionDetails2View {

    private VisionImageDetailsFragment imageFragment;
    /**
     * Follows the ViewPager selection. onRightClick acts only when this is 0.
     */
    private int currentPage=0; // 0表示图像档案页，1表示文字档案页
    /**
     * Toggled only by the right button, and only while the flag is false. It survives page
     * switches, so returning to page 0 restores the matching label.
     */
    private boolean isEditing=false; //表示正处于编辑状态

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tablayout_viewpager;
    }

    @Override
    protected void initView() {
        // Injects the presenter that initData and the listeners reach through presenter.
        createActivityComponent().injectVisionDetails2Activity(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        initListeners();
        // When the flag is true, the pages are built right away from an empty VisionDocumentBean.
        if(!(boolean)OverallDataSingleton.getInstance().get("IS_THE_CURRENT_PAGE_NEW_OR_LOADED")) {
            presenter.loadVisionDetail();
        }else{
            showDocumentDetails(new VisionDocumentBean());
        }
        // In read-only mode the right button text is cleared.
        if(getIntent().getBooleanExtra("NO_MODIFIED",false)){
            binding.titleBar.setRight_button_text("");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each fragment in the manager receives the result directly from this loop.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void initListeners() {
        binding.stateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                presenter.loadVisionDetail();
            }
        });
        // The event payload is ignored, and the label is rebuilt from isEditing alone.
        presenter.rxManager.on("VisionPresenter_UPDate", (o) -> updateRightButton(o));
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                if (currentPage == 0) {// 保存或切换编辑状态
                    // When the flag is true, the click only posts a save event and leaves
                    // isEditing alone. When it is false and isEditing is false, one click sets
                    // isEditing to true, shows "保存" and posts VisionDetails2Activity_Edit with
                    // true. The next click shows "编辑" and posts VisionDetails2Activity_Edit_End
                    // with an empty string.
                    if((boolean)OverallDataSingleton.getInstance().get("IS_THE_CURRENT_PAGE_NEW_OR_LOADED"))
                        presenter.rxManager.post("VisionDetails2Activity_Save","");
                    else{
                        isEditing=!isEditing;
                        binding.titleBar.setRight_button_text(isEditing?"保存":"编辑");
                        presenter.rxManager.post(isEditing?"VisionDetails2Activity_Edit":"VisionDetails2Activity_Edit_End",isEditing?true:"");

                    }
                } else if (currentPage == 1) {// 帮助按钮暂无操作

                }
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                if (position == 0) {
                    // Label priority: NO_MODIFIED gives empty text, then the global flag gives
                    // "保存", then isEditing chooses "保存" or "编辑". onResume applies the same order.
                    binding.titleBar.setRight_button_text(getIntent().getBooleanExtra("NO_MODIFIED",false)?"":(boolean)OverallDataSingleton.getInstance().get("IS_THE_CURRENT_PAGE_NEW_OR_LOADED")?"保存":isEditing?"保存":"编辑");
                }
                if (position == 1) {
                    binding.titleBar.setRight_button_text("帮助");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    void updateRightButton(Object o) {
        binding.titleBar.setRight_button_text(isEditing?"保存":"编辑");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(getIntent().getBooleanExtra("NO_MODIFIED",false)){
            binding.titleBar.setRight_button_text("");
        }else {
            binding.titleBar.setRight_button_text((boolean)OverallDataSingleton.getInstance().get("IS_THE_CURRENT_PAGE_NEW_OR_LOADED")?"保存":isEditing?"保存":"编辑");
        }
    }

    @Override
    public void showDocumentDetails(VisionDocumentBean visionDocumentBean) {
        // The image page gets the images as a JSON string plus the read-only flag. The text page
        // loads loading_opometry.html under BaseC.businessPath. Tab titles follow the list order.
        imageFragment=VisionImageDetailsFragment.newInstance(JSON.toJSONString(visionDocumentBean.getImages()),getIntent().getBooleanExtra("NO_MODIFIED",false));
        binding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), new ArrayList<SupportFragment>() {{
            add(imageFragment);
            add(VisionWenZDetailsFragment.newInstance(BaseC.businessPath + "loading_opometry.html"));
        }}, new String[]{"图像档案", "文字档案"}));
        binding.slidingTabLayout.setViewPager(binding.viewPager);
        binding.titleBar.setTitle_text("视力详情");
        binding.slidingTabLayout.setTextsize(15);

    }

    @Override
    public void showState(String state) {
        binding.stateLayout.showState(state);
    }
}
