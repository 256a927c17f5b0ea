/*
 * Shows a paged list of current services through an injected QAndACurrentPresenter, with this
 * fragment acting as its IPagingView. initView injects the presenter. onViewCreated then
 * subscribes to MAIN_SELECT on the presenter's rxManager, wires the listeners and starts the first
 * refresh, so both the binding and the presenter must be ready by then. Gestures map to presenter
 * calls in the same way as in the all-services list. The presenter reports back through
 * setAdapter, setLoadedCount, showFooterType and setViewState.
 */
package hc.ttsl.app.home.ui.qanda;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.pribevia.statelayout.StateLayout;
import com.pribevia.statelayout.bean.EmptyItem;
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
import hc.ttsl.app.home.mvp.presenter.QAndACurrentPresenter;

import rx.functions.Action1;

/**
 * Paged list of current services. Unlike the list of all services, it reloads its first page when
 * the MAIN_SELECT event selects main tab 1, the Q&A tab.
 */
public class ServiceCurrentListFragment extends BaseDiFragment<QAndACurrentPresenter, FragmentHomeLrecyclerviewssBinding> implements IPagingView{

    /**
     * Set to true in both onViewCreated and initData and never reset in this class; onMainSelect
     * reloads only once it is true.
     */
    private boolean viewCreated = false;


    public static ServiceCurrentListFragment newInstance() {
        return new ServiceCurrentListFragment();
    }

    @Override
    protected int getLayoutId() {
        return  R.layout.fragment_home_lrecyclerviewss;
    }

    @Override
    protected void initView() {
        getFragmentComponent().inject(this);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The flag is raised before the subscription exists, so any MAIN_SELECT event handled from
        // here on can trigger a reload.
        viewCreated = true;

        // Order matters: the event subscription and the list listeners are in place before
        // initEmptyItem starts the first refresh.
        subscribeMainSelect();
        setListeners();
        initEmptyItem();
    }

    private void subscribeMainSelect() {
        // The raw Action1 delivers the event payload as a plain Object, which onMainSelect then
        // casts.
        presenter.rxManager.on("MAIN_SELECT", new Action1() {
            @Override
            public void call(Object o) {
                onMainSelect(o);
            }
        });
    }

    void onMainSelect(Object num) {
        // The payload must be an Integer: any other type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        int mainTab = (Integer)num;
        // Only main tab 1 triggers a reload. For example, an event carrying 2 is ignored.
        if (1 == mainTab) {
            // A tab-1 event that arrives while viewCreated is still false loads nothing, and
            // nothing retries it later.
            if (viewCreated) {
                // This is the same call that pull-to-refresh makes, so the list restarts from page
                // one.
                presenter.loadFirstPage();
            }
        }
    }

    @Override
    public void onSupportVisible() {
        // Adds nothing beyond the base behaviour, so becoming visible does not reload the list;
        // tab-1 reloads come only from MAIN_SELECT.
        super.onSupportVisible();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Also marks the view as created, so the flag does not depend on onViewCreated alone.
        viewCreated = true;
    }

    private void initEmptyItem() {
        // Sets the no-data icon and message for the empty state, then asks the presenter for its
        // first refresh.
        binding.stateLayout.setEmptyItem(new EmptyItem(R.drawable.icon_state_no_data, "您还没有服务哦!"));
        presenter.startRefresh();
    }

    private void setListeners() {
        // The network-error retry continues with the next page through loadMore rather than
        // starting again from page one.
        binding.recyclerView.setNetWorkErrorView(new OnNetWorkErrorListener() {
            @Override
            public void reload() {
                ServiceCurrentListFragment.this.reload();
            }
        });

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
    }

    void reload() {
        presenter.loadMore();
    }
    void loadMore() {
        presenter.loadMore();
    }

    void refresh() {
        presenter.loadFirstPage();
    }

    void onRefreshClick() {
        presenter.startRefresh();
    }


    @Override
    public void setViewState(String state) {
        binding.stateLayout.showState(state);
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        // A new layout manager and a new LRecyclerViewAdapter wrapper are created on every call,
        // around whatever adapter the presenter supplies.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
        binding.recyclerView.setHasFixedSize(true);
    }

    @Override
    public void setLoadedCount(int count) {
        // Passes the presenter's count unchanged to the list's refreshComplete.
        binding.recyclerView.refreshComplete(count);
    }

    @Override
    public void showFooterType(@IC.showStateView String type) {
        // Passes the IC.showStateView type unchanged to the list's footer.
        binding.recyclerView.showStataRecyclerView(type);
    }
}
