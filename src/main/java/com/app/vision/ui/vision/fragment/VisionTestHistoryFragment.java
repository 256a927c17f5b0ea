/*
 * Shows a history list that grows page by page, backed by VisionTexstHistoryPresenter. Listeners
 * are attached in onViewCreated, and the first load starts from initData. The presenter hands back
 * its adapter and load results through the IPagingView callbacks, and an action button opens the
 * test lead screen.
 */
package com.app.vision.ui.vision.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.vision.R;
import com.app.vision.base.BaseDi2Fragment;
import com.app.vision.databinding.FragmentVisionTestHistoryBinding;
import com.app.vision.mvp.IPagingView;
import com.app.vision.mvp.presenter.VisionTexstHistoryPresenter;
import com.pribevia.statelayout.StateLayout;
import com.github.recyclerView.interfaces.OnNetWorkErrorListener;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;
import com.lib.framework.IC;
import com.lib.view.adapter.MultiTypeAdapter;

/**
 * 检测记录
 */

public class VisionTestHistoryFragment extends BaseDi2Fragment<VisionTexstHistoryPresenter, FragmentVisionTestHistoryBinding> implements IPagingView {
    public static VisionTestHistoryFragment newInstance() {
        return new VisionTestHistoryFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vision_test_history;
    }

    @Override
    protected void initView() {
        createFragmentComponent().injectVisionTestHistoryFragment(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListeners();
    }

    @Override
    protected void initData(Bundle bundle) {
        loadData();
    }


    private void initListeners() {
        // Reaching the end of the list and the network-error reload both go to loadMore, while the
        // state view's button goes to startRefresh.
        binding.recyclerView.setOnLoadMoreListener(() -> onLoadMoreData());
        binding.stateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                presenter.startRefresh();
            }
        });
        binding.recyclerView.setNetWorkErrorView(new OnNetWorkErrorListener() {
            @Override
            public void reload() {
               presenter.loadMore();
            }
        });
        binding.actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the test lead screen by its ARouter path, with no extras.
                ARouter.getInstance().build("/vision/VisionTestLeadActivity").navigation();
            }
        });
    }

    void onLoadMoreData() {
        presenter.loadMore();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // A new intent reaching the fragment reloads the list through startRefresh.
        super.onNewIntent(intent);
        presenter.startRefresh();
    }

    private void loadData() {
        presenter.startRefresh();
    }

    @Override
    public void showState(String state) {
        // Only "EMPTY" shows the empty layout; any other state hides it and is shown by
        // stateLayout.
        if (TextUtils.equals(state, "EMPTY")) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.stateLayout.setVisibility(View.GONE);
        } else {
            binding.emptyLayout.setVisibility(View.GONE);
            binding.stateLayout.setVisibility(View.VISIBLE);
            binding.stateLayout.showState(state);
        }
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        binding.recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        // This list only pages downward. Pull-to-refresh is turned off, so startRefresh runs only
        // from the state view, a new intent or the first load.
        binding.recyclerView.setPullRefreshEnabled(false);
    }

    @Override
    public void showPageSize(int pageSize) {
        // The list is given the size of the page just loaded, so it can end the running refresh or
        // load-more.
        binding.recyclerView.refreshComplete(pageSize);
    }

    @Override
    public void showStateView(@IC.showStateView String state) {
        binding.recyclerView.showStataRecyclerView(state);
    }
}
