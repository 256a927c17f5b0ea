/*
 * Displays a list of comments whose adapter comes from the injected presenter through setAdapter.
 * The activity itself only sets up the title bar's back action and the list's layout manager.
 */
package com.app.business.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.app.business.R;
import com.app.business.base.BaseDi2Activity;
import com.app.business.databinding.ActivityEvaluateDetailsBinding;
import com.app.business.mvp.contract.ListContract;
import com.app.business.mvp.presenter.EvaluateDetailsPresenter;
import com.lib.view.CustomTitleBar;
import com.lib.view.adapter.MultiTypeAdapter;

/**
 * 查看评论
 */
public class EvaluateDetailsActivity extends BaseDi2Activity<EvaluateDetailsPresenter, ActivityEvaluateDetailsBinding> implements ListContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_details;
    }

    @Override
    protected void initView() {
        // The presenter is not available until injection has run.
        createComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Only the left title button is handled; it closes the screen.
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
    }

    @Override
    public void setAdapter(MultiTypeAdapter adp) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adp);
    }
}
