package hc.ttsl.app.home.mvp.presenter;

import android.text.TextUtils;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.bean.UserInfo;
import com.lib.framework.database.UserInfoHelp;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.utils.T;
import com.lib.framework.utils.rxandroid.RxUtil;

import hc.ttsl.app.home.http.HomeApiService;
import hc.ttsl.app.home.mvp.component.ModifyAttributeContract;

import javax.inject.Inject;

/**
 * Presenter for editing the nickname; it sends the new value to the server and mirrors it into the
 * locally stored user profile on success.
 */
public class ModifyAttributePresenter extends RxPresenter<ModifyAttributeContract.View> {
    @Autowired
    HomeApiService apiService;

    /**
     * Read once at construction, so a profile saved elsewhere after this point is not seen here
     * and is overwritten by saveNickname.
     */
    private UserInfo userInfo = UserInfoHelp.getUserInfo();

    @Inject
    public ModifyAttributePresenter() {
        // Fills apiService through ARouter, not Dagger; every request below depends on this having
        // run first.
        ARouter.getInstance().inject(this);
    }

    void showLoading() {
        view.showLoading();
    }

    /**
     * Empty or null names are refused with a toast before any request is made.
     */
    public void updateNickname(String nickName) {
        if (TextUtils.isEmpty(nickName)) {
            T.showToast("昵称不能为空");
            return;
        }
        addSubscription(
                apiService.getApiService()
                        .requestMemberInfo("modify_nickname", new Ason().put("nickname", nickName).toString())
                        .compose(RxUtil.handleResult())
                        .compose(RxUtil.applySchedulers())
                        .doOnSubscribe(() -> showLoading())
                        .subscribe(avatar -> saveNickname(nickName, avatar), new RxErrorAction())
        );
    }

    /**
     * The avatar value from the response is passed in but not used; only the nickname is stored
     * and shown.
     */
    void saveNickname(String nickName, String avatar) {
        view.hideLoading();
        userInfo.setNickname(nickName);
        UserInfoHelp.saveUserInfo(userInfo);
        view.showModifiedValue(nickName);
    }

}
