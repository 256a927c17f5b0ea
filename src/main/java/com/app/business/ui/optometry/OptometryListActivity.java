/*
 * Shows a paged, pull-to-refresh list whose adapter, page results and footer states all come from
 * the presenter. initData wires the listeners first and then asks for the first page through
 * refresh2, the same call the state layout's retry uses. The presenter supplies a MultiTypeAdapter
 * through setAdapter, reports each loaded page through onPageLoaded, and sets footer states
 * through showFooter. The view callback returnSelectedDoctor sends a doctor JSON string back to
 * the caller and closes the list.
 */
package com.app.business.ui.optometry;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.app.business.R;
import com.app.business.base.BaseDi2Activity;
import com.app.business.databinding.FragmentBusinessOptometryLrecyclerviewBinding;
import com.app.business.mvp.contract.OptometryListView;
import com.app.business.mvp.presenter.OptometryListPresenter;
import com.pribevia.statelayout.StateLayout;
import com.github.recyclerView.ItemDecoration.DividerDecoration;
import com.github.recyclerView.interfaces.OnLoadMoreListener;
import com.github.recyclerView.interfaces.OnNetWorkErrorListener;
import com.github.recyclerView.interfaces.OnRefreshListener;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;
import com.lib.framework.IC;
import com.lib.view.CustomTitleBar;
import com.lib.view.adapter.MultiTypeAdapter;

public class OptometryListActivity extends BaseDi2Activity<OptometryListPresenter, FragmentBusinessOptometryLrecyclerviewBinding> implements
		OptometryListView {

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_business_optometry_lrecyclerview;
	}

	@Override
	protected void initView() {
		createComponent().inject(this);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		initListeners();
		loadFirstPage();
	}

	private void initListeners() {
		binding.customTitlebar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
			@Override
			public void onLeftClick() {
				finish();
			}
		});
		binding.recyclerview.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				onLoadMoreAction();
			}
		});
		// Pull-to-refresh calls presenter.reload, while the first load and the state layout retry
		// call refresh2.
		binding.recyclerview.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh() {
				onRefreshAction();
			}
		});
		// Both load-more handlers call presenter.loadMore, so either registration pages in the
		// same way.
		binding.recyclerview.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				loadMoreAction();
			}
		});
		// The network-error footer's reload asks for the next page again through loadMore, rather
		// than starting over from the first page.
		binding.recyclerview.setNetWorkErrorView(new OnNetWorkErrorListener() {
			@Override
			public void reload() {
				retryLoad();
			}
		});
		binding.statelayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
			@Override
			public void refreshClick() {
				reloadData();
			}
		});
	}

	void onLoadMoreAction() {
		presenter.loadMore();
	}

	void onRefreshAction() {
		presenter.reload();
	}

	void loadMoreAction() {
		presenter.loadMore();
	}

	void retryLoad() {
		presenter.loadMore();
	}

	void reloadData() {
		presenter.refresh2();
	}

	private void loadFirstPage() {
		presenter.refresh2();
	}

	@Override
	public void showState(String state) {
		binding.statelayout.showState(state);
	}


	@Override
	public void setAdapter(MultiTypeAdapter adapter) {
		// addItemDecoration adds a new divider on each call, so calling setAdapter twice would
		// stack the dividers.
		DividerDecoration divider = new DividerDecoration.Builder(activity)
				                            .setHeight(R.dimen.dp_4)
				                            .setColorResource(R.color._F1F1F0)
				                            .build();
		binding.recyclerview.addItemDecoration(divider);
		binding.recyclerview.setLayoutManager(new LinearLayoutManager(activity));
		// The presenter's adapter is wrapped in LRecyclerViewAdapter before it is handed to the
		// list.
		binding.recyclerview.setAdapter(new LRecyclerViewAdapter(adapter));

	}

	@Override
	public void onPageLoaded(int itemCount) {
		// Ends the pending refresh or load-more on the list, passing the number of items the
		// presenter reports for the page.
		binding.recyclerview.refreshComplete(itemCount);
	}

	@Override
	public void showFooter(@IC.showStateView String state) {
		// state must be one of the IC.showStateView values.
		binding.recyclerview.showStataRecyclerView(state);
	}

	@Override
	public void returnSelectedDoctor(String doctorJson) {
		// Result code 1 returns the doctor JSON as the Intent action, then the list closes.
		setResult(1,new Intent(doctorJson));
		finish();
	}
}
