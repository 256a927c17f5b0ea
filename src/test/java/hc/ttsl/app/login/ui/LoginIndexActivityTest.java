/*
 * Drives the login hub under Robolectric against a backend that is started fresh for each test.
 * The hub is opened either by a bare route or by an ARouter postcard that carries the extras its
 * callers pass. Steps supplies typing into the nth field, tapping by text or id, toast checks and
 * the islogin preference. The helpers here wrap code requests, password logins and reading the
 * hub's texts. The tests follow each login path (code, password, WeChat reply, password reset and
 * registration) and check where the app goes next, the result set for waiting callers and what the
 * backend stored.
 */
package hc.ttsl.app.login.ui;

import static hc.ttsl.app.login.ui.Steps.tap;
import static hc.ttsl.app.login.ui.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.database.UserInfoHelp;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import hc.ttsl.Screens;
import hc.ttsl.app.login.R;
import hc.ttsl.server.Backend;
import hc.ttsl.server.BackendServer;
import hc.ttsl.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** the login hub and its pages, opened as the intro pages, the login prompt and the Q&A tab open it */
@RunWith(RobolectricTestRunner.class)
public class LoginIndexActivityTest {

    /**
     * The rule opens screens, passes time and reads the intents that were started.
     */
    @Rule
    public final Screens screens = new Screens();
    /**
     * The backend is started in setUp; its state gives the codes sent and the users stored.
     */
    private BackendServer backend;
    private Activity hub;

    @Before
    public void setUp() {
        backend = Backend.start();
        Steps.reset();
    }

    private Activity open(Postcard postcard) {
        // Navigating from the application context only records the intent, and the hub is then
        // opened from it, so the postcard's extras reach the activity.
        postcard.navigation(screens.app);
        hub = screens.open(screens.awaitNext());
        return hub;
    }

    private void assertToast(String text) {
        Steps.assertToast(screens, text);
    }

    private String shown() {
        return Screens.texts(hub.getWindow().getDecorView());
    }

    /** types the cellphone, asks for a code and types the code the backend sent */
    private void code(String cellphone, int phoneField, int codeField) {
        // Field indexes count the EditTexts shown on the current hub page.
        type(hub, phoneField, cellphone);
        tap(hub, "获取验证码");
        // The countdown text shows the request was accepted, so the code can be read from the
        // backend afterwards.
        screens.until(() -> shown().contains("秒后重新获取"));
        // The code is read from the backend's record of what it sent to that number, not from the
        // screen.
        type(hub, codeField, backend.state().codeSentTo(cellphone));
    }

    /** types cellphone and password on the password page and taps 登录 */
    private void passwordLogin(String cellphone, String password) {
        // On the password page, field 0 is the phone and field 1 is the password.
        type(hub, 0, cellphone);
        type(hub, 1, password);
        tap(hub, "登录");
    }

    private static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void theHubShowsThePageItIsAskedForAndGoesWhereItIsToldAfterALogin() {
        // Show_Fragment_To_Go picks the password page to show first, and Where_do_you_want_to_go
        // names the route to open after the login.
        open(ARouter.getInstance().build("/login/LoginIndexActivity").withString("Show_Fragment_To_Go", "/login/LoginActivity")
                .withString("Where_do_you_want_to_go", "/home/WalletActivity"));
        assertTrue(shown(), shown().startsWith("[账号密码登录] [请输入手机号]"));
        passwordLogin("13800138001", "abc123");
        Intent next = screens.awaitNext();
        assertEquals("hc.ttsl.app.home.ui.wallet.WalletActivity", className(next));
        // The target screen also receives that route as an extra.
        assertEquals("/home/WalletActivity", next.getStringExtra("Where_do_you_want_to_go"));
    }

    @Test
    public void aCallerWaitingForAResultGetsOneAndNoScreen() {
        // With NO_ADD_ACTIVITY__SETRESULT the hub finishes with result code 1 instead of starting
        // a screen.
        open(ARouter.getInstance().build("/login/LoginIndexActivity").withString("NO_ADD_ACTIVITY", "NO_ADD_ACTIVITY__SETRESULT")
                .withString("Show_Fragment_To_Go", "/login/LoginActivity"));
        passwordLogin("13800138001", "abc123");
        screens.until(hub::isFinishing);
        assertEquals(1, shadowOf(hub).getResultCode());
        assertNull(screens.next());
    }

    @Test
    public void backOnTheQuickPageOpensTheMainScreenOnlyWhenAsked() {
        // isBackGotoMain makes back on the quick page open the main screen before the hub
        // finishes.
        open(ARouter.getInstance().build("/login/LoginIndexActivity").withBoolean("isBackGotoMain", true));
        hub.onBackPressed();
        assertEquals("hc.ttsl.app.home.ui.MainActivity", className(screens.awaitNext()));
        screens.until(hub::isFinishing);
        assertTrue(hub.isFinishing());

        // Routed without the flag, back only finishes the hub, and nothing is started.
        hub = screens.route("/login/LoginIndexActivity");
        hub.onBackPressed();
        screens.idle();
        assertTrue(hub.isFinishing());
        assertNull(screens.next());
    }

