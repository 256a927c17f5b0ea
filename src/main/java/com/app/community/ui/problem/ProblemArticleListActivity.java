/*
 * Paged article list screen driven by ProblemArticleListPresenter. initData wires title bar, list
 * and state-layout listeners first, then passes the tags from the "TAGS" intent extra to the
 * presenter. The presenter answers through the view callbacks below: it supplies the adapter,
 * reports how many items a page loaded and which state view to show. Each user gesture maps to one
 * presenter call: first load, reload of the first page, or load more.
 */
package com.app.community.ui.problem;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.community.R;
import com.app.community.base.BaseDi2Activity;
import com.app.community.bean.TagsModel;
import com.app.community.databinding.ActivityProblemArticleListBinding;
import com.app.community.mvp.contract.ProblemArticleListView;
import com.app.community.mvp.presenter.ProblemArticleListPresenter;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;
import com.lib.framework.IC;
import com.lib.view.CustomTitleBar;
import com.lib.view.adapter.MultiTypeAdapter;

@Route(path = "/community/ProblemArticleListActivity")
public class ProblemArticleListActivity extends BaseDi2Activity<ProblemArticleListPresenter
        , ActivityProblemArticleListBinding>
        implements ProblemArticleListView {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_problem_article_list;
    }

    @Override
    protected void initView() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Listeners are set before the tags load, so callbacks the presenter triggers already find
        // them in place.
        setupListeners();
        loadTags();


    }

    private void loadTags() {
        // The "TAGS" extra is a JSON array parsed into a TagsModel list.
        presenter.updateTags(JSON.parseArray(getIntent().getStringExtra("TAGS")
                , TagsModel.class));
    }

    private void setupListeners() {


        binding.customTitleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                // The right title button opens the document list in "SELECTDOCUMENT" mode; no
                // result is read back here.
                ARouter.getInstance()
                        .build("/vision/DocumentListActivity")
                        .withString("activity_mode", "SELECTDOCUMENT")
                        .navigation();
            }

        });

        binding.recyclerView.setOnRefreshListener(() -> onRefreshData());
        // The network-error view retries with loadMore, the same call as load-more, not a reload
        // of the first page.
        binding.recyclerView.setNetWorkErrorView(() -> onReloadData());
        binding.recyclerView.setOnLoadMoreListener(() -> onLoadMoreData());
        // The state layout's refresh button calls firstLoad, while pull-to-refresh calls
        // reloadFirstPage.
        binding.stateLayout.setRefreshListener(() -> onRefreshClick());

    }

    void onRefreshData() {
        presenter.reloadFirstPage();
    }

    void onReloadData() {
        presenter.loadMore();
    }

    void onLoadMoreData() {
        presenter.loadMore();
    }

    void onRefreshClick() {
        presenter.firstLoad();
    }


    @Override
    public void showState(String code) {
        binding.stateLayout.showState(code);
    }


    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        // A fresh LinearLayoutManager is set each time the presenter supplies an adapter.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The MultiTypeAdapter is wrapped in an LRecyclerViewAdapter, which this recycler view
        // takes.
        binding.recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));

    }

    @Override
    public void setLoadedCount(int pageSize) {
        // Ends the refresh or load-more animation, passing the page size the presenter reports.
        binding.recyclerView.refreshComplete(pageSize);
    }

    @Override
    public void showLoadState(@IC.showStateView String showStateView) {
        binding.recyclerView.showStataRecyclerView(showStateView);
    }
}
