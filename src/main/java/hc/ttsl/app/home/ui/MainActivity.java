package hc.ttsl.app.home.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lib.framework.base.SimpleBaseDataBindingActivity;
import com.lib.framework.utils.OverallDataSingleton;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.databinding.ActivityMain2Binding;
import hc.ttsl.app.home.ui.index.OneFragment;
import hc.ttsl.app.home.ui.personalcenter.PersonalCenterIndexFrgment;
import hc.ttsl.app.home.ui.qanda.QAndAThreeFragment;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 主页: 底部三个标签(首页, 问诊, 我的), 上面是对应的页面。
 * 其他页面用事件 "MAIN_SELECT" 或在 OverallDataSingleton 中放 "MAIN_SELECT" 来选中某个标签。
 */
@Route(path = "/home/MainActivity")
public class MainActivity extends SimpleBaseDataBindingActivity<ActivityMain2Binding> {

    private SupportFragment[] fragments = new SupportFragment[3];

    private int currentTab = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main2;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        fragments[0] = OneFragment.newInstance();
        fragments[1] = QAndAThreeFragment.newInstance();
        fragments[2] = PersonalCenterIndexFrgment.newInstance();
        loadMultipleRootFragment(R.id.fl_tab_container, 0, fragments);

        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TabEntity("首页"));
        tabs.add(new TabEntity("问诊"));
        tabs.add(new TabEntity("我的"));
        binding.tabLayout.setTabData(tabs);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        rxManager.on("MAIN_SELECT", o -> selectTab((Integer) o));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 其他页面回到主页前放下的标签位置, 只用一次
        Object tab = OverallDataSingleton.getInstance().get("MAIN_SELECT");
        if (tab != null) {
            OverallDataSingleton.getInstance().remove("MAIN_SELECT");
            selectTab((Integer) tab);
        }
    }

    void selectTab(int position) {
        binding.tabLayout.setCurrentTab(position);
        showTab(position);
    }

    void showTab(int position) {
        if (position != currentTab) {
            showHideFragment(fragments[position], fragments[currentTab]);
            currentTab = position;
        }
    }

    static class TabEntity implements CustomTabEntity {
        private String title;

        TabEntity(String title) {
            this.title = title;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return R.drawable.home_tab_selected;
        }

        @Override
        public int getTabUnselectedIcon() {
            return R.drawable.home_tab_unselected;
        }
    }
}
