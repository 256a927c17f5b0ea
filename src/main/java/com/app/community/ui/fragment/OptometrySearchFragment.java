/*
 * Shows search results in a refreshable, pageable list. initView injects the presenter, and
 * initData then wires the list and state-layout callbacks and starts the first load, in that
 * order, so listeners exist before any result arrives. The presenter drives the list through
 * setAdapter, setLoadedCount, showLoadState and showState, and each user gesture maps to one
 * presenter call: load-more, pull-to-refresh, error retry, or state-layout retry.
 */
package com.app.community.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.community.R;
import com.app.community.base.BaseDi2Fragment;
import com.app.community.databinding.FragmentOptometryResultBinding;
import com.app.community.mvp.contract.QAndASearchView;
import com.app.community.mvp.presenter.OptometrySearchPresenter;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;
import com.lib.framework.IC;
import com.lib.view.adapter.MultiTypeAdapter;

/**
 * Search result list; the loading and load-more callbacks below are accepted but do nothing.
 */
@Route(path = "/community/OptometrySearchFragment")
public class OptometrySearchFragment extends BaseDi2Fragment<OptometrySearchPresenter,FragmentOptometryResultBinding>
        implements QAndASearchView {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_optometry_result;
    }

    @Override
    protected void initView() {
        // Injecting here is what makes presenter usable in initData.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // This calls the private no-argument overload, not this method again.
        initData();
        bindListeners();
        // Runs after listeners are bound, so early callbacks from the presenter have handlers.
        loadData();
    }

    private void loadData() {
        presenter.firstLoad();
    }

    private void initData() {

    }

    private void bindListeners() {
        binding.recyclerView.setOnLoadMoreListener(this::onLoadMore);
        binding.recyclerView.setOnRefreshListener(this::onRefresh);
        // A list error retry continues with loadMore instead of restarting from the first page.
        binding.recyclerView.setNetWorkErrorView(this::reload);
        binding.stateLayout.setRefreshListener(this::onRefreshClick);
    }

    void onLoadMore() {
        presenter.loadMore();
    }

    /**
     * Pull-to-refresh goes through reloadFirstPage, while the state layout retry restarts with
     * firstLoad.
     */
    void onRefresh() {
        presenter.reloadFirstPage();
    }

    void reload() {
        presenter.loadMore();
    }

    void onRefreshClick() {
        presenter.firstLoad();
    }

    @Override
    public void showState(String stateType) {
        binding.stateLayout.showState(stateType);
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        // The library's adapter is wrapped in LRecyclerViewAdapter, which the LRecyclerView
        // expects.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
    }

    @Override
    public void setLoadedCount(int loadedCount) {
        //刷新完成
        binding.recyclerView.refreshComplete(loadedCount);
    }

    @Override
    public void showLoadState(@IC.showStateView String state) {
        //显示状态
        binding.recyclerView.showStataRecyclerView(state);
    }

    @Override
    public void enableLoadMore() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

}
