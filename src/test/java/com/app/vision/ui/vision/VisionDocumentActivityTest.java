/*
 * Robolectric tests of the vision document screen's tabs for a signed-in user: the statistics web
 * page and its JavaScript bridge, the paged test history, and the document list with deletion and
 * its empty view. open stores the archive id in OverallDataSingleton under "vision_test_data_"
 * before routing, then lets 500 ms pass. row, document and documentTab build expected texts or
 * find a tab, and the other test classes in this package reuse them.
 */
package com.app.vision.ui.vision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.business.ui.optometry.OptometryMainActivity;
import com.app.vision.R;
import com.app.vision.ui.vision.fragment.VisionTestDocumentFragment;
import com.app.vision.ui.vision.fragment.VisionTestStatisticsFragment;
import com.lib.framework.common.BaseC;
import com.lib.framework.database.UserInfoHelp;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.utils.DateUtils;

import hc.ttsl.Screens;
import hc.ttsl.app.login.ui.LoginIndexActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class VisionDocumentActivityTest {

    @Rule
    public final Screens screens = new Screens();

    @Before
    public void setUp() {
        // The bridge test compares the returned token with the signed-in user's no_token, so a
        // user must be signed in before every test.
        Screens.signIn("13800138001", "abc123");
    }

    @After
    public void tearDown() {
        screens.closeAll();
    }

    private FragmentActivity open(String archivesId) {
        // The id is put in place before route, so it is already there when the screen and its
        // fragments start and load.
        OverallDataSingleton.getInstance().put("vision_test_data_", archivesId);
        FragmentActivity document = (FragmentActivity) screens.route("/vision/VisionDocumentActivity");
        // The 500 ms cover the tabs' first loads; tests that need a later state still wait with
        // until.
        screens.pass(500);
        return document;
    }

    @Test
    public void theStatisticsTabLoadsTheServedPageWhoseBridgeGivesTheArchiveAndTokenAndOpensTheTestOrLogin() throws Exception {
        FragmentActivity document = open("1");
        WebView web = document.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VisionTestStatisticsFragment).findFirst().get().getView().findViewById(R.id.vision_document_webview);
        String url = shadowOf(web).getLastLoadedUrl();
        // The page comes from BaseC.businessPath, so the test also fetches it over HTTP, expects
        // 200 and checks that its source calls the bridge's getArchivesId.
        assertEquals(BaseC.businessPath + "tiantian-bar/eyeindex.html", url);
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        try (InputStream in = page.getInputStream()) {
            // With the "\\A" delimiter the Scanner returns the whole stream as a single token.
            assertTrue(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().contains("getArchivesId.getArchivesId()"));
        }

        // The bridge is looked up under the name "getArchivesId", the same object name the page's
        // script calls.
        Object bridge = shadowOf(web).getJavascriptInterface("getArchivesId");
        JSONObject ids = JSON.parseObject((String) call(bridge, "getArchivesId"));
        // The archive id comes back under the key "archiverId", next to the user's token under
        // "token".
        assertEquals("1", ids.getString("archiverId"));
        assertEquals(UserInfoHelp.getUserInfo().getNo_token(), ids.getString("token"));
        call(bridge, "jumpToTestVison");
        assertEquals(VisionTestLeadActivity.class.getName(), screens.awaitNext().getComponent().getClassName());
        call(bridge, "gotoLogin");
        assertEquals(LoginIndexActivity.class.getName(), screens.awaitNext().getComponent().getClassName());
        // Login is started for a result with request code 111 and the NO_ADD_ACTIVITY extra, while
        // the test screen is only checked by its class.
        ShadowActivity.IntentForResult login = screens.lastStartedForResult(document);
        assertEquals(111, login.requestCode);
        assertEquals("NO_ADD_ACTIVITY__SETRESULT", login.intent.getStringExtra("NO_ADD_ACTIVITY"));
    }

    private static String row(long time, String left, String right) {
        // Expected history row: format2 with -1 and with 5 give the date and time cells of the
        // same epoch-second value, in the order of the header, followed by the left and right eye
        // results.
        return "[" + DateUtils.format2(time, -1) + "] [" + DateUtils.format2(time, 5) + "] [" + left + "] [" + right + "]";
    }

    private static Object call(Object bridge, String method) throws Exception {
        // setAccessible lets invoke reach a public method even when the bridge's own class is not
        // public.
        java.lang.reflect.Method m = bridge.getClass().getMethod(method);
        m.setAccessible(true);
        return m.invoke(bridge);
    }

    @Test
    public void theHistoryTabPagesTheArchivesTestsNewestFirst() {
        FragmentActivity document = open("1");
        View history = VisionTestActivityTest.historyTab(document);
        String first = Screens.texts(history);
        assertTrue(first, first.startsWith("[测试日期] [测试时间] [左眼] [右眼] " + row(1696048000L, "1.2/5.1", "0.8/4.9")));
        // Every row holds two "/" (left and right result), so ten rows on the first page give 10 *
        // 2 = 20.
        assertEquals(first, 10 * 2, first.split("/").length - 1);
        // scrolled to the end: the two older tests of page 2 below
        RecyclerView list = history.findViewById(R.id.recyclerview);
        // Reporting an idle scroll state directly to the list runs its end-of-scroll handling
        // without a real fling.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // More than 20 slashes means rows beyond the first page have arrived.
        screens.until(() -> Screens.texts(history).split("/").length - 1 > 10 * 2);
        String all = Screens.texts(history);
        // The second page is appended after the unchanged first page, older tests last.
        assertEquals(first + " " + row(1690000000L, "1.0/5.0", "1.0/5.0") + " " + row(1689395200L, "0.8/4.9", "1.0/5.0"), all);
    }

    @Test
    public void anArchiveWithoutTestsShowsTheEmptyViewWhoseButtonOpensTheTest() {
        View history = VisionTestActivityTest.historyTab(open("2"));
        // Archive "2" has no tests, so only the empty view and its button are shown.
        assertEquals("[还没有测试记录] [开始测试]", Screens.texts(history));
        Screens.withText(history, "开始测试").performClick();
        Intent lead = screens.awaitNext();
        assertEquals(VisionTestLeadActivity.class.getName(), lead.getComponent().getClassName());
    }

    static View documentTab(FragmentActivity document) {
        return document.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VisionTestDocumentFragment).findFirst().get().getView();
    }

    static String document(String nickname, long date) {
        // Expected document row: nickname, a fixed label, the date from format2 with 1, and the
        // delete action.
        return "[" + nickname + "] [验光日期] [" + DateUtils.format2(date, 1) + "] [删除]";
    }

    @Test
    public void theDocumentTabListsTheArchivesDocumentsNewestFirstAndASwipeDeletesOne() {
        View tab = documentTab(open("1"));
        screens.until(() -> Screens.texts(tab).contains("张明"));
        assertEquals(document("张明", 1695000000L) + " " + document("张明", 1692000000L) + " " + document("张明", 1690000000L),
                Screens.texts(tab));
        // withText finds the first "删除", which belongs to the newest document.
        Screens.withText(tab, "删除").performClick();
        // Split gives one more piece than there are "删除" texts, so 3 pieces means two rows are
        // left.
        screens.until(() -> Screens.texts(tab).split("删除").length == 3);
        assertEquals("删除成功", Screens.toast());
        assertEquals(document("张明", 1692000000L) + " " + document("张明", 1690000000L), Screens.texts(tab));
        screens.closeAll();
        // A fresh screen on the same archive shows that the deletion holds after reloading, not
        // only in the old list.
        View again = documentTab(open("1"));
        screens.until(() -> Screens.texts(again).contains("张明"));
        assertEquals(document("张明", 1692000000L) + " " + document("张明", 1690000000L), Screens.texts(again));
    }

    @Test
    public void deletingTheLastDocumentLeavesTheEmptyViewWhoseButtonStartsAnOptometry() {
        // Archive "2" has a single document, so deleting it empties the tab.
        View tab = documentTab(open("2"));
        screens.until(() -> Screens.texts(tab).contains("张小明"));
        Screens.withText(tab, "删除").performClick();
        screens.until(() -> Screens.texts(tab).contains("还没有视光档案"));
        assertEquals("[还没有视光档案] [开始验光]", Screens.texts(tab));
        Screens.withText(tab, "开始验光").performClick();
        assertEquals(OptometryMainActivity.class.getName(), screens.awaitNext().getComponent().getClassName());
    }
}
