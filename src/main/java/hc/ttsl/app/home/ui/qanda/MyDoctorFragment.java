/*
 * Shows the user's doctors as a paged list in a pull-to-refresh recycler view inside a state
 * layout, with all loading left to an injected DoctorPresenter. The presenter reports back through
 * the IPagingView callbacks below: it supplies the adapter, the state names, the loaded counts and
 * the footer types, and the fragment only forwards them to its views. initData uses the presenter,
 * so the injection in initView must already have run.
 */
package hc.ttsl.app.home.ui.qanda;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.pribevia.statelayout.bean.EmptyItem;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;
import com.lib.framework.IC;
import com.lib.view.adapter.MultiTypeAdapter;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.base.BaseDiFragment;
import hc.ttsl.app.home.databinding.FragmentHomeLrecyclerviewssBinding;
import hc.ttsl.app.home.mvp.IPagingView;
import hc.ttsl.app.home.mvp.presenter.DoctorPresenter;

public class MyDoctorFragment extends BaseDiFragment<DoctorPresenter, FragmentHomeLrecyclerviewssBinding> implements IPagingView {

    public static MyDoctorFragment newInstance() {
        return new MyDoctorFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_lrecyclerviewss;
    }

    @Override
    protected void initView() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initListeners();
        initEmptyView();
    }

    private void initListeners() {
        // Scrolling to the bottom asks the presenter for the next page, and a pull-down asks for
        // page one again; the network-error retry also asks for the next page rather than
        // restarting.
        binding.recyclerView.setOnLoadMoreListener(() -> loadMore());
        binding.recyclerView.setOnRefreshListener(() -> refresh());
        binding.recyclerView.setNetWorkErrorView(() -> reload());
        // The state layout's own refresh action goes through startRefresh, the same call that
        // starts the first load.
        binding.stateLayout.setRefreshListener(() -> refreshFromState());

    }

    void loadMore() {
        presenter.loadMore();
    }

    void refresh() {
        presenter.loadFirstPage();
    }

    void reload() {
        presenter.loadMore();
    }

    void refreshFromState() {
        presenter.startRefresh();
    }

    private void initEmptyView() {
        binding.stateLayout.setEmptyItem(new EmptyItem(R.drawable.icon_state_no_data, "您还没有医生哦!"));
        // The first load starts only after the empty item is set, so an empty first result can
        // already show that item.
        presenter.startRefresh();
    }

    /**
     * 状态布局
     */
    @Override
    public void setViewState(String statestate) {
        binding.stateLayout.showState(statestate);
    }


    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        // The presenter's adapter is wrapped in an LRecyclerViewAdapter for the recycler view;
        // each call builds a new wrapper and a new layout manager.
        binding.recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));

    }

    @Override
    public void setLoadedCount(int count) {
        // The presenter's count is passed on so the recycler view can end its refresh or load-more
        // state.
        binding.recyclerView.refreshComplete(count);
    }


    @Override
    public void showFooterType(@IC.showStateView String from) {
        binding.recyclerView.showStataRecyclerView(from);
    }
}
