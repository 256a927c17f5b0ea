/*
 * Shows a paged list of recommenders, while RecommenderListPresenter does the loading and reports
 * back through the IPagingView methods below: it hands over the adapter, the state of the page,
 * the loaded count and the footer type. initView fills the presenter, and initData then binds the
 * listeners and starts the first load. Pull-to-refresh reloads the first page, reaching the end
 * loads the next page, and the state layout's retry starts over.
 */
package hc.ttsl.app.home.ui.personalcenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;
import com.lib.framework.IC;
import com.lib.view.CustomTitleBar;
import com.lib.view.adapter.MultiTypeAdapter;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.base.BaseDi2Activity;
import hc.ttsl.app.home.databinding.ActivityRecommenderListBinding;
import hc.ttsl.app.home.mvp.IPagingView;
import hc.ttsl.app.home.mvp.presenter.RecommenderListPresenter;

/**
 *推荐人列表页面
 */
@Route(path = "/home/RecommenderListActivity")
public class RecommenderListActivity extends BaseDi2Activity<RecommenderListPresenter, ActivityRecommenderListBinding>
        implements IPagingView {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommender_list;
    }


    @Override
    protected void initView() {
        // Fills presenter, which initData and every listener below use, so it has to run before
        // any of them.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        bindListeners();
        // The first load goes through startRefresh, the same path as a retry from the state view,
        // so the initial load and a retry act alike.
        presenter.startRefresh();
    }


    private void bindListeners(){
        binding.customTitleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });

        // Each listener only forwards to the presenter, and results come back through the
        // IPagingView callbacks, not through return values.
        binding.recyclerView.setOnRefreshListener(() -> refreshData());
        binding.recyclerView.setNetWorkErrorView(() -> reloadData());
        binding.recyclerView.setOnLoadMoreListener(() -> loadMoreData());
        binding.stateLayout.setRefreshListener(() -> retryLoad());

    }

    void refreshData() {
        presenter.loadFirstPage();
    }

    void reloadData() {
        presenter.loadMore();
    }

    void loadMoreData() {
        presenter.loadMore();
    }

    void retryLoad() {
        presenter.startRefresh();
    }

    @Override
    public void setViewState(String state) {
        // The state string goes to the state layout unchanged, so its meaning comes from the
        // presenter.
        binding.stateLayout.showState(state);
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        // Each call makes a new vertical LinearLayoutManager, and the presenter's MultiTypeAdapter
        // is wrapped in an LRecyclerViewAdapter before the list receives it.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
    }

    @Override
    public void setLoadedCount(int count) {
        // Reports the item count of the load that just finished to the list's refreshComplete.
        binding.recyclerView.refreshComplete(count);
    }

    @Override
    public void showFooterType(@IC.showStateView String type) {
        // type should be one of the IC.showStateView values that the annotation allows.
        binding.recyclerView.showStataRecyclerView(type);
    }

}
