/*
 * Hosts the wallet screen. Three fragments for withdrawals, cash register records and income
 * records sit in a view pager linked to a sliding tab strip, under a title bar whose back arrow
 * closes the activity. The presenter is injected in initView, and initData then builds the pages
 * and tabs.
 */
package hc.ttsl.app.home.ui.wallet;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.framework.base.mvp.IBaseView;
import com.lib.framework.view.ViewPagerAdapter;
import com.lib.view.CustomTitleBar;
import com.zhy.autolayout.utils.AutoUtils;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.base.BaseDi2Activity;
import hc.ttsl.app.home.databinding.ActivityWalletBinding;
import hc.ttsl.app.home.mvp.presenter.WalletPresenter;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * <hr/>
 * 钱包activinty
 * <hr/>
 */
@Route(path = "/home/WalletActivity")
public class WalletActivity extends BaseDi2Activity<WalletPresenter, ActivityWalletBinding> implements IBaseView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initView() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initViews();
    }

    private void initViews() {
        // The state layout is switched straight to its content state, since this screen has no
        // loading step of its own.
        binding.stateLayout.showState("CONTENT");
        // The list order fixes the tab order: index 0 withdrawals, 1 cash register, 2 income
        // records. The title array has one entry per page.
        binding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), new ArrayList<SupportFragment>() {
            {
                add(WithdrawalsFragment.newInstance());
                add(CashRegisterFragment.newInstance());
                add(IncomeRecordFragment.newInstance());
            }
        }, new String[]{"", "", ""}));
        // Links the tab strip to the pager after the adapter is set, so it can read the three
        // pages.
        binding.slidingTabLayout.setViewPager(binding.viewPager);
        // With three pages, a limit of 3 keeps all pages alive, so swiping does not recreate the
        // fragments and repeat their initial loads.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.slidingTabLayout.setTextsize(15f);
        // Scales the tab layout with the autolayout helper once it is configured.
        AutoUtils.auto(binding.slidingTabLayout);
        binding.customTitleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
    }


}
