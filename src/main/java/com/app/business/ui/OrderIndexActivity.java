/*
 * Switches between two order fragments with a segmented tab, using hide and show so each fragment
 * keeps its state. Both fragments are built up front, and each is added to the container only the
 * first time its tab is shown. current tracks which one is visible. Back, whether pressed or from
 * the left button, may open the main screen through ARouter before the activity finishes.
 */
package com.app.business.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.R;
import com.app.business.databinding.ActivityOrderIndexBinding;
import com.app.business.ui.order.OrderActivity;
import com.app.business.ui.order.OrderConsultationListActivity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lib.framework.base.SimpleBaseDataBindingActivity;

/**
 * 我的订单: 商家订单(按状态分页签)与咨询订单
 * "type" is the order state tab opened first; "tag" "gotoMain" makes back return to the main screen.
 */
@Route(path = "/business/OrderIndexActivity")
public class OrderIndexActivity extends SimpleBaseDataBindingActivity<ActivityOrderIndexBinding> {

    /**
     * Index 0 holds the shop orders fragment and index 1 the consultation orders fragment,
     * matching the tab positions.
     */
    private Fragment[] fragments = new Fragment[2];
    /**
     * -1 means nothing is shown yet, so the first showTab hides nothing.
     */
    private int current = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_index;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        String type = getIntent().getStringExtra("type");
        // A missing or empty "type" opens the order list on "ALL_ORDERS".
        fragments[0] = OrderActivity.newInstance(TextUtils.isEmpty(type) ? "ALL_ORDERS" : type);
        fragments[1] = new OrderConsultationListActivity();
        binding.leftButton.setOnClickListener(v -> onBackPressed());
        binding.segmentTabLayout.setTabData(new String[]{"商家订单", "咨询订单"});
        binding.segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Shows the first tab at once, because the tab listener does not fire for the tab that
        // starts selected.
        showTab(0);
    }

    void showTab(int position) {
        // Selecting the tab that is already shown does nothing, so no empty transaction is
        // committed.
        if (position == current) {
            return;
        }
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != -1) {
            transaction.hide(fragments[current]);
        }
        // A fragment is added once and after that only shown, so switching back keeps its state
        // instead of building a new one. For example, tabs 0, 1, 0 give add 0, then hide 0 and add
        // 1, then hide 1 and show 0.
        if (fragments[position].isAdded()) {
            transaction.show(fragments[position]);
        } else {
            transaction.add(hc.ttsl.R.id.context_fl_a, fragments[position]);
        }
        transaction.commit();
        current = position;
    }

    @Override
    public void onBackPressed() {
        // Only the exact tag "gotoMain" opens the main screen; in every case the activity then
        // finishes.
        if (TextUtils.equals(getIntent().getStringExtra("tag"), "gotoMain")) {
            ARouter.getInstance().build("/home/MainActivity").navigation();
        }
        finish();
    }
}
