/*
 * Shows a paged list of all services whose loading is run by an injected QAndAAllPresenter, with
 * this fragment acting as its IPagingView. initView injects the presenter. initData then wires the
 * list and state-layout listeners and starts the first refresh, so injection must come before
 * initData. Pull-to-refresh, scroll-to-end, the state layout's retry and the network-error retry
 * each forward to a presenter call. The presenter answers through setAdapter, setLoadedCount,
 * showFooterType and setViewState.
 */
package hc.ttsl.app.home.ui.qanda;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.pribevia.statelayout.bean.EmptyItem;
import com.pribevia.statelayout.StateLayout;
import com.github.recyclerView.interfaces.OnLoadMoreListener;
import com.github.recyclerView.interfaces.OnNetWorkErrorListener;
import com.github.recyclerView.interfaces.OnRefreshListener;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;
import com.lib.framework.IC;
import com.lib.view.adapter.MultiTypeAdapter;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.base.BaseDiFragment;
import hc.ttsl.app.home.databinding.FragmentHomeLrecyclerviewssBinding;
import hc.ttsl.app.home.mvp.IPagingView;
import hc.ttsl.app.home.mvp.presenter.QAndAAllPresenter;

public class ServiceAllListFragment extends BaseDiFragment<QAndAAllPresenter, FragmentHomeLrecyclerviewssBinding> implements IPagingView{

    public static ServiceAllListFragment newInstance() {
        return new ServiceAllListFragment();
    }

    @Override
    protected int getLayoutId() {
        return  R.layout.fragment_home_lrecyclerviewss;
    }

    @Override
    protected void initView() {
        // Fills the presenter field, so every later presenter call in this fragment depends on
        // this having run first.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Listeners are attached before initEmptyItem starts the first refresh, so they are
        // already in place when that load reports back.
        setListeners();
        initEmptyItem();
    }

    private void initEmptyItem() {
        // Sets the no-data icon and message that the state layout shows when the presenter reports
        // an empty state.
        binding.stateLayout.setEmptyItem(new EmptyItem(R.drawable.icon_state_no_data, "您还没有服务哦!"));
        presenter.startRefresh();
    }

    private void setListeners() {
        binding.recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        binding.recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        binding.stateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                onRefreshClick();
            }
        });

        // The network-error footer's retry asks the presenter for the next page rather than
        // starting again from the first one.
        binding.recyclerView.setNetWorkErrorView(new OnNetWorkErrorListener() {
            @Override
            public void reload() {
                ServiceAllListFragment.this.reload();
            }
        });
    }

    void loadMore() {
        presenter.loadMore();
    }

    void refresh() {
        // Pull-to-refresh restarts paging from the first page, unlike loadMore and reload, which
        // continue from the current page.
        presenter.loadFirstPage();
    }

    void onRefreshClick() {
        presenter.startRefresh();
    }

    void reload() {
        presenter.loadMore();
    }

    @Override
    public void setViewState(String state) {
        binding.stateLayout.showState(state);
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        // Each call builds a new linear layout manager and wraps the presenter's adapter in an
        // LRecyclerViewAdapter instead of setting it on the list directly.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
        binding.recyclerView.setHasFixedSize(true);
    }

    @Override
    public void setLoadedCount(int count) {
        // Hands the presenter's count straight to the list's refreshComplete without checking or
        // changing it.
        binding.recyclerView.refreshComplete(count);
    }

    @Override
    public void showFooterType(@IC.showStateView String type) {
        // The type is one of the IC.showStateView values and is passed to the list unchanged to
        // pick its footer state.
        binding.recyclerView.showStataRecyclerView(type);
    }
}
