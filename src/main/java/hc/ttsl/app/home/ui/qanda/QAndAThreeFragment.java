/*
 * Hosts three service tabs in a view pager that show only while the stored islogin flag is true,
 * and a login prompt otherwise. The presenter is injected in initView, and the preferences service
 * is injected through ARouter in onViewCreated. Listeners are registered only after that, because
 * the login subscription needs the service. Every change of the flag switches between the tabbed
 * content and the login frame until the view is destroyed. A MAIN_SELECT event on the presenter's
 * rxManager resets the inner tab, and currentTab keeps the user's choice across login changes.
 */
package hc.ttsl.app.home.ui.qanda;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pribevia.statelayout.StateLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lib.framework.base.mvp.IBaseView;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.framework.view.ViewPagerAdapter;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.zhy.autolayout.utils.AutoUtils;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.base.BaseDiFragment;
import hc.ttsl.app.home.databinding.FragmentQABinding;
import hc.ttsl.app.home.mvp.presenter.QAndAThreePresenter;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

import rx.functions.Action1;

public class QAndAThreeFragment extends BaseDiFragment<QAndAThreePresenter, FragmentQABinding> implements IBaseView {
    @Autowired
    RxSharedPreferencesService sharedPreferencesService;
    /**
     * Built once, on the first emission that reports the user as logged in.
     */
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * The last inner tab the user chose, reapplied on every logged-in emission; it starts at 0.
     */
    private int currentTab = 0;

    public static QAndAThreeFragment newInstance() {
        return new QAndAThreeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_q_a;
    }

    @Override
    protected void initView() {

        getFragmentComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before initListeners, since the login subscription uses
        // sharedPreferencesService, which is null until this injection.
        ARouter.getInstance().inject(this);
        initListeners();
    }


    private void initListeners() {
        // onMainTabSelected casts the payload to int, so senders must post an Integer.
        presenter.rxManager.on("MAIN_SELECT", (m) -> onMainTabSelected(m));
        // The islogin preference is watched as a stream, moved to the schedulers RxUtil applies,
        // and unsubscribed at DESTROY_VIEW, so updates stop when the view goes away.
        sharedPreferencesService.getRxSharedPreferences().getBoolean("islogin").asObservable().compose(RxUtil.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        updateLoginState((Boolean) o);
                    }

                    public void updateLoginState(Boolean logined) {
                        binding.viewPager.setVisibility(logined ? View.VISIBLE : View.GONE);
                        if (logined) {
                            binding.stateLayout.setVisibility(View.VISIBLE);
                            binding.frameLayout.setVisibility(View.GONE);
                            binding.stateLayout.showState("CONTENT");
                            // The pager is set up only on the first logged-in emission; later true
                            // emissions reuse it and create no second set of child fragments.
                            if (binding.viewPager.getAdapter() == null) {

                                // Position 0 is ServiceCurrentListFragment, 1 is MyDoctorFragment
                                // and 2 is ServiceAllListFragment, paired by index with the title
                                // array.
                                viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), new ArrayList<SupportFragment>() {
                                    {
                                        add(ServiceCurrentListFragment.newInstance());
                                        add(MyDoctorFragment.newInstance());
                                        add(ServiceAllListFragment.newInstance());
                                    }
                                }, new String[]{"当前服务", "我的医生", "全部服务"});
                                binding.viewPager.setAdapter(viewPagerAdapter);
                                binding.tabLayout.setViewPager(binding.viewPager);
                                // With three pages, a limit of 3 keeps every page alive, so
                                // switching tabs neither rebuilds the fragments nor reloads their
                                // lists.
                                binding.viewPager.setOffscreenPageLimit(3);
                                binding.tabLayout.setTextsize(15);
                                AutoUtils.auto(binding.tabLayout);
                            }
                            // Reapplies the stored tab; for example, after logging out and back
                            // in, the pager returns to the tab that currentTab last recorded.
                            binding.tabLayout.setCurrentTab(currentTab);
                        } else {
                            binding.stateLayout.setVisibility(View.GONE);
                            binding.frameLayout.setVisibility(View.VISIBLE);

                            // Each logged-out emission sets a new click listener, replacing the
                            // one set before.
                            binding.layoutLoginView.loginButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ARouter.getInstance().build("/login/LoginIndexActivity").withString("NO_ADD_ACTIVITY", "NO_ADD_ACTIVITY__SETRESULT")
                                            .navigation(getActivity(), 1);

                                }
                            });
                        }

                    }
                });
        // The state layout's refresh and login actions both open the login screen with request
        // code 1, the same as the login button.
        binding.stateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                ARouter.getInstance().build("/login/LoginIndexActivity").withString("NO_ADD_ACTIVITY", "NO_ADD_ACTIVITY__SETRESULT")
                        .navigation(getActivity(), 1);
            }
        });
        binding.stateLayout.setMloginListener(new StateLayout.OnViewLoginListener() {
            @Override
            public void loginClick() {
                ARouter.getInstance().build("/login/LoginIndexActivity").withString("NO_ADD_ACTIVITY", "NO_ADD_ACTIVITY__SETRESULT")
                        .navigation(getActivity(), 1);
            }
        });
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Recorded so that a later login-state emission can restore this tab.
                currentTab = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    void onMainTabSelected(Object o) {
        int mainTab = (int) o;
        // Only main tab 1 resets the inner pager to its first tab; any other value is ignored.
        if (1 == mainTab) {
            binding.tabLayout.setCurrentTab(0);
        }
    }
}
