/*
 * Shows stored search history in a vertical list supplied by a presenter. Dagger injects the
 * presenter in initView. The presenter reloads history on every resume and whenever refreshHistory
 * is called, and hands back an adapter through setAdapter. setAdapter attaches that adapter with a
 * linear layout manager. SearchActivity calls refreshHistory each time it switches back to this
 * fragment.
 */
package com.app.business.ui.search.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.app.business.R;
import com.app.business.base.BaseDi2Fragment;
import com.app.business.databinding.FragmentBusinessSeachHistoryBinding;
import com.app.business.mvp.contract.SearchHistoryView;
import com.app.business.mvp.presenter.SearchHistoryPresenter;
import com.lib.view.adapter.MultiTypeAdapter;

/**
 * 搜索历史页面
 */
public class SeachHistoryFragment extends BaseDi2Fragment<SearchHistoryPresenter, FragmentBusinessSeachHistoryBinding> implements SearchHistoryView {
    public static SeachHistoryFragment newInstance() {
        return new SeachHistoryFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business_seach_history;
    }

    @Override
    protected void initView() {
        // Sets the presenter field that onResume and refreshHistory call.
        createComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadHistory();
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        // A new layout manager is set on every call along with the adapter.
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.recyclerview.setAdapter(adapter);
    }

    public void refreshHistory() {
        presenter.loadHistory();
    }
}
