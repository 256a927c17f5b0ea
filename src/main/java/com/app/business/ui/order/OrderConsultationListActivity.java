/*
 * A fragment that lists consultation orders in a paged recycler view and deletes an order after
 * the user confirms in a bottom sheet. It only wires views to the presenter: refresh, load-more,
 * the footer's network-error retry and the state layout's retry each call a presenter method. The
 * presenter reports back through the view interface: adapter, page results, state, footer and the
 * loading dialog. The confirm sheet's delete button sends the same order and position to
 * presenter.deleteOrder.
 */
package com.app.business.ui.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.app.business.R;
import com.app.business.base.BaseDi2Fragment;
import com.app.business.bean.OrderConsultationModel;
import com.app.business.databinding.ActivityOrderConsultationListBinding;
import com.app.business.mvp.contract.OrderConsultationListView;
import com.app.business.mvp.presenter.OrderConsultationListPresenter;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;
import com.lib.framework.IC;
import com.lib.view.adapter.MultiTypeAdapter;
import com.lib.view.help.DialogHelp;

import me.shaohui.bottomdialog.BottomDialog;

/**
 * 咨询订单列表
 */
public class OrderConsultationListActivity extends BaseDi2Fragment<OrderConsultationListPresenter, ActivityOrderConsultationListBinding>
        implements OrderConsultationListView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_consultation_list;
    }

    @Override
    protected void initView() {
        // initData uses presenter, so this injection has to happen first.
        createComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.recyclerView.setOnLoadMoreListener(() -> presenter.loadMore());
        binding.recyclerView.setOnRefreshListener(() -> presenter.reload());
        // The footer's network-error retry loads the next page again rather than reloading the
        // list.
        binding.recyclerView.setNetWorkErrorView(() -> presenter.loadMore());
        binding.stateLayout.setRefreshListener(() -> presenter.refresh2());
        // The first load goes through refresh2, the same call the state layout's retry makes.
        presenter.refresh2();
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
    }

    @Override
    public void onPageLoaded(int loadCount) {
        // The number of items just loaded is handed to the recycler view to end the refresh or
        // load-more.
        binding.recyclerView.refreshComplete(loadCount);
    }

    @Override
    public void showState(String type) {
        binding.stateLayout.showState(type);
    }

    @Override
    public void showFooter(@IC.showStateView String type) {
        binding.recyclerView.showStataRecyclerView(type);
    }

    @Override
    public void showLoading() {
        DialogHelp.init().show(getActivity());
    }

    @Override
    public void hideLoading() {
        DialogHelp.init().hide();
    }

    /**
     * 确认后删除订单
     */
    @Override
    public void removeConsultation(final OrderConsultationModel orderModel, final int position) {
        // The sheet is created on this fragment's own fragment manager.
        final BottomDialog dialog = BottomDialog.create(getFragmentManager());
        dialog.setLayoutRes(R.layout.layout_delect_order)
                .setTag("layout_delect_order")
                .setViewListener(view -> bindDialogButtons(dialog, orderModel, position, view))
                .show();
    }

    void bindDialogButtons(final BottomDialog dialog, final OrderConsultationModel orderModel, final int position, View view) {
        // This button closes the sheet without deleting.
        view.findViewById(R.id.bbb).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.delect).setOnClickListener(v -> {
            // The position goes with the order so the presenter can act on the right row; the
            // sheet is dismissed afterwards.
            presenter.deleteOrder(orderModel, position);
            dialog.dismiss();
        });
    }
}
