/*
 * Shows a paged, pull-to-refresh list of cases for one case type and toggles a bottom panel, with
 * the injected presenter owning the adapter, paging and loading. newInstance stores the type in
 * the arguments. initView injects the presenter, and initData reads the type, has the presenter
 * build the adapter for it, registers listeners and starts the first refresh. The presenter
 * reports back through setAdapter, showState, showPageSize and showCurrencyData. Bus events
 * "case_complete" and "CASE_EDIT", plus page results, decide the bottom panel, which never changes
 * for the "select_vision" type.
 */
package com.app.vision.ui.electronic_case.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.vision.R;
import com.app.vision.base.BaseDi2Fragment;
import com.app.vision.bean.CurrencyData;
import com.app.vision.databinding.LayoutAllCaseDetailsBinding;
import com.app.vision.mvp.contract.CaseAllView;
import com.app.vision.mvp.presenter.CaseAllPresenter;
import com.pribevia.statelayout.StateLayout;
import com.github.recyclerView.interfaces.OnLoadMoreListener;
import com.github.recyclerView.interfaces.OnNetWorkErrorListener;
import com.github.recyclerView.interfaces.OnRefreshListener;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;
import com.lib.framework.IC;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.view.adapter.MultiTypeAdapter;

import rx.functions.Action1;

public class CaseFragment extends BaseDi2Fragment<CaseAllPresenter, LayoutAllCaseDetailsBinding> implements CaseAllView {
    private String type;

    /**
     * The type is stored under the "type" key, which initArguments reads back when data is
     * initialised.
     */
    public static CaseFragment newInstance(String type) {
        CaseFragment fragment = new CaseFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_all_case_details;
    }

    @Override
    protected void initView() {
        // initData and every listener use presenter, and this injection is what supplies it.
        createFragmentComponent().injectCaseFragment(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The type has to be read and handed to the presenter before the listeners and the first
        // load, because both work against the adapter the presenter builds from it.
        initArguments();
        setListener();
        loadInitialData();
    }

    private void initArguments() {
        type = getArguments().getString("type");
        presenter.setupAdapter(type);
    }

    private void setListener() {
        presenter.rxManager.on("case_complete", new Action1<Object>() {
            @Override
            public void call(Object o) {
                onCaseComplete(o);
            }
        });
        presenter.rxManager.on("CASE_EDIT", new Action1<Object>() {
            @Override
            public void call(Object o) {
                onCaseEdit(o);
            }
        });
        binding.recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        binding.stateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                retryLoad();
            }
        });
        binding.recyclerView.setNetWorkErrorView(new OnNetWorkErrorListener() {
            @Override
            public void reload() {
                reloadData();
            }
        });
        binding.recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A shared flag stored under this key tells the next page it is creating a new
                // record; DocumentInfoView reads the same key to default the sex to 1.
                OverallDataSingleton.getInstance().put("IS_THE_CURRENT_PAGE_NEW_OR_LOADED",true);
                ARouter.getInstance().build("/vision/CaseDetails2Activity").navigation();
            }
        });
    }

    void onCaseComplete(Object o) {
        // The panel is hidden only when the list already has items; with an empty list a
        // completion event leaves it as it is.
        if (presenter.getAdapter().getItemCount() != 0) {
            setBottomVisible(false);
        }
    }

    void onCaseEdit(Object o) {
        setBottomVisible(true);
    }

    void refreshData() {
        // Pull-to-refresh only resets the presenter's page counter; any reload is left to the
        // presenter.
        presenter.resetPage();
    }

    void retryLoad() {
        presenter.startRefresh();
    }

    void reloadData() {
        // After a network error the retry asks for the next page rather than restarting from the
        // first.
        presenter.loadMore();
    }

    void loadMore() {
        presenter.loadMore();
    }

    private void loadInitialData() {
        presenter.startRefresh();
    }

    @Override
    public void setAdapter(MultiTypeAdapter mMultiTypeAdapter) {
        binding.recyclerView.setAdapter(new LRecyclerViewAdapter(mMultiTypeAdapter));
        // Load-more starts disabled when the adapter is attached.
        binding.recyclerView.setLoadMoreEnabled(false);
    }

    @Override
    public void showState(@IC.showStateView String stateView) {
        binding.stateLayout.showState(stateView);
    }

    @Override
    public void showPageSize(int pageSize) {
        // An empty first page means there are no cases, so the panel is shown and "MODIFY_STATE"
        // true is posted. For example, page index 1 with 0 items takes this branch, while page 2
        // with 0 items goes to the else branch.
        if (presenter.getPageIndex() == 1 && pageSize == 0) {
            setBottomVisible(true);
            presenter.rxManager.post("MODIFY_STATE",true);
        } else {
            presenter.rxManager.post("MODIFY_STATE",false);
            Object o = presenter.getAdapter().getTag();
            // Otherwise the panel stays visible only while the adapter's tag, as a string, equals
            // "edittext_temp".
            if (TextUtils.equals("edittext_temp", String.valueOf(o))) {
                setBottomVisible(true);
            } else {
                setBottomVisible(false);
            }
        }
        // The recycler is told how many items arrived only after the panel state is settled.
        binding.recyclerView.refreshComplete(pageSize);
    }

    public void setBottomVisible(boolean issible) {
        // For the "select_vision" type the panel's visibility is never changed.
        if (!TextUtils.equals(type, "select_vision")) {
            binding.fragmentLayout.setVisibility(issible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showStateView(@IC.showStateView String stateView) {
        binding.recyclerView.showStataRecyclerView(stateView);
    }

    @Override
    public void showCurrencyData(final CurrencyData currencyData) {
        // The presenter's callback may arrive on another thread, so publishing is moved to the
        // host activity's UI thread.
        _mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                publishData(currencyData);
            }
        });
    }

    /**
     * 发布修改数据
     */
    void publishData(CurrencyData currencyData){
        // The data is broadcast on the presenter's bus under the "UPDATA" key.
        presenter.rxManager.post("UPDATA",currencyData);
    }
}
