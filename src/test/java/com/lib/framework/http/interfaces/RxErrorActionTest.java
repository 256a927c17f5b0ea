package com.lib.framework.http.interfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.BaseApp;
import com.lib.framework.bean.UserInfo;
import com.lib.framework.database.UserInfoHelp;
import com.lib.framework.http.exception.ServerException;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;
import com.lib.framework.utils.rxandroid.rxPreferences.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class RxErrorActionTest {

    @Test
    public void tokenExpiredCodesClearTheUserAndTheLoginFlagOtherErrorsKeepThem() {
        Preference<Boolean> isLogin = ARouter.getInstance().navigation(RxSharedPreferencesService.class)
                .getRxSharedPreferences().getBoolean("islogin");
        for (int code : new int[]{10, 11}) {
            login();
            new RxErrorAction().call(new ServerException(code, "登录失效"));
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(UserInfoHelp.getUserInfo().getUser_id());
            assertFalse(isLogin.get());
        }

        login();
        new RxErrorAction().call(new ServerException(1000, "请稍后重试"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("7", UserInfoHelp.getUserInfo().getUser_id());
        assertTrue(isLogin.get());
    }

    private void login() {
        UserInfo user = new UserInfo();
        user.setUser_id("7");
        UserInfoHelp.saveUserInfo(user);
        ARouter.getInstance().navigation(RxSharedPreferencesService.class)
                .getRxSharedPreferences().getBoolean("islogin").set(true);
    }
}
