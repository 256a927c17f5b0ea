/*
 * Shows a paged article list. After injection, initData wires the title, pull-to-refresh,
 * load-more, network-error and state-layout retry listeners, then starts the first load through
 * the presenter. The presenter drives the screen through the IPagingView callbacks: it installs
 * the adapter, reports each page's item count, and switches states either on the whole-screen
 * state layout or on the list's own footer view.
 */
package com.app.community.ui.expert;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.community.R;
import com.app.community.base.BaseDi2Activity;
import com.app.community.databinding.ActivityCommunityArticleListBinding;
import com.app.community.mvp.IPagingView;
import com.app.community.mvp.presenter.ArticleListPresenter;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;
import com.lib.framework.IC;
import com.lib.view.CustomTitleBar;
import com.lib.view.adapter.MultiTypeAdapter;

/**
 * @Description 帖子列表
 */

@Route(path = "/community/ArticleListActivity")
public class ArticleListActivity extends BaseDi2Activity<ArticleListPresenter, ActivityCommunityArticleListBinding>
        implements IPagingView {

    @Override
    public void showState(String state) {
        binding.stateLayout.showState(state);
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Wrapping the multi-type adapter in LRecyclerViewAdapter lets the list add its refresh
        // header and load-more footer around the items.
        binding.recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
    }

    @Override
    public void setLoadedCount(int count) {
        // The count of items just loaded is passed back so the list can end its refresh or
        // load-more indicator.
        binding.recyclerView.refreshComplete(count);
    }

    @Override
    public void showLoadState(@IC.showStateView String state) {
        // This switches a state inside the list itself, unlike showState, which switches the
        // whole-screen state layout.
        binding.recyclerView.showStataRecyclerView(state);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_article_list;
    }

    @Override
    protected void initView() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Listeners are wired before the first load is requested.
        setupListeners();
        presenter.firstLoad();
    }


    private void setupListeners() {
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
        binding.recyclerView.setOnLoadMoreListener(() -> loadMore());
        binding.recyclerView.setOnRefreshListener(() -> refresh());
        binding.recyclerView.setNetWorkErrorView(() -> retryLoad());
        binding.stateLayout.setRefreshListener(() -> reloadData());
    }

    void loadMore() {
        presenter.loadMore();
    }

    void refresh() {
        presenter.reloadFirstPage();
    }

    /**
     * A tap on the network-error footer retries the next page only. The state-layout retry instead
     * restarts with firstLoad.
     */
    void retryLoad() {
        presenter.loadMore();
    }

    void reloadData() {
        presenter.firstLoad();
    }
}
