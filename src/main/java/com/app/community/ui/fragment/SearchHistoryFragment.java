/*
 * Shows the saved search history as a vertical list. The injected presenter loads the history and
 * hands back its adapter through setAdapter. History is reloaded on every onResume and whenever a
 * host calls refreshHistory, so entries saved while this fragment was hidden show up when it
 * returns.
 */
package com.app.community.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.app.community.R;
import com.app.community.base.BaseDi2Fragment;
import com.app.community.databinding.FragmentSearchHistoryBinding;
import com.app.community.mvp.contract.SearchHistoryView;
import com.app.community.mvp.presenter.SearchHistoryPresenter;
import com.lib.view.adapter.MultiTypeAdapter;

public class SearchHistoryFragment extends BaseDi2Fragment<SearchHistoryPresenter, FragmentSearchHistoryBinding> implements
    SearchHistoryView {
    public static SearchHistoryFragment newInstance() {
        return new SearchHistoryFragment();
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_search_history;
    }

    @Override protected void initView() {
        getFragmentComponent().inject(this);
    }

    /**
     * Nothing is loaded here; the first load happens in onResume.
     */
    @Override protected void initData(Bundle bundle) {
    }

    @Override public void onResume() {
        super.onResume();
        presenter.loadHistory();
    }

    @Override public void setAdapter(MultiTypeAdapter adapter) {
        // Attaches the presenter's adapter, then a vertical LinearLayoutManager.
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
    }

    public void refreshHistory() {
        // Lets a host reload the list without waiting for onResume.
        presenter.loadHistory();
    }
}
