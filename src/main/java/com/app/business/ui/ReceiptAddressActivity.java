/*
 * Shows the list of receipt addresses and opens the screen for adding a new one. The list content
 * arrives through setAdapter (ListContract.View) as a MultiTypeAdapter, which is wrapped for the
 * recycler view. The title bar's left button closes the screen.
 */
package com.app.business.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.app.business.R;
import com.app.business.base.BaseDi2Activity;
import com.app.business.databinding.ActivityReceiptAddressBinding;
import com.app.business.mvp.contract.ListContract;
import com.app.business.mvp.presenter.ReceiptAddressPresenter;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;
import com.lib.view.CustomTitleBar;
import com.lib.view.adapter.MultiTypeAdapter;

/**
 * 收货地址
 */
public class ReceiptAddressActivity extends BaseDi2Activity<ReceiptAddressPresenter, ActivityReceiptAddressBinding> implements ListContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receipt_address;
    }

    @Override
    protected void initView() {
        // The component injects the presenter before initData runs its setup.
        createComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
        // Opens NewReceiptAddressActivity with no extras. Nothing in this class reloads the list
        // when that screen returns.
        binding.newAddressButton.setOnClickListener(v -> startActivity(new Intent(activity, NewReceiptAddressActivity.class)));
    }

    @Override
    public void setAdapter(MultiTypeAdapter adp) {
        // Every setAdapter call also installs a new layout manager.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The recycler view takes an LRecyclerViewAdapter, so the given adapter is wrapped rather
        // than set directly.
        binding.recyclerView.setAdapter(new LRecyclerViewAdapter(adp));
    }
}
