/*
 * Lists orders filtered by the status string passed to newInstance. List gestures go to the
 * injected presenter, and the states, pages and adapters the presenter pushes back arrive through
 * the AllStateOrderView callbacks. Loading starts in initData and runs again whenever an
 * "UPDATEORDERSTATE" event arrives on the presenter's rxManager. Deleting goes through one lazily
 * built bottom dialog whose buttons are rebound to each order before the presenter deletes it.
 */
package com.app.business.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.app.business.R;
import com.app.business.base.BaseDi2Fragment;
import com.app.business.bean.OrderStateModel;
import com.app.business.databinding.FragmentAllOrderBinding;
import com.app.business.mvp.contract.AllStateOrderView;
import com.app.business.mvp.presenter.AllStateOrderPresenter;
import com.pribevia.statelayout.StateLayout;
import com.github.recyclerView.interfaces.OnLoadMoreListener;
import com.github.recyclerView.interfaces.OnNetWorkErrorListener;
import com.github.recyclerView.interfaces.OnRefreshListener;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;
import com.lib.framework.IC;
import com.lib.view.adapter.MultiTypeAdapter;
import com.lib.view.help.DialogHelp;

import me.shaohui.bottomdialog.BottomDialog;
import rx.functions.Action1;

/**
 * 全部
 */
public class AllStateOrderFragment extends BaseDi2Fragment<AllStateOrderPresenter, FragmentAllOrderBinding> implements AllStateOrderView {

    /**
     * The status travels in the arguments Bundle under "type", which survives fragment recreation;
     * every filter call reads it back from there.
     */
    public static AllStateOrderFragment newInstance(String type) {
        AllStateOrderFragment allStateOrderFragment = new AllStateOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        allStateOrderFragment.setArguments(bundle);
        return allStateOrderFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_order;
    }

    @Override
    protected void initView() {
        // presenter is only set by this injection, so the rxManager subscription below must come
        // after it.
        createComponent().inject(this);

        // Any payload on this event is ignored; it only triggers a fresh filter by this page's
        // status.
        presenter.rxManager.on("UPDATEORDERSTATE", new Action1() {
            @Override
            public void call(Object o) {
                onOrderUpdated(o);
            }
        });
    }

    void onOrderUpdated(Object o) {
        presenter.filterByStatus(getArguments().getString("type"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initListeners();
        /** 同步数据*/
        presenter.filterByStatus(getArguments().getString("type"));
    }

    /**
     * 初始化列表监听器
     */
    private void initListeners() {
        //滚动加载更多数据
        binding.recycler.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMoreOrders();
            }
        });

        binding.recycler.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshOrders();
            }
        });

        binding.recycler.setNetWorkErrorView(new OnNetWorkErrorListener() {
            @Override
            public void reload() {
                reloadOrders();
            }
        });

        binding.rootLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                retryLoad();
            }
        });
    }

    void loadMoreOrders() {
        presenter.loadMore();
    }

    void refreshOrders() {
        presenter.reload();
    }

    /**
     * The network-error view's reload calls presenter.loadMore(), the same entry as scrolling to
     * the bottom, rather than reload().
     */
    void reloadOrders() {
        presenter.loadMore();
    }

    /**
     * The state layout's retry button uses refresh2(), a separate presenter entry from the
     * pull-to-refresh reload().
     */
    void retryLoad() {
        presenter.refresh2();
    }

    @Override
    public void showState(String state) {
        binding.rootLayout.showState(state);
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        // LRecyclerView takes its adapters wrapped in LRecyclerViewAdapter, so the presenter's
        // MultiTypeAdapter is wrapped again on every call.
        binding.recycler.setAdapter(new LRecyclerViewAdapter(adapter));
    }

    @Override
    public void onPageLoaded(int page) {
        binding.recycler.refreshComplete(page);
    }

    @Override
    public void showFooter(@IC.showStateView String state) {
        binding.recycler.showStataRecyclerView(state);
    }

    /**
     * Created on the first removeOrder and kept for later calls; dismissDialog and deleteOrder
     * dismiss it, so they rely on it already being built.
     */
    private BottomDialog dialog;

    /**
     * On reuse the view listener is set again, so the buttons act on this call's model and position.
     */
    @Override
    public void removeOrder(final OrderStateModel model, final int position) {
        // First call: build the dialog from layout_delect_order under tag "layout_sex" and show it
        // through the activity's fragment manager.
        if (dialog == null) {
            dialog = (BottomDialog) BottomDialog.create(_mActivity.getSupportFragmentManager())
                    .setLayoutRes(R.layout.layout_delect_order)
                    .setTag("layout_sex")
                    .setViewListener(new BottomDialog.ViewListener() {
                        @Override
                        public void bindView(View view) {
                            bindDialogButtons(model, position, view);
                        }
                    }).show();
        } else {
            dialog.setViewListener(view -> bindDialogButtons(model, position, view)).show();
        }
    }

    void dismissDialog(View view) {
        dialog.dismiss();
    }

    /**
     * Wires the dialog's two buttons: bbb only dismisses, while delect deletes the captured order
     * at the captured position and then dismisses.
     */
    void bindDialogButtons(final OrderStateModel model, final int position, View view) {
        view.findViewById(R.id.bbb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog(v);
            }
        });
        view.findViewById(R.id.delect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrder(model, position, v);
            }
        });
    }

    /**
     * The View parameter is the clicked button and goes unused; model and position are the ones
     * bound when the dialog was last shown.
     */
    void deleteOrder(final OrderStateModel model, final int position, View v) {
        presenter.deleteOrder(model, position);
        dialog.dismiss();
    }

    @Override
    public void showLoading() {
        DialogHelp.init().show(_mActivity);
    }

    @Override
    public void hideLoading() {
        DialogHelp.init().hide();
    }
}
