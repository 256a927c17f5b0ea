/*
 * Shows a paged list of cash register records in a recycler view. The injected presenter drives
 * the data, the paging and the screen states, and this class is the view half of that pairing.
 * initView fills the presenter field first. initData then wires the pull-to-refresh, load-more,
 * state-layout retry and footer reload callbacks, and asks the presenter to start its first
 * refresh. The presenter answers through setAdapter, setLoadedCount, setViewState and
 * showFooterType, which hand over the adapter, end a load and switch page or footer states.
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
import hc.ttsl.app.home.databinding.FragmentCashRegisterBinding;
import hc.ttsl.app.home.mvp.component.CashRegisterView;
import hc.ttsl.app.home.mvp.presenter.CashRegisterPresenter;

public class CashRegisterFragment extends BaseDiFragment<CashRegisterPresenter, FragmentCashRegisterBinding> implements CashRegisterView {
    /**
     * The factory takes no arguments, and the fragment reads no bundle, so every instance starts
     * the same way.
     */
    public static CashRegisterFragment newInstance() {
        return new CashRegisterFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cash_register;
    }

    @Override
    protected void initView() {
        // This must run before initData, because every listener and loadData dereference the
        // injected presenter.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initListeners();
        loadData();
    }

    private void loadData() {
        presenter.startRefresh();
    }

    private void initListeners() {
        // Scrolling to the end asks the presenter for the next page, while a pull-down further on
        // restarts from the first page.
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
        // The state layout's retry goes through startRefresh, the same entry point used on first
        // load, instead of the list's loadFirstPage.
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
    }

    @Override
    public void setViewState(String stateContent) {
        binding.stateLayout.showState(stateContent);
    }

    @Override
    public void setAdapter(MultiTypeAdapter multiTypeAdapter) {
        // The layout manager is set before the adapter. The presenter's multi-type adapter is
        // wrapped in LRecyclerViewAdapter so the refresh-capable recycler view can host it.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.recyclerView.setAdapter(new LRecyclerViewAdapter(multiTypeAdapter));
    }

    @Override
    public void setLoadedCount(int count) {
        // The count of items just loaded lets the recycler view end its refresh or load-more
        // indicator.
        binding.recyclerView.refreshComplete(count);
    }

    @Override
    public void showFooterType(@IC.showStateView String showType) {
        // Accepts only the footer state strings that the parameter's annotation allows.
        binding.recyclerView.showStataRecyclerView(showType);
    }
}
