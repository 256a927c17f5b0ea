/*
 * Despite its name, this is a fragment that lists orders in five status tabs. newInstance stores a
 * type string in the arguments. initEventAndData builds a view pager of AllStateOrderFragment
 * pages, one per status, titled by TAB_TITLES in the same order. It attaches the tab strip and
 * then selects the tab that matches the stored type. initPlaceholder currently does nothing.
 */
package com.app.business.ui.order;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.business.R;
import com.app.business.databinding.ActivityOrderBinding;
import com.app.business.ui.fragment.AllStateOrderFragment;
import com.lib.framework.base.SimpleBaseDataBindingFragment;
import com.lib.framework.view.ViewPagerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

@Route(path = "/business/OrderActivity")
public class OrderActivity extends SimpleBaseDataBindingFragment<ActivityOrderBinding> {

    /**
     * Titles pair with the pages in setupTabs by index. Reordering or adding one needs the same
     * change in the other, or labels will not match their pages.
     */
    public static String[] TAB_TITLES = {"已付款", "待点评", "已点评", "退款", "全部订单"};

    /**
     * Creating the fragment through this method matters, because setupTabs reads "type" from the
     * arguments. A fragment without arguments would fail there.
     */
    public static OrderActivity newInstance(String type){
        OrderActivity orderActivity = new OrderActivity();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        orderActivity.setArguments(bundle);
        return orderActivity;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    /**
     * The initial 0 is always overwritten in setupTabs, whose default branch picks 4.
     */
    private int selectedTab = 0;


    @Override
    protected void initEventAndData() {
        setupTabs();
        initPlaceholder();
    }

    private void initPlaceholder(){
    }



    private void setupTabs(){
        // Must be non-null: a String switch calls hashCode on its value, so a null type throws
        // NullPointerException below.
        String orderType = getArguments().getString("type");
        // Pages are added in the same status order as TAB_TITLES. Each page gets the status string
        // that the switch below maps back to its index.
        mViewBinding.viewPager.setAdapter(
                new ViewPagerAdapter(getChildFragmentManager(),
                new ArrayList<SupportFragment>(){
                    {
                        add(AllStateOrderFragment.newInstance("HAS_THE_PAYMENT"));
                        add(AllStateOrderFragment.newInstance("FOR_COMMENTS"));
                        add(AllStateOrderFragment.newInstance("ALREADY_COMMENT"));
                        add(AllStateOrderFragment.newInstance("REFUND"));
                        add(AllStateOrderFragment.newInstance("ALL_ORDERS"));
                    }
                }, TAB_TITLES));
        mViewBinding.tabLayout.setViewPager(mViewBinding.viewPager);
        // Keeps up to three pages on each side alive. From the middle tab (index 2), all four
        // other pages stay loaded. From tab 0, pages 1 to 3 stay and page 4 may be released.
        mViewBinding.viewPager.setOffscreenPageLimit(3);
        mViewBinding.tabLayout.setTextsize(15);
        AutoUtils.auto(mViewBinding.tabLayout);
        // Maps the type to its page index. For example, "REFUND" gives 3, while "ALL_ORDERS" or
        // any unrecognised value gives 4, the all-orders page.
        switch (orderType){
            case "HAS_THE_PAYMENT":
                selectedTab = 0;
                break;
            case "FOR_COMMENTS":
                selectedTab = 1;
                break;
            case "ALREADY_COMMENT":
                selectedTab = 2;
                break;
            case "REFUND":
                selectedTab = 3;
                break;
            case "ALL_ORDERS":
                selectedTab = 4;
                break;
            default:
                selectedTab = 4;
                break;
        }
        // Runs after the pager is attached, so the index refers to the five pages set above.
        mViewBinding.tabLayout.setCurrentTab(selectedTab);
    }

}
