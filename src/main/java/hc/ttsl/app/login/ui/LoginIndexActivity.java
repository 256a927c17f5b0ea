/*
 * Hosts the login fragments in one activity and routes the user onward once login finishes. The
 * "Show_Fragment_To_Go" intent extra selects the root fragment, and "Where_do_you_want_to_go" sets
 * where to go afterwards. Fragments talk back through three rxManager events: switch to another
 * login fragment, finish login, or open an activity class. Finishing sends users without a
 * referrer code to the recommender page, and the back key gets special handling on the quick-login
 * page.
 */
package hc.ttsl.app.login.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.base.SimpleBaseActivity;
import com.lib.framework.database.UserInfoHelp;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;

import hc.ttsl.app.login.R;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Func: 登录首页
 */
@Route(path = "/login/LoginIndexActivity")
public class LoginIndexActivity extends SimpleBaseActivity {
    
    /**
     * Read from the intent in initFragment and forwarded in handleFinishSomething; null or empty
     * means the home page.
     */
    private String targetPath;
    
    @Autowired
    RxSharedPreferencesService rxSharedPreferencesService;
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_indexs;
    }
    
    @Override
    protected void initEventAndData(Bundle bundle) {
        // Injection runs first, so rxSharedPreferencesService is set before any event handler or
        // fragment can use it.
        ARouter.getInstance()
                .inject(this);
        registerEvents();
        initFragment();
    }
    
    private void registerEvents() {
        rxManager.on("Show_Fragment_To_Go", o -> showFragment(o));
        rxManager.on("Do_Finish_Something", o -> handleFinishSomething(o));
        rxManager.on("GO_TO_DO", o -> handleGoToDo(o));
    }
    
    void showFragment(Object o) {
        // String.valueOf turns a null payload into "null", which createFragment maps to the
        // quick-login page. An unknown path gives null, and nothing is started.
        SupportFragment fragment = createFragment(String.valueOf(o));
        if (fragment != null) {
            start(fragment);
        }
    }
    
    void handleFinishSomething(Object target) {
        String type = getIntent().getStringExtra("NO_ADD_ACTIVITY");
        // The target argument is not read. For example, a payload of "/home/MainActivity" still
        // leads to the recommender page when the user has no groom code. Otherwise it leads to
        // targetPath when no "NO_ADD_ACTIVITY" extra is set.
        if (TextUtils.isEmpty(UserInfoHelp.getUserInfo()
                .getGroom_code())) {//如果未绑定推荐人
            ARouter.getInstance()
                    .build("/home/RecommenderActivity")
                    .with(getIntent().getExtras())
                    .withString("type", "LOGININDEXACTIVITY")
                    .withString("NO_ADD_ACTIVITY", type)
                    .withString("Where_do_you_want_to_go", targetPath)
                    .navigation();
            // Finishes at once, after handing the original extras, type and targetPath to the
            // recommender page so it can carry the flow on.
            finish();
            
        } else if (TextUtils.isEmpty(type)) {
            ARouter.getInstance()
                    .build(TextUtils.isEmpty(targetPath) ? "/home/MainActivity" : targetPath)
                    .with(getIntent().getExtras())
                    .greenChannel()
                    .navigation(activity, new NavigationCallback() {
                        @Override
                        public void onFound(Postcard postcard) {
                        }
                        
                        @Override
                        public void onLost(Postcard postcard) {
                        }
                        
                        @Override
                        public void onArrival(Postcard postcard) {
                            finish();
                        }
                        
                        @Override
                        public void onInterrupt(Postcard postcard) {
                        }
                    });
        } else {
            // A non-empty "NO_ADD_ACTIVITY" means the caller expects a result, so this returns
            // result code 1 with no data instead of opening a page.
            setResult(1, null);
            finish();
        }
    }
    
    void handleGoToDo(Object target) {
        // The payload is cast to Class, so senders of "GO_TO_DO" must post a class object.
        openActivity((Class)target, false);
    }
    
    private void onBackToMain() {
        // With "isBackGotoMain" set, back opens the home page and this activity closes on arrival.
        // Without it, normal back handling applies.
        if (getIntent().getBooleanExtra("isBackGotoMain", false)) {
            ARouter.getInstance()
                    .build("/home/MainActivity")
                    .greenChannel()
                    .navigation(this, new NavigationCallback() {
                        @Override
                        public void onFound(Postcard postcard) {
                        }
                        
                        @Override
                        public void onLost(Postcard postcard) {
                        }
                        
                        @Override
                        public void onArrival(Postcard postcard) {
                            finish();
                        }
                        
                        @Override
                        public void onInterrupt(Postcard postcard) {
                        }
                    });
        } else {
            super.onBackPressedSupport();
        }
    }
    
    @Override
    public void onBackPressedSupport() {
        // Only the quick-login page gets the special back behaviour; any other top fragment uses
        // the default.
        if (getTopFragment() instanceof LoginQuickActivity) {
            onBackToMain();
        } else {
            super.onBackPressedSupport();
        }
    }
    
    /**
     * 根据登陆类型显示相应fragment
     */
    private void initFragment() {
        targetPath = getIntent().getStringExtra("Where_do_you_want_to_go");
        // A missing extra makes getStringExtra return null, which String.valueOf turns into
        // "null". That case selects the quick-login fragment.
        SupportFragment fragment = createFragment(String.valueOf(getIntent().getStringExtra("Show_Fragment_To_Go")));
        if (fragment != null) {
            // An unrecognised path leaves the container without a root fragment.
            loadRootFragment(R.id.fragment, fragment);
        }
    }
    
    private SupportFragment createFragment(String type) {
        SupportFragment fragment = null;
        // Both callers pass the result of String.valueOf, so type is never null here and the
        // switch cannot throw.
        switch (type) {
            case "/login/LoginFistActivity":
                fragment = LoginFistActivity.newInstance();
                break;
            case "/login/LoginQuickActivity":
            case "null":
            case "":
                // The quick-login fragment gets the same "isBackGotoMain" flag that onBackToMain
                // checks.
                fragment = LoginQuickActivity.newInstance(getIntent().getBooleanExtra("isBackGotoMain", false));
                break;
            case "/login/LoginActivity":
                fragment = LoginActivity.newInstance();
                break;
            case "/login/RegisterActivity":
                fragment = RegisterActivity.newInstance();
                break;
            case "/login/ForgetPasswordByPhoneActivity":
                fragment = ForgetPasswordByPhoneActivity.newInstance();
                break;
            default:
                break;
        }
        return fragment;
    }
}
