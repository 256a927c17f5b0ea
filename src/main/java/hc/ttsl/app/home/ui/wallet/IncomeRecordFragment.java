/*
 * Shows the income records as a paged recycler view list, with the injected presenter supplying
 * data and state. The presenter is injected in initView. initData attaches the retry, load-more,
 * pull-to-refresh and footer reload callbacks, then calls startRefresh. The presenter reports back
 * by installing the adapter, ending loads with a count, and switching the page and footer states.
 */
package hc.ttsl.app.home.ui.wallet;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.pribevia.statelayout.StateLayout;
import com.github.recyclerView.interfaces.OnLoadMoreListener;
import com.github.recyclerView.interfaces.OnNetWorkErrorListener;
import com.github.recyclerView.interfaces.OnRefreshListener;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;
import com.lib.framework.IC;
import com.lib.view.adapter.MultiTypeAdapter;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.base.BaseDiFragment;
import hc.ttsl.app.home.databinding.FragmentIncomeRecordsBinding;
import hc.ttsl.app.home.mvp.component.IncomeRecordView;
import hc.ttsl.app.home.mvp.presenter.IncomeRecordPresenter;

/**
 * <hr/>
 * 收益记录
 * <hr/>
 */

public class IncomeRecordFragment extends BaseDiFragment<IncomeRecordPresenter, FragmentIncomeRecordsBinding> implements IncomeRecordView {
    /**
     * Builds an instance with no arguments; nothing is read from a bundle.
     */
    public static IncomeRecordFragment newInstance() {
        return new IncomeRecordFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_income_records;
    }

    @Override
    protected void initView() {
        // Injection must come first, because initListeners and startRefresh in initData both use
        // the presenter.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initListeners();
        presenter.startRefresh();
    }

    private void initListeners() {
        // A retry from the state layout restarts through startRefresh, the same call made when the
        // page opens.
        binding.stateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                presenter.startRefresh();
            }
        });
        // Reaching the bottom requests the next page, while a pull-down further on requests the
        // first page again.
        binding.recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });
        binding.recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadFirstPage();
            }
        });
        // The footer's reload action calls loadMore, which repeats the page request at the end of
        // the list.
        binding.recyclerView.setNetWorkErrorView(new OnNetWorkErrorListener() {
            @Override
            public void reload() {
                presenter.loadMore();
            }
        });
    }

    @Override
    public void setViewState(String stateContent) {
        binding.stateLayout.showState(stateContent);
    }

    @Override
    public void setAdapter(MultiTypeAdapter multiTypeAdapter) {
        // The layout manager must be in place before the wrapped adapter is set. The
        // LRecyclerViewAdapter wrapper lets the refresh-capable list host the presenter's
        // multi-type adapter.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.recyclerView.setAdapter(new LRecyclerViewAdapter(multiTypeAdapter));
    }

    @Override
    public void setLoadedCount(int count) {
        // Passing the number of rows just loaded ends the running refresh or load-more indicator.
        binding.recyclerView.refreshComplete(count);
    }

    @Override
    public void showFooterType(@IC.showStateView String showEmptyView) {
        // Takes a footer state string limited by the annotation on the parameter.
        binding.recyclerView.showStataRecyclerView(showEmptyView);
    }
}
