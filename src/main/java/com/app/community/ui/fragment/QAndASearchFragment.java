/*
 * Shows question-and-answer search results in a refreshable, paged list. All loading goes through
 * the injected presenter, which pushes results back through the view callbacks (adapter, loaded
 * count, page state, load state, load-more). initData fills the filter view with the presenter's
 * type options, wires the list, state-layout and filter listeners, then runs an empty-keyword
 * search only if no IShowView is attached yet. Filter picks are combined with the keyword read
 * from the ISearchEditContent, so that callback has to be set before the user touches a filter.
 */
package com.app.community.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.community.R;
import com.app.community.base.BaseDi2Fragment;
import com.app.community.databinding.FragmentQandaResultBinding;
import com.app.community.mvp.contract.QAndASearchView;
import com.app.community.mvp.presenter.QAndASearchPresenter;
import com.app.community.widget.filterview.FilterView;
import com.app.community.widget.filterview.IFilterView;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;
import com.lib.framework.IC;
import com.lib.view.adapter.MultiTypeAdapter;
import com.lib.view.help.DialogHelp;

/**
 * 问答搜索结果的列表
 */
@Route(path = "/community/QAndASearchFragment")
public class QAndASearchFragment extends BaseDi2Fragment<QAndASearchPresenter, FragmentQandaResultBinding> implements
    QAndASearchView {
    /**
     * When set before initData, this suppresses the automatic empty search and is notified on
     * every onSupportVisible.
     */
    private IShowView showView;
    private ISearchEditContent searchEditContent;

    public static QAndASearchFragment newInstance() {
        return new QAndASearchFragment();
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_qanda_result;
    }

    @Override protected void initView() {
        // Injects the presenter that setupFilterTypes, the listeners and search all dereference.
        getFragmentComponent().inject(this);
    }

    @Override protected void initData(Bundle bundle) {
        setupFilterTypes();
        setupListeners();
        searchIfNoShowView();
    }

    private void searchIfNoShowView() {
        // With no IShowView attached, the list starts with an empty keyword. With one attached, no
        // search runs here.
        if (this.showView == null) {
            search("");
        }
    }

    @Override public void onSupportVisible() {
        super.onSupportVisible();
        if (showView != null) showView.onVisible();
    }

    private void setupFilterTypes() {
        binding.filterView.setTypeData(presenter.typeOptions);
    }

    @SuppressWarnings("CodeBlock2Expr") private void setupListeners() {
        binding.recyclerView.setOnLoadMoreListener(() -> loadMore());

        binding.recyclerView.setOnRefreshListener(() -> refresh());

        // The network-error view retries with loadMore, which asks for the next page, while the
        // state layout below restarts from the first page.
        binding.recyclerView.setNetWorkErrorView(() -> reloadData());

        //页面无数据或着网络错误时的点击事件
        binding.stateLayout.setRefreshListener(() -> retryLoad());
        binding.filterView.setiFilterView(new IFilterView() {
            @Override public void getTypeReturnData(String name) {
                // A type or region pick reads the live keyword from searchEditContent; if
                // setSearchEditContent was never called, this throws NullPointerException.
                presenter.setTypeAndKeyword(name, searchEditContent.getKeyword());
                presenter.refresh(true);
            }

            @Override public void getRegionReturnData(String name) {
                presenter.setAddressAndKeyword(name, searchEditContent.getKeyword());
                presenter.refresh(true);
            }
        });
        binding.filterView.setiFilterViewState(new FilterView.IFilterViewState() {
            @Override public void showViewState() {
                // While the filter panel is open, a mask covers the list.
                binding.alphaMaskLayout.showMask();
            }

            @Override public void hideViewState() {
                binding.alphaMaskLayout.hideMask();
            }
        });
    }

    //上拉加载更多
    void loadMore() {
        presenter.loadMore();
    }

    //下拉刷新
    void refresh() {
        presenter.reloadFirstPage();
    }

    //网络错误或数据错误时重新加载数据
    void reloadData() {
        // Same presenter call as loadMore, so the failed page is requested again rather than the
        // list being reset.
        presenter.loadMore();
    }

    //页面无数据或着网络错误时重新加载数据
    void retryLoad() {
        presenter.firstLoad();
    }

    @Override public void showState(String state) {
        binding.stateLayout.showState(state);
    }

    @Override public void setAdapter(MultiTypeAdapter adapter) {
        // Runs each time the presenter supplies an adapter; the MultiTypeAdapter is wrapped in an
        // LRecyclerViewAdapter before being attached.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
    }

    @Override public void setLoadedCount(int count) {
        // Ends the refresh or load-more indicator, passing the number of items just loaded.
        binding.recyclerView.refreshComplete(count);
    }

    @Override public void showLoadState(@IC.showStateView String state) {
        binding.recyclerView.showStataRecyclerView(state);
    }

    public void search(String name) {
        // The keyword is set and the refreshing flag cleared before firstLoad, so the first page
        // uses the new keyword. An empty string is what initData passes.
        presenter.setKeyword(name);
        presenter.setRefreshing(false);
        presenter.firstLoad();
    }

    @Override public void hideLoading() {
        DialogHelp.init().hide();
    }

    @Override public void showLoading() {
        DialogHelp.init().show(_mActivity);
    }

    @Override public void enableLoadMore() {
        // Clears the no-more state so that scrolling to the end can trigger loadMore again.
        binding.recyclerView.setNoMore(false);
    }

    public void setSearchEditContent(ISearchEditContent searchEditContent) {
        this.searchEditContent = searchEditContent;
    }


    /**
     * Supplies the host search box's current text to the filter callbacks.
     */
    public interface ISearchEditContent {
        String getKeyword();
    }

    public void setShowView(IShowView showView) {
        this.showView = showView;
    }

    /**
     * Lets a host react each time this fragment becomes visible.
     */
    public interface IShowView {
        void onVisible();
    }

}
