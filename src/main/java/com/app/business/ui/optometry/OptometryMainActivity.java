/*
 * Hosts two tabs in a view pager under a tab strip. The first is a shop fragment opened with type
 * 1, and the second is a search fragment from the community module; both are obtained by ARouter
 * path. The activity itself can be reached by its route path, and it has no view callbacks beyond
 * IBaseView.
 */
package com.app.business.ui.optometry;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.R;
import com.app.business.base.BaseDi2Activity;
import com.app.business.databinding.ActivityOptometryMainBinding;
import com.app.business.mvp.presenter.OptometryMainPresenter;
import com.lib.framework.base.mvp.IBaseView;
import com.lib.framework.view.ViewPagerAdapter;
import com.lib.view.CustomTitleBar;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

@Route(path = "/business/OptometryMainActivity")
public class OptometryMainActivity extends BaseDi2Activity<OptometryMainPresenter, ActivityOptometryMainBinding> implements IBaseView {


	@Override
	protected int getLayoutId() {
		return R.layout.activity_optometry_main;
	}

	@Override
	protected void initView() {
		createComponent().inject(this);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		initViewPager();
	}

	private void initViewPager() {
		binding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(),
				new ArrayList<SupportFragment>() {{
					// The casts assume each route yields a SupportFragment. The titles array below
					// pairs with this list by index: shops first, then optometrists.
					this.add((SupportFragment) ARouter.getInstance().build("/business/OptometryShopFragment")
							.withInt("type", 1).navigation());
					this.add((SupportFragment)ARouter.getInstance().build("/community/OptometrySearchFragment").navigation());
				}},
				new String[] { "眼镜店", "验光师" }));
		// The tab strip is bound after the pager has its adapter, so it can read the two pages and
		// their titles.
		binding.tabLayout.setViewPager(binding.viewPager);
		// A limit of 3 exceeds the two pages, so both fragments stay alive once they are created.
		binding.viewPager.setOffscreenPageLimit(3);
		binding.tabLayout.setTextsize(15);
		// Applies AutoLayout scaling to the tab strip after its text size is set.
		AutoUtils.auto(binding.tabLayout);
		binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
			@Override
			public void onLeftClick() {
				finish();
			}
		});
	}
}
