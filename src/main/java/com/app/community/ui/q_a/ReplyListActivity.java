/*
 * Hosts two QAndAListFragment pages, created with arguments 0 and 1, in a ViewPager whose tabs
 * come from a SlidingTabLayout. Views are found by id on the binding root. The title bar's left
 * button closes the activity and its right text is cleared. onActivityResult passes every result
 * to both pages.
 */
package com.app.community.ui.q_a;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.community.R;
import com.app.community.ui.fragment.QAndAListFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.lib.framework.base.SimpleBaseDataBindingActivity;
import com.lib.framework.view.ViewPagerAdapter;
import com.lib.view.CustomTitleBar;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Description : 回复列表
 */
@Route(path = "/community/ReplyListActivity") public class ReplyListActivity extends SimpleBaseDataBindingActivity {
  private List<SupportFragment> fragments;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_community_tablayout_viewpager;
  }

  @Override
  protected void initEventAndData(Bundle savedInstanceState) {
    CustomTitleBar customTitleBar = (CustomTitleBar) binding.getRoot().findViewById(R.id.titlebar);
    ViewPager viewPager = (ViewPager) binding.getRoot().findViewById(R.id.viewpages);
    SlidingTabLayout tabLayout_1 = (SlidingTabLayout) binding.getRoot().findViewById(R.id.slidingTablayout);

    customTitleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
      @Override public void onLeftClick() {
        finish();
      }
    });
    customTitleBar.setTitle_text("回复列表").setRight_button_text("");

    // The page order matches the tab title array, so the page built with 0 gets the first title
    // and the page built with 1 gets the second.
    fragments = new ArrayList<SupportFragment>() {
      {
        add(QAndAListFragment.newInstance(0));
        add(QAndAListFragment.newInstance(1));
      }
    };

    viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments,
        new String[] { "指定咨询", "系统派发" }));
    tabLayout_1.setViewPager(viewPager);
    tabLayout_1.setTextsize(15.0f);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Each page receives the same request and result codes and decides for itself whether they
    // apply. fragments is set in initEventAndData, so this loop relies on that method having run.
    for (int i = 0; i < fragments.size(); i++) {
      fragments.get(i).onActivityResult(requestCode, resultCode, data);
    }
  }
}
