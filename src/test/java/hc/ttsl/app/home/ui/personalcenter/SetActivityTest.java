/*
 * Covers the settings screen, opened by tapping 设置 on the signed-in 我的 tab. setUp keeps both the
 * main activity and the settings activity. assertLoggedOut checks the end state every logout path
 * must reach: the login screen started, settings closing, the stored user cleared, "islogin"
 * false, MAIN_SELECT reset, the tab showing the sign-in prompt and settings keeping only entries
 * that need no login. Logout is tried online, with a second main screen already destroyed, and
 * with no network. Other tests cover the remaining entries and the length limits on feedback.
 */
package hc.ttsl.app.home.ui.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.lib.framework.bean.UserInfo;
import com.lib.framework.database.UserInfoHelp;
import com.lib.framework.http.exception.ServerException;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.framework.utils.rxandroid.rxPreferences.Preference;

import hc.ttsl.Screens;
import hc.ttsl.app.home.R;
import hc.ttsl.app.home.http.HomeApiService;
import hc.ttsl.app.home.ui.MainActivity;
import hc.ttsl.server.Backend;
import hc.ttsl.server.BackendServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** the settings, opened from the personal centre of 张明; on a tall screen so that the tab is laid out whole */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class SetActivityTest {

    @Rule
    public final Screens screens = new Screens();
    private BackendServer backend;
    /**
     * Kept so assertLoggedOut can read the tab after logout.
     */
    private Activity main;
    private Activity settings;

    @Before
    public void setUp() {
        backend = Backend.start();
        Screens.signIn("13800138001", "abc123");
        main = screens.mainTab("我的");
        tap(main, "设置");
        settings = screens.open(screens.awaitNext());
    }

    private static Preference<Boolean> pref(String name) {
        // The same preference store the app reads; get and set act on the stored boolean.
        return ARouter.getInstance().navigation(RxSharedPreferencesService.class).getRxSharedPreferences().getBoolean(name);
    }

    private static String shown(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView());
    }

    /** taps the view showing the text (or its nearest ancestor that takes taps) */
    private static void tap(Activity activity, String text) {
        Screens.tap(Screens.withText(activity.getWindow().getDecorView(), text));
    }

    private void assertLoggedOut() {
        // awaitNext comes first because logout starts the login screen.
        assertEquals("hc.ttsl.app.login.ui.LoginIndexActivity", screens.awaitNext().getComponent().getClassName());
        assertTrue(settings.isFinishing());
        assertNull(UserInfoHelp.getUserInfo().getUser_id());
        assertFalse(pref("islogin").get());
        // The main screen's selected tab index is reset to 0.
        assertEquals(0, OverallDataSingleton.getInstance().get("MAIN_SELECT"));
        // The tab reacts to the "islogin" change only after the clock advances.
        screens.pass(200);
        assertTrue(Screens.texts(main.findViewById(R.id.fl_tab_container)).startsWith("[我的] [请登录]"));
        // signed out, the settings keep what needs no login
        assertEquals("[设置] [意见反馈] [检查更新] [关于我们]", shown(settings));
    }

    @Test
    public void loggingOutSignsOutOnTheServerAndRegistersPushAgain() {
        assertEquals("[设置] [修改密码] [意见反馈] [检查更新] [关于我们] [退出登录]", shown(settings));
        // The token is saved before logout so it can be sent again afterwards.
        String token = UserInfoHelp.getUserInfo().getNo_token();
        // Set to true first, so the false seen after logout proves logout reset it.
        pref("XGPUTH_TOKEN").set(true);
        tap(settings, "退出登录");
        screens.until(settings::isFinishing);
        assertLoggedOut();
        assertFalse(pref("XGPUTH_TOKEN").get());
        // the session is over: a request with the old token is refused
        UserInfo old = new UserInfo();
        old.setNo_token(token);
        UserInfoHelp.saveUserInfo(old);
        try {
            // toBlocking().first() waits for the answer; if the request succeeds, fail() ends the
            // test.
            ARouter.getInstance().navigation(HomeApiService.class).getApiService().requestMall("get_cash_info").toBlocking().first();
            fail();
        } catch (ServerException e) {
            assertEquals("登录已失效,请重新登录", e.getMessage());
        }
    }

    @Test
    public void aLogOutReachesNoMainScreenDestroyedSince() {
        // another main screen, which the system has destroyed since
        Robolectric.buildActivity(MainActivity.class, new Intent(screens.app, MainActivity.class)).setup().pause().stop().destroy();
        tap(settings, "退出登录");
        screens.until(settings::isFinishing);
        assertLoggedOut();
    }

    @Test
    public void offlineLoggingOutIsLocal() {
        // With no active network, logout must still finish locally.
        shadowOf((ConnectivityManager) screens.app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tap(settings, "退出登录");
        screens.until(settings::isFinishing);
        assertLoggedOut();
    }

    @Test
    public void theOtherEntries() {
        tap(settings, "修改密码");
        assertEquals("hc.ttsl.app.login.ui.ModifyPasswordActivity", screens.awaitNext().getComponent().getClassName());
        tap(settings, "检查更新");
        // With no update available, only a toast appears.
        assertEquals("无升级信息", Screens.toast());
        tap(settings, "关于我们");
        Activity about = screens.open(screens.awaitNext());
        assertEquals("[关于我们] [1.0]", shown(about));
    }

    @Test
    public void feedbackOfFifteenToTwoHundredCharactersIsSent() {
        tap(settings, "意见反馈");
        Activity feedback = screens.open(screens.awaitNext());
        View send = feedback.findViewById(R.id.but_login);
        // Send is disabled while the content is empty.
        assertFalse(send.isEnabled());
        EditText content = feedback.findViewById(R.id.content);
        // Fourteen characters, one short of the minimum of 15, so it is refused.
        content.setText("眼镜店的预约时间能再多一些吗");
        send.performClick();
        assertEquals("请多给点建议吧!至少在15字以上.", Screens.toast());
        // A string of 201 zero chars, each replaced by '好', is one over the 200 maximum.
        content.setText(new String(new char[201]).replace('\0', '好'));
        send.performClick();
        assertEquals("不能再多了!字数最多200!", Screens.toast());
        screens.pass(500);
        // Neither refused text reached the server.
        assertEquals(0, backend.state().table("feedbacks").size());

        // Adding "?" makes exactly 15 characters, the smallest accepted length.
        content.setText("眼镜店的预约时间能再多一些吗?");
        send.performClick();
        screens.until(feedback::isFinishing);
        assertEquals("谢谢您的反馈,我们将更好的为您服务!", Screens.toast());
        JSONObject sent = backend.state().table("feedbacks").getJSONObject(0);
        // The row records the signed-in user's id with the content.
        assertEquals("1 眼镜店的预约时间能再多一些吗?", sent.getString("user_id") + " " + sent.getString("content"));
    }
}