    @Test
    public void aCodeLoginSignsTheUserInAndGoesToTheMainScreen() {
        hub = screens.route("/login/LoginIndexActivity");
        // Without extras, the quick code page shows first.
        assertTrue(shown(), shown().startsWith("[快捷登录] [注册]"));
        code("13800138001", 0, 1);
        // The countdown is still running when the login is tapped.
        assertTrue(shown(), shown().contains("秒后重新获取]"));
        tap(hub, "登录");
        Intent main = screens.awaitNext();

        assertEquals("hc.ttsl.app.home.ui.MainActivity", main.getComponent().getClassName());
        // The user saved locally is the backend's user for that number.
        assertEquals("张明", UserInfoHelp.getUserInfo().getNickname());
        // islogin is set asynchronously, so it is awaited before the assertion.
        screens.until(() -> Steps.islogin().get());
        assertTrue(Steps.islogin().get());
        screens.until(hub::isFinishing);
        assertTrue(hub.isFinishing());
    }

    @Test
    public void theCodeLoginChecksThePhoneAndTheCodeBeforeAsking() {
        hub = screens.route("/login/LoginIndexActivity");
        // 12345678901 has 11 digits but fails the format check, so no code is sent, as the backend
        // record confirms.
        type(hub, 0, "12345678901");
        tap(hub, "获取验证码");
        screens.pass(500);
        assertToast("手机号码格式错误!");
        assertNull(backend.state().codeSentTo("12345678901"));

        // The pauses of about two seconds before each toast check let the previous toast's time
        // run out, so assertToast reads the new one.
        screens.pass(2000);
        code("13800138001", 0, 1);
        // Five digits fail the code format check before anything is sent.
        type(hub, 1, "12345");
        tap(hub, "登录");
        screens.pass(2100);
        assertToast("验证码格式错误!");
        String sent = backend.state().codeSentTo("13800138001");
        // This gives a six-digit code that differs from the one sent: 654321 if the backend sent
        // 123456, and 123456 otherwise.
        type(hub, 1, sent.equals("123456") ? "654321" : "123456");
        tap(hub, "登录");
        screens.pass(2100);
        assertToast("验证码错误!");
        // After the wrong code nothing was saved, so the stored user's getNo_token stays null.
        assertNull(UserInfoHelp.getUserInfo().getNo_token());
    }

    @Test
    public void aNewUserSetsAPasswordAndIsSentToPickARecommender() {
        open(ARouter.getInstance().build("/login/LoginIndexActivity").withString("NO_ADD_ACTIVITY", "NO_ADD_ACTIVITY__SETRESULT"));
        // 13700137007 has no account yet, so after the code login the hub asks for a password.
        code("13700137007", 0, 1);
        tap(hub, "登录");
        screens.until(() -> shown().startsWith("[设置密码]"));
        assertTrue(shown(), shown().startsWith("[设置密码] [请设置登录密码]"));

        // abc fails the password format, while new123 passes.
        type(hub, 0, "abc");
        tap(hub, "确定");
        screens.pass(500);
        assertToast("密码格式不正确!");
        type(hub, 0, "new123");
        tap(hub, "确定");
        Intent recommender = screens.awaitNext();
        assertEquals("hc.ttsl.app.home.ui.personalcenter.RecommenderActivity", className(recommender));
        // The recommender screen is told it came from the hub and receives the NO_ADD_ACTIVITY
        // value that was passed through.
        assertEquals("LOGININDEXACTIVITY", recommender.getStringExtra("type"));
        assertEquals("NO_ADD_ACTIVITY__SETRESULT", recommender.getStringExtra("NO_ADD_ACTIVITY"));
        // The backend stores the password's MD5 hash, which is compared through BackendServer.md5.
        assertEquals(BackendServer.md5("new123"), backend.state().find("users", "cellphone", "13700137007").getString("password"));
    }

    /** WeChat's answer to the sign-in request, as WeChat hands it to the app's callback activity */
    private void weChatReply(String code) {
        // The callback activity is opened directly with type 1, a success code and the code,
        // without any WeChat client.
        screens.open(new Intent(screens.app, WXEntryActivity.class).putExtra("type", 1).putExtra("errCode", BaseResp.ErrCode.ERR_OK).putExtra("code", code));
    }

    @Test
    public void weChatIsNotInstalledAndTheReplyOfABoundAccountSignsIn() {
        hub = screens.route("/login/LoginIndexActivity");
        // No WeChat client is installed in the test environment, so the button only shows the
        // toast.
        tap(hub, R.id.log_weixin);
        assertToast("未安装微信客户端");

        // the reply WeChat hands back after the user allows the sign-in
        weChatReply("wx_openid_lihua");
        // An openid that is already bound signs in and goes straight to the main screen.
        assertEquals("hc.ttsl.app.home.ui.MainActivity", className(screens.awaitNext()));
        assertEquals("李华", UserInfoHelp.getUserInfo().getNickname());
    }

