/*
 * Shows the photos for the id-like string passed under "data", split across three
 * BusinessPhotoFragment tabs. initViews reads the extra and builds the pager, and then loadPhotos
 * asks BusinessPhotoPresenter for the data. The presenter answers with showState or showTotal. The
 * StateLayout retry repeats the same load with the same photoData.
 */
package com.app.business.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.app.business.R;
import com.app.business.base.BaseDi2Activity;
import com.app.business.bean.InTotalBean;
import com.app.business.databinding.ActivityBusinessPhotoBinding;
import com.app.business.mvp.contract.BusinessPhotoView;
import com.app.business.mvp.presenter.BusinessPhotoPresenter;
import com.app.business.ui.fragment.BusinessPhotoFragment;
import com.pribevia.statelayout.StateLayout;
import com.lib.framework.view.ViewPagerAdapter;
import com.lib.view.CustomTitleBar;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class BusinessPhotoActivity extends BaseDi2Activity<BusinessPhotoPresenter, ActivityBusinessPhotoBinding> implements BusinessPhotoView {

    private String photoData;

    /**
     * The index order 0, 1, 2 is shared by the tab titles in initViews and the all, product and
     * environment lists in showTotal, so reordering one means reordering all three.
     */
    private List<SupportFragment> fragments;

    public static void start(Context context, String photoData) {
        Intent intent = new Intent(context, BusinessPhotoActivity.class);
        intent.putExtra("data", photoData);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_photo;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData(Bundle saveInstanceState) {

        initViews();

        bindListeners();

        loadPhotos();
    }

    private void loadPhotos() {
        presenter.loadPhotos(photoData);
    }

    private void bindListeners() {
        binding.stateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                loadPhotos();
            }
        });

        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
    }

    private void initViews() {
        // Must be read here, before loadPhotos passes photoData to the presenter.
        photoData = getIntent().getStringExtra("data");
        fragments = new ArrayList<>();
        fragments.add(BusinessPhotoFragment.newInstance());
        fragments.add(BusinessPhotoFragment.newInstance());
        fragments.add(BusinessPhotoFragment.newInstance());

        binding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments, new String[]{"全部", "商品", "环境"}));
        binding.tabLayout.setViewPager(binding.viewPager);
        // With three pages, a limit of 3 keeps every fragment alive while switching tabs.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabLayout.setTextsize(13);
    }

    @Override
    public void showState(String message) {
        binding.stateLayout.showState(message);
    }

    @Override
    public void showTotal(InTotalBean inTotalBean) {

        ((BusinessPhotoFragment) fragments.get(0)).showPhotos(inTotalBean.all);
        ((BusinessPhotoFragment) fragments.get(1)).showPhotos(inTotalBean.product);
        ((BusinessPhotoFragment) fragments.get(2)).showPhotos(inTotalBean.environment);

    }
}
