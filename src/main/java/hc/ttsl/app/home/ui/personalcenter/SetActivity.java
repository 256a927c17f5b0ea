/*
 * Settings page. It shows or hides the password and account rows from the "islogin" preference and
 * checks for an app upgrade through Bugly's Beta. It also routes to the password, about, feedback
 * and login pages. initView fills the ARouter-wired service before the Dagger presenter, and
 * initData subscribes to the login flag. That subscription is ended in onDestroy. Logout goes
 * through the presenter, and onLogout sends the user to the login page.
 */
package hc.ttsl.app.home.ui.personalcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.framework.utils.T;
import com.lib.utils.AppUtils;
import com.lib.view.CustomTitleBar;
import com.lib.view.help.DialogHelp;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.base.BaseDi2Activity;
import hc.ttsl.app.home.databinding.ActivitySetBinding;
import hc.ttsl.app.home.mvp.component.SetContract;
import hc.ttsl.app.home.mvp.presenter.SetPresenter;
import rx.Subscription;

/**
 *设置页面
 */
public class SetActivity extends BaseDi2Activity<SetPresenter, ActivitySetBinding> implements SetContract.View {
    public static void start(Context context) {
        context.startActivity(new Intent(context, SetActivity.class));
    }
    /**
     * Filled by ARouter.getInstance().inject in initView, and it must be set before initData
     * subscribes through it.
     */
    @Autowired
    RxSharedPreferencesService sharedPreferencesService;

    /**
     * Kept so that onDestroy can unsubscribe and the preference stream no longer calls into a
     * destroyed activity.
     */
    private Subscription loginStateSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    protected void initView() {
        // ARouter injection comes first so that sharedPreferencesService is ready when initData
        // runs.
        ARouter.getInstance().inject( this);
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.customTitlebar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
        // The preference observable emits the current value when subscribed and then emits again
        // on each change, so the rows follow login and logout while the page is open.
        loginStateSubscription = sharedPreferencesService.getRxSharedPreferences().getBoolean("islogin").asObservable().subscribe(o -> updateLoginState((Boolean)o));
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where initData never ran and nothing was subscribed.
        if (loginStateSubscription != null) {
            loginStateSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    void updateLoginState(Boolean isLogin){
        // Both the password row and pcLayout are shown only while logged in. The password row is
        // looked up by id instead of through binding.
        findViewById(R.id.modify_password).setVisibility(isLogin?View.VISIBLE:View.GONE);
        binding.pcLayout.setVisibility(isLogin?View.VISIBLE:View.GONE);
    }

    /**
     * The public single-View signature is the one that a layout's android:onClick calls.
     */
    public void onClickByLayout(View v) {
        presenter.logout();
    }

    public void onClickByPass(View v) {
        ARouter.getInstance().build( "/login/ModifyPasswordActivity").navigation();
    }


    public void onClickByUpdate(View v) {
        // The "checking" dialog is hidden in both branches below, whether or not upgrade info
        // exists.
        DialogHelp.init().show(new DialogHelp.Builder(this)
        .setMsg("正在检查..."));

        // Example: an offered versionCode of 12 against an installed 11 starts Beta.checkUpgrade.
        // An offered 11 against an installed 11 only shows the up-to-date toast.
        UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
        if (upgradeInfo == null) {
            DialogHelp.init().hide();
            T.showToast("无升级信息");
        } else {
            DialogHelp.init().hide();

            // only start the upgrade when the offered version is newer than the installed one
            if (upgradeInfo.versionCode>AppUtils.getVersionCode(this)){
                Beta.checkUpgrade();
            }else{
                T.showToast("您已经在使用最新版本的应用");
            }

        }


    }

    public void onClickByAbout(View view) {
        AboutActivity.start(activity);
    }



    @Override
    public void onLogout(){
        // Opens the login page, resets the stored "MAIN_SELECT" value to 0 and closes settings.
        ARouter.getInstance().build("/login/LoginIndexActivity").navigation();
        OverallDataSingleton.getInstance().put("MAIN_SELECT",0);
        finish();

    }

    public void onClickFeedBack(View view) {
        ARouter.getInstance().build("/home/FeedbackActivity").navigation();
    }
}
