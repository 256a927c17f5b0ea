/*
 * Exercises choosing a recommender. setUp adds a user with an empty recommend code to the
 * backend's users table and signs that user in. Screens are opened by building an ARouter Postcard
 * and navigating from the application context, then opening the started intent. The tests cover
 * finding a recommender by typed code or by a scanned QR code and confirming the binding. They
 * check how skip and back behave for the login and personal-centre types and their NO_ADD_ACTIVITY
 * extra, and that the list of recommended users comes back with the entries a user recommended or
 * an empty text.
 */
package hc.ttsl.app.home.ui.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.hc.ar.lib.qrcode.QrCodeActivity;

import hc.ttsl.Screens;
import hc.ttsl.app.home.R;
import hc.ttsl.server.Backend;
import hc.ttsl.server.BackendServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** choosing a recommender, as a new user (no recommend code yet) is sent to after the login */
@RunWith(RobolectricTestRunner.class)
public class RecommenderActivityTest {

    @Rule
    public final Screens screens = new Screens();
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Backend.start();
        // The password is stored as BackendServer.md5 of the plain password that signIn uses just
        // below; nickname, headurl and groom_code start empty.
        backend.state().table("users").add(JSONObject.parseObject("{\"user_id\": \"9\", \"cellphone\": \"13500135009\", \"password\": \""
                + BackendServer.md5("pw1234") + "\", \"nickname\": \"\", \"sex\": \"0\", \"headurl\": \"\", \"groom_code\": \"\"}"));
        Screens.signIn("13500135009", "pw1234");
    }

    /** the screen of the route, opened as the app opens it */
    private Activity open(Postcard route) {
        // Starting from the application context only records the intent; awaitNext takes it and
        // open creates the activity.
        route.navigation(screens.app);
        return screens.open(screens.awaitNext());
    }

    /** the recommender screen as the login hub opens it (its NO_ADD_ACTIVITY passed on) */
    private Activity fromLogin(String noAddActivity) {
        // The "LOGININDEXACTIVITY" type makes skip and back continue the login flow, and
        // NO_ADD_ACTIVITY selects between opening the main screen and returning a result.
        return open(ARouter.getInstance().build("/home/RecommenderActivity").withString("type", "LOGININDEXACTIVITY")
                .withString("NO_ADD_ACTIVITY", noAddActivity));
    }

    private static String shown(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView());
    }

    private static void tap(Activity activity, String text) {
        Screens.withText(activity.getWindow().getDecorView(), text).performClick();
    }

    /** types into the code field and taps 查找 (a second tap within a second is not taken) */
    private void find(Activity screen, String code) {
        // Advancing the clock 1100 ms first keeps this tap out of the one-second window after the
        // previous one, where it would be dropped.
        screens.pass(1100);
        ((EditText) screen.findViewById(R.id.recommend_code)).setText(code);
        tap(screen, "查找");
    }

    @Test
    public void aTypedCodeFindsTheRecommenderWhomConfirmingBinds() {
        Activity screen = fromLogin(null);
        assertEquals("[返回] [推荐人] [扫一扫] [请输入推荐人手机号] [查找] [跳过]", shown(screen));
        // The button with id recommend_button is disabled while no code is typed.
        assertFalse(screen.findViewById(R.id.recommend_button).isEnabled());
        find(screen, "TT0404");
        // The lookup is asynchronous, so the test waits for the toast before reading it.
        screens.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("推荐人不存在", Screens.toast());
        // An unknown code shows the toast and starts no screen.
        assertNull(screens.next());

        find(screen, "TT0004");
        Intent found = screens.awaitNext();
        assertEquals(RecommenderConfirmActivity.class.getName(), found.getComponent().getClassName());
        Activity confirm = screens.open(found);
        // A recommender with no intro shows the placeholder in every intro text.
        assertEquals("[确认推荐人] [王芳] [暂无介绍\n暂无介绍] [擅长技能:暂无介绍] [确认推荐人] [跳过]", shown(confirm));
        confirm.findViewById(R.id.recommend_button).performClick();
        Intent main = screens.awaitNext();
        assertEquals("hc.ttsl.app.home.ui.MainActivity", main.getComponent().getClassName());
        JSONObject user = backend.state().find("users", "user_id", "9");
        // Confirming stores the chosen recommender's id on the user and gives the user a recommend
        // code of their own.
        assertEquals("4 TT0009", user.getString("recommender_id") + " " + user.getString("groom_code"));
    }

    @Test
    public void aScannedQrCodeMustBeAUsersCode() {
        // With the camera permission granted, 扫一扫 starts the scanner directly.
        shadowOf(screens.app).grantPermissions(Manifest.permission.CAMERA);
        Activity screen = fromLogin(null);
        assertEquals(RecommenderConfirmActivity.class.getName(), scan(screen, "{\"id\":\"1\",\"type\":\"0\",\"groom_code\":\"TT0001\"}"));
        // awaitNext returns the same confirm start that scan peeked at; its doctor_msg carries the
        // scanned user's profile.
        assertTrue(screens.awaitNext().getStringExtra("doctor_msg").contains("\"nickname\":\"张明\""));
        // a doctor's code (no recommend code) and any other text
        for (String text : new String[]{"{\"id\":\"2\",\"type\":\"2\"}", "http://example.com/a"}) {
            // Reset so each iteration reads only its own toast.
            ShadowToast.reset();
            assertNull(scan(screen, text));
            // A code without a groom_code and plain text are both rejected with the same toast.
            assertEquals("二维码格式不正确!", Screens.toast());
        }
    }

    /** scans the text through 扫一扫; the screen the app opens for it, or null */
    private String scan(Activity screen, String text) {
        tap(screen, "扫一扫");
        screens.awaitNext();
        ShadowActivity.IntentForResult scanner = screens.lastStartedForResult(screen);
        assertEquals(QrCodeActivity.REQUEST_CODE, scanner.requestCode);
        // Opens the scanner with its result text preset, so it sets the result a real scan would;
        // that result is then replayed into the screen.
        Activity scan = screens.open(new Intent(scanner.intent).putExtra(QrCodeActivity.EXTRA_RESULT, text));
        shadowOf(screen).receiveResult(scanner.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        // 500 ms lets the scanned code be handled; peekNextStartedActivity does not consume the
        // intent, and it is null when nothing started.
        screens.pass(500);
        Intent next = shadowOf(screens.app).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void skipAndBackGoOnAsTheLoginAsked() {
        // the login went on to the main screen
        Activity screen = fromLogin(null);
        tap(screen, "跳过");
        // With no NO_ADD_ACTIVITY, skip opens the main screen and closes this one.
        assertEquals("hc.ttsl.app.home.ui.MainActivity", screens.awaitNext().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        screen = fromLogin(null);
        tap(screen, "返回");
        // Back behaves like skip when opened from the login.
        assertEquals("hc.ttsl.app.home.ui.MainActivity", screens.awaitNext().getComponent().getClassName());
        // the login was asked for a result: result 1
        screen = fromLogin("NO_ADD_ACTIVITY__SETRESULT");
        tap(screen, "跳过");
        assertTrue(screen.isFinishing());
        // With "NO_ADD_ACTIVITY__SETRESULT", skip finishes with result code 1 and starts nothing.
        assertEquals(1, shadowOf(screen).getResultCode());
        assertNull(screens.next());

        // from the personal centre: no skip, back only closes
        screen = open(ARouter.getInstance().build("/home/RecommenderActivity").withString("type", "PERSONALCENTERINDEXFRGMENT"));
        // Opened from the personal centre, the skip button (id tiaoguo) is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.tiaoguo).getVisibility());
        tap(screen, "返回");
        assertTrue(screen.isFinishing());
        assertNull(screens.next());
    }

    @Test
    public void aRecommenderWithoutIdIsNotSentAndThePersonalCentresIsReadOnly() {
        Activity confirm = open(ARouter.getInstance().build("/home/RecommenderConfirmActivity").withString("doctor_msg", "{\"nickname\":\"王芳\"}"));
        // doctor_msg has no id, so confirming only shows a toast and sends nothing.
        confirm.findViewById(R.id.recommend_button).performClick();
        assertEquals("数据为空!", Screens.toast());
        assertNull(screens.next());

        confirm = open(ARouter.getInstance().build("/home/RecommenderConfirmActivity").withString("type", "PERSONALCENTERINDEXFRGMENT")
                .withString("doctor_msg", "{\"id\":\"4\",\"nickname\":\"王芳\",\"type\":\"0\"}"));
        // From the personal centre the screen is titled "推荐人" and shows no confirm or skip button.
        assertEquals("[推荐人] [王芳] [暂无介绍] [擅长技能:暂无介绍]", shown(confirm));
    }

    @Test
    public void theUsersIRecommendedAreListedNewestFirst() {
        // Switches to the existing user, who has recommended others.
        Screens.signIn("13800138001", "abc123");
        Activity list = screens.route("/home/RecommenderListActivity");
        // The replaceAll below drops each row's bracketed date (ten digits and dots) and time
        // (five digits and colons), which depend on the time zone.
        screens.until(() -> shown(list).contains("李华"));
        // each row: the day and time (the zone's), the nickname, the user id
        assertEquals("[推荐记录] [推荐记录] [3] [李华] [2]", shown(list).replaceAll("\\[[0-9.]{10}\\] \\[[0-9:]{5}\\] ", ""));

        // nobody recommended yet
        Screens.signIn("13500135009", "pw1234");
        // After signing in as the new user, the same route lists nothing.
        Activity none = screens.route("/home/RecommenderListActivity");
        screens.until(() -> shown(none).contains("暂无数据"));
        assertEquals("[推荐记录] [暂无数据]", shown(none));
    }
}
