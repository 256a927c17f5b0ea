/*
 * Shows a shop's comments as a paged list. newInstance stores an int type and the shop id,
 * initData copies them into fields and asks the presenter for the first load, and scrolling to the
 * end asks for more. The presenter then drives the screen through the IPagingView callbacks, which
 * set up the list, report pages and switch states.
 */
package com.app.business.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.app.business.R;
import com.app.business.base.BaseDi2Fragment;
import com.app.business.databinding.FragmentBusinessLrecyclerviewBinding;
import com.app.business.mvp.IPagingView;
import com.app.business.mvp.presenter.BusinessCommentPresenter;
import com.pribevia.statelayout.StateLayout;
import com.github.recyclerView.interfaces.OnLoadMoreListener;
import com.github.recyclerView.interfaces.OnRefreshListener;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;
import com.lib.framework.IC;
import com.lib.view.adapter.MultiTypeAdapter;

/**
 * 商家评论
 */
public class BusinessCommentFragment extends BaseDi2Fragment<BusinessCommentPresenter, FragmentBusinessLrecyclerviewBinding> implements IPagingView {

    /**
     * param is the shop id, stored under "shopid" alongside the int "type"; both are read back in
     * loadArguments.
     */
    public static BusinessCommentFragment newInstance(int type, String param) {
        BusinessCommentFragment fragment = new BusinessCommentFragment();
        Bundle args = new Bundle();

        args.putInt("type", type);
        args.putString("shopid", param);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business_lrecyclerview;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // loadArguments must run first: loadData reads shopId and type right away, and the retry
        // listener reads them when clicked.
        loadArguments();
        initListeners();
        loadData();
    }

    /**
     * 加载更多、刷新与重试事件
     */
    private void initListeners() {
        binding.recycler.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });

        binding.recycler.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.reload();
            }
        });

        binding.rootLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                // Retrying from an error or empty state repeats the initial comment request for
                // the same shop and type.
                presenter.loadComments(shopId, type);
            }
        });
    }

    private String shopId;
    private int type;

    /**
     * 读取参数
     */
    private void loadArguments() {
        shopId = getArguments().getString("shopid");
        type = getArguments().getInt("type");
    }

    /**
     * 同步信息
     */
    private void loadData() {
        presenter.loadComments(shopId, type);
    }

    @Override
    public void showState(String state) {
        binding.rootLayout.showState(state);
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        // Each call installs a new linear layout manager and wraps the presenter's adapter for
        // LRecyclerView.
        binding.recycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.recycler.setAdapter(new LRecyclerViewAdapter(adapter));
        binding.recycler.setHasFixedSize(true);
        // Pull-to-refresh is switched off, so a pull gesture does not reach the reload() listener
        // registered in initListeners.
        binding.recycler.setPullRefreshEnabled(false);
    }

    @Override
    public void onPageLoaded(int page) {
        binding.recycler.refreshComplete(page);
    }

    @Override
    public void showFooter(@IC.showStateView String state) {
        binding.recycler.showStataRecyclerView(state);
    }
}
