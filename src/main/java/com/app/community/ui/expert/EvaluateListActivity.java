/*
 * Shows a paged list of evaluations. The start helper opens it and packs the caller's Bundle under
 * one "data" extra, which nothing in this class reads back. initData asks the presenter for the
 * first page and then wires the refresh, load-more, network-error and state-layout retry
 * listeners. The presenter answers through the EvaluateView callbacks, which install the adapter,
 * report loaded counts and switch states on either the screen or the list footer.
 */
package com.app.community.ui.expert;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.app.community.R;
import com.app.community.base.BaseDi2Activity;
import com.app.community.databinding.ActivityEvaluateListBinding;
import com.app.community.mvp.contract.EvaluateView;
import com.app.community.mvp.presenter.EvaluatePresenter;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;
import com.lib.framework.IC;
import com.lib.view.CustomTitleBar;
import com.lib.view.adapter.MultiTypeAdapter;

/**
 * @Description 评价列表

 */
public class EvaluateListActivity extends BaseDi2Activity<EvaluatePresenter, ActivityEvaluateListBinding>
        implements EvaluateView {
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, EvaluateListActivity.class);
        // The whole Bundle travels as one nested extra, so a receiver must take it with
        // getBundleExtra("data") rather than reading its keys directly.
        intent.putExtra("data", bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_list;
    }

    @Override
    protected void initView() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Unlike the article list, here the first load is requested before the listeners are
        // wired.
        loadData();
        setupListeners();
    }

    private void loadData() {
        presenter.firstLoad();
    }


    private void setupListeners() {
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
        binding.recyclerView.setOnRefreshListener(() -> refresh());
        binding.recyclerView.setOnLoadMoreListener(() -> loadMore());
        binding.recyclerView.setNetWorkErrorView(() -> retryLoad());
        binding.stateLayout.setRefreshListener(() -> reloadData());
    }

    void refresh() {
        presenter.reloadFirstPage();
    }

    void loadMore() {
        presenter.loadMore();
    }

    void retryLoad() {
        // A tap on the network-error footer retries the next page only. reloadData below restarts
        // from the first page.
        presenter.loadMore();
    }

    void reloadData() {
        presenter.firstLoad();
    }

    @Override
    public void showState(String state) {
        binding.stateLayout.showState(state);
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        // The multi-type adapter is wrapped so the list can add its refresh header and load-more
        // footer. Here the adapter is set before the layout manager.
        LRecyclerViewAdapter lRecyclerViewAdapter=new LRecyclerViewAdapter(adapter);
        binding.recyclerView.setAdapter(lRecyclerViewAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }

    @Override
    public void setLoadedCount(int count) {
        // The count of items just loaded ends the list's refresh or load-more indicator.
        binding.recyclerView.refreshComplete(count);
    }

    @Override
    public void showLoadState(@IC.showStateView String state) {
        binding.recyclerView.showStataRecyclerView(state);
    }
}
