/*
 * Hosts three tab fragments, loaded once into fl_tab_container with the first one shown, and
 * switches between them by showing one and hiding the current one. A tab changes when the user
 * taps the bar, when the MAIN_SELECT event arrives, or when onResume finds a MAIN_SELECT value
 * left behind; the last two also move the bar. It also binds CityService, asks its binder to load
 * cities once connected, and unbinds on the service's event or in onDestroy, whichever comes
 * first.
 */
package hc.ttsl.app.home.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lib.framework.base.SimpleBaseDataBindingActivity;
import com.lib.framework.utils.OverallDataSingleton;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.databinding.ActivityMain2Binding;
import hc.ttsl.app.home.service.CityService;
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

    /**
     * Indexes match tab positions 0 to 2; all three are created in initEventAndData.
     */
    private SupportFragment[] fragments = new SupportFragment[3];

    /**
     * Starts at 0 to match the fragment that loadMultipleRootFragment shows first.
     */
    private int currentTab = 0;

    /**
     * Holds bindService's result, so unbinding happens only after a successful bind.
     */
    private boolean cityServiceBound;

    // 城市表由 CityService 装入, 装完后它发 "CityServiceUnBindServce"
    private ServiceConnection cityConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            ((CityService.MyBinder) service).loadCities();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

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
        // The event payload must be an Integer tab position; anything else fails the cast.
        rxManager.on("MAIN_SELECT", o -> selectTab((Integer) o));
        rxManager.on("CityServiceUnBindServce", o -> unbindCityService());
        cityServiceBound = bindService(new Intent(this, CityService.class), cityConnection, BIND_AUTO_CREATE);
    }

    /**
     * Clears the flag before unbinding, so the event and onDestroy together unbind only once; a
     * second unbindService on an unbound connection would throw IllegalArgumentException.
     */
    void unbindCityService() {
        if (cityServiceBound) {
            cityServiceBound = false;
            unbindService(cityConnection);
        }
    }

    @Override
    protected void onDestroy() {
        unbindCityService();
        super.onDestroy();
    }

    /**
     * 标签页经由本页发起的请求(选城市 5555、扫码 131、登录 1)的结果交回给各标签页
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every fragment gets every result, so each must check requestCode itself.
        for (SupportFragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 其他页面回到主页前放下的标签位置, 只用一次
        Object tab = OverallDataSingleton.getInstance().get("MAIN_SELECT");
        // instanceof ignores a missing or non-Integer value; removing the value first keeps the
        // next onResume from switching again.
        if (tab instanceof Integer) {
            OverallDataSingleton.getInstance().remove("MAIN_SELECT");
            selectTab((Integer) tab);
        }
    }

    void selectTab(int position) {
        // Moves the bar as well, since only user taps move it on their own; onTabSelect therefore
        // calls showTab alone.
        binding.tabLayout.setCurrentTab(position);
        showTab(position);
    }

    void showTab(int position) {
        // Choosing the current tab does nothing. From 0 to 2: show fragments[2], hide
        // fragments[0], and currentTab becomes 2. A position outside 0..2 throws
        // ArrayIndexOutOfBoundsException.
        if (position != currentTab) {
            showHideFragment(fragments[position], fragments[currentTab]);
            currentTab = position;
        }
    }

    /**
     * All tabs share one selected and one unselected icon; only the title differs.
     */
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
