/*
 * Shows a paged, pull-to-refresh list of messages under the title "验光服务", with data supplied by
 * MajorMsgPresenter and results pushed back through the VisionMsgView callbacks. initView injects
 * the presenter, which every later handler calls into. initData then sets the title, wires the
 * listeners and asks the presenter for message type 2. The presenter hands over the adapter
 * through setAdapter, reports each load through setLoadedCount, and drives the page and footer
 * states through setViewState and showFooterType, so the paging state lives in the presenter
 * rather than here.
 */
package hc.ttsl.app.home.ui.news;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.recyclerView.ItemDecoration.DividerDecoration;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;
import com.lib.framework.IC;
import com.lib.view.CustomTitleBar;
import com.lib.view.adapter.MultiTypeAdapter;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.base.BaseDi2Activity;
import hc.ttsl.app.home.databinding.ActivityMajorMsgBinding;
import hc.ttsl.app.home.mvp.component.VisionMsgView;
import hc.ttsl.app.home.mvp.presenter.MajorMsgPresenter;

/**
 * 验光服务消息
 */
@Route(path = "/home/VisionMsgActivity")
public class VisionMsgActivity extends BaseDi2Activity<MajorMsgPresenter, ActivityMajorMsgBinding> implements VisionMsgView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_major_msg;
    }

    @Override
    protected void initView() {
        // Fills the presenter field; this must happen before anything below calls presenter.
        getActivityComponent().inject(this);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        initTitle();
        initListeners();
        loadData();
    }

    private void initListeners() {
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
        // Load-more and the network-error reload both call presenter.loadMore, so a failed page is
        // asked for again rather than the list restarting. Pull-to-refresh goes to loadFirstPage
        // instead.
        binding.recyclerView.setOnLoadMoreListener(this::loadMore);
        binding.recyclerView.setOnRefreshListener(this::refresh);
        binding.stateLayout.setRefreshListener(this::retryState);
        binding.recyclerView.setNetWorkErrorView(this::reloadPage);
    }

    void loadMore() {
        presenter.loadMore();
    }

    void refresh() {
        presenter.loadFirstPage();
    }

    /**
     * Retrying from the state layout repeats the initial setMessageType(2) call rather than
     * loadFirstPage.
     */
    void retryState() {
        presenter.setMessageType(2);
    }

    void reloadPage() {
        presenter.loadMore();
    }

    /**
     * 初始化title
     */
    private void initTitle() {
        binding.titleBar.setTitle_text("验光服务");
    }

    //加载数据
    private void loadData() {
        // retryState passes the same value 2, so the two calls must stay equal or a retry would
        // load a different message type than the first load.
        presenter.setMessageType(2);
    }

    @Override
    public void setViewState(String state) {
        binding.stateLayout.showState(state);
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        // Items are separated by a 4dp divider in colour _F1F1F0. addItemDecoration adds a new
        // decoration on every call, so this method is expected to run once per screen.
        DividerDecoration itemDecoration1 = new DividerDecoration.Builder(activity)
                .setHeight(R.dimen.dp_4)
                .setColorResource(R.color._F1F1F0)
                .build();
        binding.recyclerView.addItemDecoration(itemDecoration1);
        // The presenter's MultiTypeAdapter is wrapped in LRecyclerViewAdapter before it is handed
        // to the list.
        binding.recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }

    @Override
    public void setLoadedCount(int count) {
        // Ends the refresh or load-more state, passing along the number of items the presenter
        // just loaded.
        binding.recyclerView.refreshComplete(count);
    }

    @Override
    public void showFooterType(@IC.showStateView String type) {
        // Shows the footer state named by the presenter, which is one of the IC.showStateView
        // values.
        binding.recyclerView.showStataRecyclerView(type);
    }
}
