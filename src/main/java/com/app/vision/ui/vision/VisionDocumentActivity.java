/*
 * Three-tab vision screen with test statistics, test history and the optometry document page, all
 * held in one ViewPager. New intents go to the first two fragments, chosen by list position.
 * Activity results go to every fragment the fragment manager holds, after the activity's own
 * handling.
 */
package com.app.vision.ui.vision;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.vision.R;
import com.app.vision.databinding.ActivityVisionDocumentBinding;
import com.app.vision.ui.vision.fragment.VisionTestDocumentFragment;
import com.app.vision.ui.vision.fragment.VisionTestHistoryFragment;
import com.app.vision.ui.vision.fragment.VisionTestStatisticsFragment;
import com.lib.framework.base.SimpleBaseDataBindingActivity;
import com.lib.framework.view.ViewPagerAdapter;
import com.lib.view.CustomTitleBar;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

@Route(path = "/vision/VisionDocumentActivity")
public class VisionDocumentActivity extends SimpleBaseDataBindingActivity<ActivityVisionDocumentBinding>{
    private ArrayList<SupportFragment> fragments;
    /**
     * Stays -1 until the first onPageSelected call, then holds the selected index.
     */
    private int currentPage=-1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vision_document;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initViews();
        initListeners();
    }

    private void initListeners() {
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The casts below rely on the list order in initViews. Index 0 must stay the statistics
        // fragment and index 1 the history fragment, or a ClassCastException is thrown. The
        // document fragment at index 2 receives no new intent.
        super.onNewIntent(intent);
        ((VisionTestStatisticsFragment)fragments.get(0)).onNewIntent(intent);
        ((VisionTestHistoryFragment)fragments.get(1)).onNewIntent(intent);
    }

    private void initViews() {
        fragments = new ArrayList<SupportFragment>() {{
            add(VisionTestStatisticsFragment.newInstance());
            add(VisionTestHistoryFragment.newInstance());
            add(VisionTestDocumentFragment.newInstance("loaddata"));
        }};
        AutoUtils.auto(binding.tabLayout);
        // A limit of 3 is more than the two neighbours any of the three pages has, so swiping
        // never destroys a page.
        binding.viewPager.setOffscreenPageLimit(3);
        // Tab titles are matched to fragments by index, so both lists must keep the same length
        // and order.
        binding.viewPager.setAdapter(new  ViewPagerAdapter(getSupportFragmentManager(), fragments, new String[]{"测试统计", "测试历史", "视光档案"}));
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.tabLayout.setTextsize(15);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base handling runs before the loop passes the result to each fragment.
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
