/*
 * Lists records page by page through VisionDocumentListPresenter, optionally in select mode.
 * initData first asks the presenter to set up its adapter, then wires pull-to-refresh, the retry
 * button and a route button, and last starts the first load. Results come back through the
 * IPagingView callbacks setAdapter, showPageSize, showStateView and showState.
 */
package com.app.vision.ui.vision.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.vision.R;
import com.app.vision.base.BaseDi2Fragment;
import com.app.vision.databinding.FragmentVisionTestDocumentBinding;
import com.app.vision.mvp.IPagingView;
import com.app.vision.mvp.presenter.VisionDocumentListPresenter;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;
import com.lib.framework.IC;
import com.lib.view.adapter.MultiTypeAdapter;

/**
 * 验光历史记录
 */

public class VisionTestDocumentFragment extends BaseDi2Fragment<VisionDocumentListPresenter, FragmentVisionTestDocumentBinding> implements IPagingView {
    /**
     * type decides whether the list is in select mode. Only "loaddata" turns it off.
     */
    public static VisionTestDocumentFragment newInstance(@IC.activity_temp String type) {
        VisionTestDocumentFragment fragment = new VisionTestDocumentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vision_test_document;
    }

    @Override
    protected void initView() {
        createFragmentComponent().injectVisionTestDocumentFragment(this);
    }

    @Override
    protected void initData(Bundle bundle) {
        // Adapter setup comes before the first startRefresh, so the load result reaches an adapter
        // already configured for the chosen mode.
        setupSelectMode();
        initListeners();
        loadFirstPage();
    }

    private void initListeners() {
        // Pull-to-refresh uses resetPage, while the first load and the retry button both use
        // startRefresh.
        binding.recyclerView.setOnRefreshListener(() -> refreshData());
        binding.stateLayout.setRefreshListener(() -> onRetry());
        binding.btdText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the optometry main screen by its ARouter path, with no extras.
                ARouter.getInstance().build("/business/OptometryMainActivity").navigation();
            }
        });
    }

    void refreshData() {
        presenter.resetPage();
    }

    void onRetry() {
        presenter.startRefresh();
    }

    private void loadFirstPage() {
        presenter.startRefresh();
    }

    private void setupSelectMode() {
        String type = getArguments().getString("type");
        // every type other than "loaddata" switches the mode on
        presenter.setupAdapter(!TextUtils.equals(type,"loaddata"));
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        // The layout manager is set before the adapter, and the presenter's adapter is wrapped in
        // LRecyclerViewAdapter because that is what this list takes.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
        binding.recyclerView.setHasFixedSize(true);
    }

    @Override
    public void showPageSize(int pageSize) {
        // The list is given the size of the page just loaded when it ends the running refresh.
        binding.recyclerView.refreshComplete(pageSize);
    }

    @Override
    public void showStateView(@IC.showStateView String state) {
        binding.recyclerView.showStataRecyclerView(state);
    }


    @Override
    public void showState(@IC.showStateView String state) {
        // Only "EMPTY" shows the empty layout; any other state hides it and is shown by
        // stateLayout instead.
        if (TextUtils.equals(state, "EMPTY")) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.stateLayout.setVisibility(View.GONE);
        } else {
            binding.emptyLayout.setVisibility(View.GONE);
            binding.stateLayout.setVisibility(View.VISIBLE);
            binding.stateLayout.showState(state);
        }
    }
}
