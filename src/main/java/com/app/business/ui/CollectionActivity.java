/*
 * Shows a paged collection list driven by CollectionPresenter through the IPagingView callbacks.
 * The first load and the state-layout retry call refresh2, and pull-to-refresh calls reload.
 * Scrolling to the end and the network-error retry both call loadMore. The presenter supplies the
 * adapter, page sizes, footer states and page states back through this view.
 */
package com.app.business.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.business.R;
import com.app.business.base.BaseDi2Activity;
import com.app.business.databinding.ActivityBusinessCollectionBinding;
import com.app.business.mvp.IPagingView;
import com.app.business.mvp.presenter.CollectionPresenter;
import com.github.recyclerView.ItemDecoration.DividerDecoration;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;
import com.lib.framework.IC;
import com.lib.view.CustomTitleBar;
import com.lib.view.adapter.MultiTypeAdapter;

/**
 * 收藏
 */
@Route(path = "/business/CollectionActivity")
public class CollectionActivity extends BaseDi2Activity<CollectionPresenter, ActivityBusinessCollectionBinding> implements IPagingView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_collection;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData(Bundle saveInstanceState) {

        initExtras();

        bindListeners();

        loadData();
    }

    private void initExtras() {
    }

    private void loadData() {
        presenter.refresh2();
    }

    private void bindListeners() {
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });

        binding.recyclerView.setOnLoadMoreListener(() -> loadMore());
        binding.recyclerView.setOnRefreshListener(() -> refreshData());
        // Retrying after a network error calls loadMore, so it requests the next page rather than
        // restarting the list.
        binding.recyclerView.setNetWorkErrorView(() -> reloadData());
        binding.stateLayout.setRefreshListener(() -> refreshPage());
    }

    void loadMore() {
        presenter.loadMore();
    }

    void refreshData() {
        presenter.reload();
    }

    void reloadData() {
        presenter.loadMore();
    }

    void refreshPage() {
        presenter.refresh2();
    }

    @Override
    public void showState(String state) {
        binding.stateLayout.showState(state);
    }

    /**
     * Wraps the presenter's MultiTypeAdapter in LRecyclerViewAdapter, which supplies the refresh
     * and load-more behaviour, and adds a 1dp divider between items.
     */
    @Override
    public void setAdapter(MultiTypeAdapter adapter) {

        DividerDecoration itemDecoration = new DividerDecoration.Builder(activity)
                .setHeight(R.dimen.dp_1)
                .setColorResource(R.color._F1F1F0)
                .build();

        binding.recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
        binding.recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void onPageLoaded(int size) {
        // The loaded page size goes to refreshComplete, which uses it to end the refresh or
        // load-more indicator.
        binding.recyclerView.refreshComplete(size);
    }

    @Override
    public void showFooter(@IC.showStateView String state) {
        binding.recyclerView.showStataRecyclerView(state);
    }
}
