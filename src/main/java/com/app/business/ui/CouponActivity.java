/*
 * Lists coupons from CouponPresenter in one unpaged list and can act as a picker. The
 * "server_price" extra is passed to loadCoupons. When that extra is non-empty, tapping a coupon
 * returns it to the caller. Pull-to-refresh calls reload, and the state-layout retry calls
 * refresh2.
 */
package com.app.business.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.app.business.R;
import com.app.business.base.BaseDi2Activity;
import com.app.business.bean.CouponModel;
import com.app.business.databinding.ActivityBusinessCouponBinding;
import com.app.business.mvp.contract.CouponView;
import com.app.business.mvp.presenter.CouponPresenter;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;
import com.github.recyclerView.recyclerview.RecycleViewDivider;
import com.lib.framework.IC;
import com.lib.view.CustomTitleBar;
import com.lib.view.adapter.MultiTypeAdapter;

/**
 * 优惠券
 */
@Route(path = "/business/CouponActivity")
public class CouponActivity extends BaseDi2Activity<CouponPresenter, ActivityBusinessCouponBinding>
        implements CouponView {

    /**
     * 这个不为空表示选择优惠券
     */
    private String serverPrice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_coupon;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData(Bundle saveInstanceState) {

        initExtras();

        bindListeners();

        // Runs after listeners are bound, so refresh callbacks exist before the first load starts.
        loadArguments();
    }

    private void loadArguments() {
        // A null or empty value still loads coupons, but selectCoupon then does nothing.
        serverPrice = getIntent().getStringExtra("server_price");
        presenter.loadCoupons(serverPrice);
    }

    private void bindListeners() {
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });

        binding.recyclerView.setOnRefreshListener(() -> refreshData());
        binding.stateLayout.setRefreshListener(() -> reloadData());
    }

    void refreshData() {
        presenter.reload();
    }

    void reloadData() {
        presenter.refresh2();
    }

    private void initExtras() {

    }

    @Override
    public void showState(String state) {
        binding.stateLayout.showState(state);
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setHasFixedSize(true);

        binding.recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
        // Load-more is turned off, so only refresh and the first load fill the list.
        binding.recyclerView.setLoadMoreEnabled(false);

        binding.recyclerView.addItemDecoration(
                new RecycleViewDivider
                        .Builder(activity)
                        .setDividerHeight(10)
                        .builder());
    }

    @Override
    public void onPageLoaded(int size) {
        binding.recyclerView.refreshComplete(size);
    }

    @Override
    public void showFooter(@IC.showStateView String state) {
        binding.recyclerView.showStataRecyclerView(state);
    }

    @Override
    public void selectCoupon(CouponModel data) {
        //选择优惠券
        if (!TextUtils.isEmpty(serverPrice)) {
            // The JSON goes through the Intent(String) constructor, which sets it as the intent
            // action, so the caller reads it back with getAction() under result code 2.
            setResult(2, new Intent(JSON.toJSONString(data)));
            finish();
        }
    }


}
