/*
 * Screen for adding a delivery address, shown as a list whose adapter the injected presenter
 * supplies through setAdapter. The activity adds only the title bar's back action and a vertical
 * layout manager.
 */
package com.app.business.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.app.business.R;
import com.app.business.base.BaseDi2Activity;
import com.app.business.databinding.ActivityNewReceiptAddressBinding;
import com.app.business.mvp.contract.ListContract;
import com.app.business.mvp.presenter.ReceiptAddressPresenter;
import com.lib.view.CustomTitleBar;
import com.lib.view.adapter.MultiTypeAdapter;

/**
 * 新增收货地址
 */
public class NewReceiptAddressActivity extends BaseDi2Activity<ReceiptAddressPresenter, ActivityNewReceiptAddressBinding> implements ListContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_receipt_address;
    }

    @Override
    protected void initView() {
        // Injection runs before initData, so the presenter is ready when data setup starts.
        createComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Only the left title button is handled, and it closes the screen.
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
    }

    @Override
    public void setAdapter(MultiTypeAdapter adp) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adp);
    }
}
