/*
 * Shows a list of case records in a pull-to-refresh RecyclerView. The injected
 * DocumentListPresenter builds and fills the adapter and reports back through the DocumentListView
 * callbacks: setAdapter, showPageSize, showStateView, showState and the loading methods. Every
 * reload goes through presenter.startRefresh, whether it comes from start-up, pull-down, the state
 * layout's retry or a returning result. Edit mode is held as a Boolean in the adapter's tag; the
 * title bar's right button toggles it and onActivityResult resets it.
 */
package com.app.vision.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.vision.R;
import com.app.vision.base.BaseDi2Activity;
import com.app.vision.databinding.ActivityDocumentListBinding;
import com.app.vision.mvp.contract.DocumentListView;
import com.app.vision.mvp.presenter.DocumentListPresenter;
import com.pribevia.statelayout.StateLayout;
import com.github.recyclerView.ItemDecoration.DividerDecoration;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;
import com.lib.framework.IC;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.view.CustomTitleBar;
import com.lib.view.adapter.MultiTypeAdapter;
import com.lib.view.help.DialogHelp;

/**
 * 病例档案的页面
 */
@Route(path = "/vision/DocumentListActivity")
public class DocumentListActivity extends BaseDi2Activity<DocumentListPresenter, ActivityDocumentListBinding> implements DocumentListView {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_document_list;
    }

    @Override
    protected void initView() {

        // Injects dependencies first, because the next line dereferences presenter.
        createActivityComponent().injectDocumentListActivity(this);
        // Subscribes to the "Do_Finish_Something" event on the presenter's rxManager so that
        // another part of the app can close this page; the event payload is ignored.
        presenter.rxManager.on("Do_Finish_Something", (Object event) -> {
            onFinishEvent(event);
        });
    }

    /**
     * 收到结束事件时关闭页面
     */
    void onFinishEvent(Object event) {
        activity.finish();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // setupTitle hands the activity_mode extra to the presenter before loadData runs, so the
        // adapter is set up for that mode before the first refresh.
        setupTitle();
        setupListeners();
        loadData();
    }

    /**
     * 调用p层方法加载数据
     */
    private void loadData() {
        presenter.startRefresh();
    }

    /**
     * 处理顶部栏的显示
     */
    private void setupTitle() {

        // The mode string comes from the launching intent and is null if the extra is absent; the
        // right button label stays empty until showState sets it.
        presenter.setupAdapter(getIntent().getStringExtra("activity_mode"));
        binding.titleBar.setRight_button_text("");

    }

    /**
     * 绑定监听
     */
    private void setupListeners() {

        //监听顶部导航栏
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                // A null tag counts as "not editing", so the first click sets it to true, labels
                // the button 完成 and shows the edit layout; the next click sets it to false and
                // labels the button 编辑.
                Object tag = presenter.getAdapter().getTag();

                //切换编辑状态
                if (tag == null) {
                    presenter.getAdapter().setTag(true);
                } else {
                    Boolean editing = (Boolean) tag;
                    presenter.getAdapter().setTag(!editing);
                }

                // Redraws all rows so that each item picks up the new edit flag.
                presenter.getAdapter().notifyDataSetChanged();
                //按钮显示设置
                Boolean t = (Boolean) presenter.getAdapter().getTag();
                if (t) {
                    binding.titleBar.setRight_button_text("完成");
                } else {
                    binding.titleBar.setRight_button_text("编辑");
                }
                // The edit layout stays hidden unless editing is on and the adapter has items; for
                // example, editing with 0 items still hides it.
                if (!t || presenter.getAdapter().getItemCount() == 0) {
                    binding.editLayout.setVisibility(View.GONE);
                } else {
                    binding.editLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // Pull-down refresh and the state layout's retry click both reload through
        // presenter.startRefresh.
        binding.recyclerView.setOnRefreshListener(this::refreshData);
        binding.stateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                // 点击重新刷新后的逻辑
                presenter.startRefresh();
            }
        });
    }

    /**
     * 下拉刷新时重新加载数据
     */
    void refreshData() {
        presenter.startRefresh();
    }

    /**
     * 设置Adapter
     */
    @Override
    public void setAdapter(MultiTypeAdapter adapter) {

        // Wraps the presenter's adapter in LRecyclerViewAdapter and adds a 4dp divider; load-more
        // is turned off, so data arrives only through refreshes.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        binding.recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
        DividerDecoration divider = new DividerDecoration.Builder(activity)
                .setHeight(R.dimen.dp_4)
                .setColorResource(R.color._F1F1F0).build();

        binding.recyclerView.addItemDecoration(divider);
        binding.recyclerView.setLoadMoreEnabled(false);
    }

    /**
     * 隐藏下拉刷新的控件
     */
    @Override
    public void showPageSize(int pageSize) {

        // Passes the loaded page size to refreshComplete, which ends the pull-down indicator.
        binding.recyclerView.refreshComplete(pageSize);
    }

    /**
     * 显示下拉刷新中的各种状态
     */
    @Override
    public void showStateView(@IC.showStateView String state) {

        binding.recyclerView.showStataRecyclerView(state);
    }

    /**
     * 显示StateView的状态
     */
    @Override
    public void showState(@IC.showStateView String state) {

        // EMPTY swaps in the empty layout and clears the right button so that no edit label shows;
        // any other state goes to the state layout, and the button reads 编辑 again.
        if (TextUtils.equals(state, "EMPTY")) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.stateLayout.setVisibility(View.GONE);
            binding.titleBar.setRight_button_text("");
        } else {
            binding.emptyLayout.setVisibility(View.GONE);
            binding.stateLayout.setVisibility(View.VISIBLE);
            binding.stateLayout.showState(state);
            binding.titleBar.setRight_button_text("编辑");
        }
    }


    public void onClick(View v) {

        // Stores true under the IS_THE_CURRENT_PAGE_NEW_OR_LOADED key in the app-wide
        // OverallDataSingleton, then opens DocumentAddNewActivity with a null argument.
        OverallDataSingleton.getInstance().put("IS_THE_CURRENT_PAGE_NEW_OR_LOADED", Boolean.valueOf(true));
        DocumentAddNewActivity.start(activity, null);
    }

    @Override
    public void showLoading() {
        DialogHelp.init().show(activity);
    }

    @Override
    public void hideLoading() {
        DialogHelp.init().hide();
    }

    /**
     * 收到返回结果后刷新当前页面
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 刷新数据
        if (requestCode == 100 && resultCode == 100) {
            // Only a result with request code 100 and result code 100 gets here; it leaves edit
            // mode, reloads, and shows the list's state layout with the edit bar hidden.
            presenter.getAdapter().setTag(false);
            presenter.startRefresh();

            binding.emptyLayout.setVisibility(View.GONE);

            binding.stateLayout.setVisibility(View.VISIBLE);
            binding.editLayout.setVisibility(View.GONE);
        }
    }
}