    @Test
    public void aFirstWeChatLoginBindsACellphone() {
        hub = screens.route("/login/LoginIndexActivity");
        weChatReply("wx_openid_new");
        screens.until(() -> shown().startsWith("[绑定手机号]"));
        code("13700137007", 0, 1);
        // the sent code is not shown on the screen
        assertEquals("验证码发送成功", Screens.toast());
        tap(hub, "绑定并登录");
        // a new user, without password yet
        screens.until(() -> shown().startsWith("[设置密码]"));
        assertTrue(shown(), shown().startsWith("[设置密码]"));
        // Binding stores the openid on the new user's record.
        assertEquals("wx_openid_new", backend.state().find("users", "cellphone", "13700137007").getString("openid"));
        assertEquals("13700137007", UserInfoHelp.getUserInfo().getCellphone());
    }

    @Test
    public void aPasswordLoginChecksItsRulesAndShowsThePasswordOnRequest() {
        hub = screens.route("/login/LoginIndexActivity");
        tap(hub, "账号密码登录");
        screens.pass(500);
        // Ten digits fail the phone check before the password is looked at.
        passwordLogin("1380013800", "abc123");
        assertToast("手机号码格式错误!");
        screens.pass(2100);
        passwordLogin("13800138001", "abc");
        assertToast("密码格式不正确!");
        screens.pass(2100);
        // This password has the right format but is wrong, so the backend refuses it.
        passwordLogin("13800138001", "abc124");
        assertToast("密码错误");

        EditText password = (EditText) Screens.shown(hub.getWindow().getDecorView(), EditText.class).get(1);
        // The eye icon switches the field between visible and masked text.
        tap(hub, R.id.login_password_iamge);
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        tap(hub, R.id.login_password_iamge);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        screens.pass(2100);
        passwordLogin("13800138001", "abc123");
        assertEquals("hc.ttsl.app.home.ui.MainActivity", className(screens.awaitNext()));
    }

    @Test
    public void aForgottenPasswordIsResetByCode() {
        open(ARouter.getInstance().build("/login/LoginIndexActivity").withString("Show_Fragment_To_Go", "/login/LoginActivity"));
        tap(hub, "忘记密码");
        screens.pass(500);
        assertTrue(shown(), shown().startsWith("[找回密码]"));
        type(hub, 0, "1380013800");
        tap(hub, "下一步");
        assertToast("手机号码格式错误!");
        type(hub, 0, "13800138001");
        tap(hub, "下一步");
        screens.pass(500);
        // A valid number moves on to the reset page, where the code and the new password are
        // entered.
        assertTrue(shown(), shown().startsWith("[重置密码]"));

        tap(hub, "获取验证码");
        screens.until(() -> shown().contains("秒后重新获取"));
        // On this page field 0 is the code and field 1 is the new password.
        type(hub, 0, backend.state().codeSentTo("13800138001"));
        type(hub, 1, "new456");
        tap(hub, "确定");
        // back on the password page
        screens.until(() -> shown().startsWith("[账号密码登录]"));
        assertTrue(shown(), shown().startsWith("[账号密码登录]"));
        // The old password no longer applies, and new456 signs in.
        passwordLogin("13800138001", "new456");
        assertEquals("hc.ttsl.app.home.ui.MainActivity", className(screens.awaitNext()));
    }

    @Test
    public void registeringANewCellphoneSignsInAndARegisteredOneShowsTheResultPage() {
        hub = screens.route("/login/LoginIndexActivity");
        tap(hub, "注册");
        screens.pass(500);
        assertTrue(shown(), shown().startsWith("[注册] [请输入手机号]"));
        code("13800138001", 0, 1);
        // Field 2 on the register page is the password.
        type(hub, 2, "abc123");
        tap(hub, R.id.reg_ok);
        screens.until(() -> shown().contains("已注册"));
        // A registered number shows the masked nickname and a choice to log in or try another
        // number, instead of signing in.
        assertTrue(shown(), shown().contains("[张***] [手机号13800138001已注册，可直接登录] [登录] [注册其他手机号]"));

        tap(hub, "注册其他手机号");
        screens.pass(2100);
        code("13700137007", 0, 1);
        type(hub, 2, "abc123");
        tap(hub, R.id.reg_ok);
        // The new number signs in and, like the code login of a new user, is sent on to pick a
        // recommender.
        assertEquals("hc.ttsl.app.home.ui.personalcenter.RecommenderActivity", className(screens.awaitNext()));
        assertEquals(BackendServer.md5("abc123"), backend.state().find("users", "cellphone", "13700137007").getString("password"));
        assertEquals("13700137007", UserInfoHelp.getUserInfo().getCellphone());
    }
}
