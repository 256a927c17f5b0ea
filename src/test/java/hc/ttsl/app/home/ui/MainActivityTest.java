/*
 * Exercises the app's main screen under Robolectric. setUp clears the saved region and the
 * signed-in user, opens the main route, accepts the dialog that offers to switch to the located
 * city and waits for the home tab's shop list. The helpers read the texts inside the tab container
 * and the city label, drive the home list with scroll-to-end, show-end and pull-down gestures, and
 * tap bottom-navigation tabs by title. The tests cover tab switching, screens opened for a result
 * and fed back to the main activity by hand, shop paging and refresh, the remembered city
 * question, failed location fixes, the plus menu and the scan flow.
 */
package hc.ttsl.app.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hc.ar.lib.qrcode.QrCodeActivity;
import com.lib.framework.base.RxManager;
import com.lib.framework.bean.RegionModel;
import com.lib.framework.common.BaseC;
import com.lib.framework.database.GreenDaoManager;
import com.lib.framework.database.RegionHelp;
import com.lib.framework.database.UserInfoHelp;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.view.RecyclerBanner;

import hc.ttsl.Screens;
import hc.ttsl.app.home.R;
import hc.ttsl.server.Backend;
import hc.ttsl.server.BackendServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** on a tall screen, so that whole lists are laid out */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class MainActivityTest {

    /**
     * The rule opens routes, lets time pass, waits on conditions and reads the intents that were
     * started.
     */
    @Rule
    public final Screens screens = new Screens();
    /**
     * This is the main activity under test; several tests replace it by routing to the main screen
     * again.
     */
    private Activity main;

    @Before
    public void setUp() {
        // a first start: no region chosen, nobody signed in
        GreenDaoManager.getInstance().getSession().getRegionModelDao().deleteAll();
        // Both the stored user and the islogin preference are reset, so the Q&A tab shows its
        // login prompt and 我的 shows 请登录.
        UserInfoHelp.clearUserInfo();
        // The preference is reached through the shared-preferences service that ARouter looks up.
        ARouter.getInstance().navigation(RxSharedPreferencesService.class).getRxSharedPreferences().getBoolean("islogin").set(false);
        main = screens.route("/home/MainActivity");
        // located in 上海市, which is not the chosen city yet: the home tab asks to switch
        screens.until(() -> Screens.dialog() != null);
        ((AlertDialog) Screens.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The shop section title marks the end of setUp, so every test starts from a loaded home
        // tab in 上海市.
        screens.until(() -> shown().contains("附近商户"));
    }

    private String shown() {
        // Texts are read only within the tab container, bracketed and joined by spaces, so one
        // string can be matched with startsWith, contains or endsWith.
        return Screens.texts(main.findViewById(R.id.fl_tab_container));
    }

    private String city() {
        return ((TextView) main.findViewById(R.id.one_location_tv)).getText().toString();
    }

    /** scrolls the list to its last row, as a user's swipe ends there */
    private void scrollToEnd(RecyclerView list) {
        // scrollToPosition does not report a scroll state on its own, so the idle state is sent by
        // hand after the layout pass, as a swipe would end.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        screens.pass(100);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    /** shows the list's last rows without a swipe's end (which loads more) */
    private void showEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Unlike scrollToEnd, no state change is reported here, so the rows become visible without
        // a page being requested.
        screens.pass(100);
    }

    /** a finger that pulls the list down from its top and lets go */
    private void pullDown(RecyclerView list) {
        list.scrollToPosition(0);
        screens.pass(100);
        // The events go straight to the list: a down at y=100, then moves every 40 px from 120 to
        // 600 (13 moves), then an up at 600, which makes a drag of 500 px.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 120; y <= 600; y += 40) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 600, 0));
    }

    private void tapTab(String title) {
        // The tab is found by its title inside the bottom navigation, and then it is given a
        // second to load its page.
        Screens.withText(main.findViewById(R.id.bottomNav), title).performClick();
        screens.pass(1000);
    }

    @Test
    public void theTabsShowTheirPagesAndSwitchOnTapsAndOnMainSelect() {
        // home: the backend's articles and nearby shops, nearest first, each with its own services
        String home = shown();
        // The home tab's texts begin with the vision-test grid entry.
        assertTrue(home, home.startsWith("[视力测试]"));
        // An article row shows its title, then the author's name, rank and hospital, in that
        // order.
        assertTrue(home, home.contains("[长时间看屏幕如何护眼] [王建国] [主任医师] [上海市眼科医院]"));
        // Shops are ordered by distance, 170m before 821m, and each shows only its own service
        // tags.
        assertTrue(home, home.contains("[亮睛验光中心(人民广场店)] [黄浦区西藏中路20号] [021-63210002] [170m] [验光服务]"
                + " [明视眼镜(南京东路店)] [黄浦区南京东路100号] [021-63210001] [821m] [验光服务] [配镜服务] [视康眼科门诊(徐汇店)]"));
        // The header texts come last in the container: the city and the search hint.
        assertTrue(home, home.endsWith("[上海市] [搜索商户、服务]"));

        tapTab("我的");
        assertTrue(shown(), shown().startsWith("[我的] [请登录] [我的订单]"));
        tapTab("问诊");
        // When signed out, the Q&A tab shows only its prompt and a login button.
        assertEquals("[问诊] [登录后查看问诊服务] [登录]", shown());

        // Posting MAIN_SELECT with index 0 on the RxManager bus switches back to home without a
        // tap. The home text must then equal the one captured at the start, and the 首页 tab must be
        // selected.
        new RxManager().post("MAIN_SELECT", 0);
        screens.pass(500);
        assertEquals(home, shown());
        assertTrue(Screens.withText(main.findViewById(R.id.bottomNav), "首页").isSelected());
    }

    @Test
    public void whatTheTabsOpenForAResultComesBackToThem() {
        // home's city picker
        main.findViewById(R.id.one_location).performClick();
        Activity picker = screens.open(screens.awaitNext());
        ShadowActivity.IntentForResult pick = screens.lastStartedForResult(main);
        // The picker is started with request code 5555, and its result is handed back under that
        // request.
        assertEquals(5555, pick.requestCode);
        // the hot city 北京: its key is the one the shops of 北京市 carry
        View hot = Screens.withText(picker.getWindow().getDecorView(), "北京");
        // The hot-city text sits inside its item view, so parents are climbed until the view whose
        // parent is the GridView; performItemClick needs that view and its index.
        while (!(hot.getParent() instanceof GridView)) {
            hot = (View) hot.getParent();
        }
        GridView hotCities = (GridView) hot.getParent();
        hotCities.performItemClick(hot, hotCities.indexOfChild(hot), 0);
        // Robolectric does not return results by itself, so receiveResult hands the picker's
        // result code and intent to main under the original request.
        shadowOf(main).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        screens.until(() -> shown().contains("京视眼镜"));
        String home = shown();
        // only the shops of 北京市 now
        assertTrue(home, home.endsWith("[附近商户] [京视眼镜(王府井店)] [东城区王府井大街50号] [010-65120004] [1068.0km] [配镜服务]"
                + " [北京] [搜索商户、服务]"));

        // the Q&A tab's login, from a main screen opened again after one showing that tab was closed
        tapTab("问诊");
        // Closing all screens and routing again gives a fresh main screen, and the Q&A tab is
        // tapped again on it.
        screens.closeAll();
        main = screens.route("/home/MainActivity");
        screens.until(() -> shown().contains("京视眼镜"));
        tapTab("问诊");
        // what the main thread's subscribers throw without handling it
        List<Throwable> uncaught = new ArrayList<>();
        // Exceptions that escape main-thread callbacks are collected here, so that the check after
        // the login can require the list to be empty.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        Screens.withText(main.findViewById(R.id.fl_tab_container), "登录").performClick();
        Activity hub = screens.open(screens.awaitNext());
        ShadowActivity.IntentForResult login = screens.lastStartedForResult(main);
        // The Q&A tab's login button starts the hub with request code 1.
        assertEquals(1, login.requestCode);
        Screens.withText(hub.getWindow().getDecorView(), "账号密码登录").performClick();
        screens.pass(500);
        // The first two fields shown are the phone and password fields of the password page.
        List<View> fields = Screens.shown(hub.getWindow().getDecorView(), EditText.class);
        ((EditText) fields.get(0)).setText("13800138001");
        ((EditText) fields.get(1)).setText("abc123");
        Screens.withText(hub.getWindow().getDecorView(), "登录").performClick();
        // A successful login finishes the hub, and its result is then handed to main in the same
        // way as the picker's.
        screens.until(hub::isFinishing);
        assertTrue(hub.isFinishing());
        shadowOf(main).receiveResult(login.intent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        screens.until(() -> shown().contains("最近看远处"));
        // The handler is removed before the assertion, so later code on this thread is not
        // collected.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertEquals("[]", uncaught.toString());
        assertTrue(shown(), shown().contains("[最近看远处总是模糊,需要配眼镜吗?]"));
        tapTab("我的");
        // After the login, 我的 shows the backend user's nickname instead of 请登录.
        assertTrue(shown(), shown().startsWith("[我的] [张明]"));
    }

    @Test
    public void theHomeTabsLinksOpenTheOtherModulesScreens() {
        View tab = main.findViewById(R.id.fl_tab_container);
        // Judging by these assertions, screens.opens taps a view and returns the started screen's
        // simple class name, followed by its extras as key=value pairs.
        assertEquals("SearchActivity search_type=-1", screens.opens(main.findViewById(R.id.one_edit_content)));
        List<String> grid = new ArrayList<>();
        // The eight grid entries lead to five screens. 配镜服务, 弱视训练 and 眼科检查 open the same search
        // screen with search_type 0, 2 and 3, while the search box uses -1.
        for (String name : new String[]{"视力测试", "验光服务", "视光档案", "电子病历", "配镜服务", "弱视训练", "眼科检查", "我的关注"}) {
            grid.add(screens.opens(Screens.withText(tab, name)));
        }
        assertEquals(Arrays.asList("VisionTestLeadActivity", "OptometryMainActivity",
                "DocumentListActivity activity_mode=onefragment_VisionDocumentActivity",
                "DocumentListActivity activity_mode=onefragment_AllCaseActivity", "SearchActivity search_type=0",
                "SearchActivity search_type=2", "SearchActivity search_type=3", "FollowActivity"), grid);
        // The banner's first child is its RecyclerView, whose first row is the carousel item
        // tapped below.
        RecyclerView banner = (RecyclerView) ((RecyclerBanner) Screens.shown(tab, RecyclerBanner.class).get(0)).getChildAt(0);
        assertEquals("WebActivity id=1 link=" + BaseC.businessPath + "carousel_link.html title=春季护眼季", screens.opens(banner.getChildAt(0)));
        List<String> quick = new ArrayList<>();
        // The quick-entry images carry no text, so they are matched by content description, in the
        // order the views are shown.
        for (View image : Screens.shown(tab, ImageView.class)) {
            if (Arrays.asList("快速提问", "找医生").contains(image.getContentDescription() + "")) {
                quick.add(screens.opens(image));
            }
        }
        assertEquals("[ProblemSubmitActivity, DoctorSearchActivity]", quick.toString());
        assertEquals("ArticleListActivity", screens.opens(Screens.withText(tab, "健康文章  更多")));
        // An article row opens its details with the article id, the doctor id and home as its
        // source.
        assertEquals("ArticleDetailsActivity ARTICLE_ID=4 DOCTOR_ID=1 TYPE=home", screens.opens(Screens.withText(tab, "老花眼与白内障的区别")));
        assertEquals("BusinessIndexDetailsActivity shopinfo=2", screens.opens(Screens.withText(tab, "亮睛验光中心(人民广场店)")));
    }

    @Test
    public void laterPagesBringTheNextShopsAndACityWithoutShopsEndsAtOnce() {
        // 14 shops: page 1 the 10 nearest, page 2 the other 4, then no more (a start seeds the backend anew)
        BackendServer backend = Backend.start();
        for (int i = 1; i <= 10; i++) {
            // The latitude 31.24 + i*0.02 places shop 1 at 31.26 and shop 10 at 31.44, each one
            // farther from the located point than the last, so the shops' distance order follows
            // i.
            JSONObject shop = JSONObject.parseObject("{\"shop_id\": \"" + (100 + i) + "\", \"shop_name\": \"视界眼镜(" + i + "号店)\", "
                    + "\"city_key\": \"200192209\", \"latitude\": " + (31.24 + i * 0.02) + ", \"longitude\": 121.47, \"server\": [\"配镜服务\"]}");
            // The rows go straight into the backend's shops table, with ids 101 to 110.
            backend.state().table("shops").add(shop);
        }
        // Routing again after seeding makes the new screen load the larger table.
        main = screens.route("/home/MainActivity");
        RecyclerView list = main.findViewById(R.id.lrecyclerview);
        screens.until(() -> shown().contains("附近商户"));
        // The three seeded 上海 shops come first, so page 1 holds them and shops 1 to 7; shop 8
        // stays absent until a page is requested.
        showEnd(list);
        screens.until(() -> shown().contains("视界眼镜(7号店)"));
        assertFalse(shown(), shown().contains("视界眼镜(8号店)"));
        // The swipe's end requests page 2, which holds 4 rows: shops 8 to 10 and 京视眼镜.
        scrollToEnd(list);
        screens.pass(1000);
        showEnd(list);
        screens.until(() -> shown().contains("京视眼镜"));
        assertTrue(shown(), shown().contains("[视界眼镜(10号店)]"));
        scrollToEnd(list);
        // A third swipe end finds nothing more and adds the no-more footer after the last shop.
        screens.until(() -> shown().contains("没有更多了"));
        assertTrue(shown(), shown().contains("[京视眼镜(王府井店)] [东城区王府井大街50号] [010-65120004] [1068.0km] [配镜服务] [没有更多了]"));
        // pulled down at the top: page 1 again, without the later pages; a shop that no longer
        // offers services shows none in its reused row
        backend.state().find("shops", "shop_id", "2").put("server", new JSONArray());
        pullDown(list);
        screens.pass(1000);
        assertTrue(shown(), shown().contains("[021-63210002] [170m] [明视眼镜(南京东路店)]"));
        showEnd(list);
        screens.until(() -> shown().contains("视界眼镜(7号店)"));
        // After the refresh only page 1 is loaded, so 京视眼镜 from page 2 is gone.
        assertFalse(shown(), shown().contains("京视眼镜"));

        // a picked city without shops: the articles, then the end of the list
        main.findViewById(R.id.one_location).performClick();
        Activity picker = screens.open(screens.awaitNext());
        ShadowActivity.IntentForResult pick = screens.lastStartedForResult(main);
        ((EditText) picker.findViewById(R.id.et_search)).setText("广州");
        ListView results = picker.findViewById(R.id.listview_search_result);
        results.performItemClick(results.getChildAt(0), 0, 0);
        shadowOf(main).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The wait also requires the loading text to be gone, because it can be shown alongside
        // the end text while loading.
        screens.until(() -> shown().contains("到底线了") && !shown().contains("正在加载"));
        assertTrue(shown(), shown().endsWith("[附近商户] [到底线了] [广州市] [搜索商户、服务]"));
        assertTrue(shown(), shown().contains("[长时间看屏幕如何护眼]"));
    }

    @Test
    public void theLocatedCityIsSavedAndAMismatchIsAskedAboutAtMostEveryThreeHours() throws IOException {
        // setUp accepted the switch, so the located city and the selected city both hold 上海市 with
        // its key and the fix's coordinates.
        RegionModel region = RegionHelp.getInstance().getRegion();
        assertEquals("上海市 200192209 上海市 200192209 31.2317 121.4726", region.getLocation_city() + " " + region.getLocation_city_key() + " "
                + region.getSelect_city() + " " + region.getSelect_city_key() + " " + region.getLatitude() + " " + region.getLongitude());
        assertEquals("上海市", city());

        // 北京市 chosen before; a start within 3 hours of the question keeps it without asking
        region.setSelect_city("北京市");
        region.setSelect_city_key("200849525");
        RegionHelp.getInstance().saveRegion(region);
        main = screens.route("/home/MainActivity");
        screens.until(() -> shown().contains("京视眼镜"));
        // No dialog shows, because the question asked in setUp was within the last 3 hours.
        assertNull(Screens.dialog());
        assertEquals("北京市", city());

        // the question was remembered for 3 hours; once they are over it asks again, and keeping shows 北京市's shops
        File flag = new File(new File(screens.app.getCacheDir(), BaseC.dataDir), String.valueOf("ISBEOVERDUE".hashCode()));
        String saved = new String(Files.readAllBytes(flag.toPath()), StandardCharsets.UTF_8);
        assertTrue(saved, saved.endsWith("-10800 ISBEOVERDUE"));
        // The first 13 characters are taken as the time of the question in milliseconds.
        long askedAt = Long.parseLong(saved.substring(0, 13));
        // Those digits are rewritten as the time minus 3 hours and 1 ms, zero-padded, and the rest
        // of the text is kept. For example, 0000020000000 becomes 0000009199999, which makes the
        // record just expired.
        Files.write(flag.toPath(), (String.format("%013d", askedAt - 3 * 3600 * 1000 - 1) + saved.substring(13)).getBytes(StandardCharsets.UTF_8));
        main = screens.route("/home/MainActivity");
        screens.until(() -> Screens.dialog() != null);
        AlertDialog ask = (AlertDialog) Screens.dialog();
        assertEquals("定位到上海市和当前选择城市不一致,是否修改?", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // Declining keeps 北京市, both on screen and as the saved selection key.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        screens.until(() -> shown().contains("京视眼镜"));
        assertEquals("北京市", city());
        assertEquals("200849525", RegionHelp.getInstance().getRegion().getSelect_city_key());
    }

    @Test
    public void failedFixesGiveUpAtTheThirdAndAFixWithoutCitySaysSo() {
        // the stand-in reports a failed fix every second until the third stops it: the chosen city's shops
        System.setProperty("baidu.location.type", "167");
        // The property is cleared in finally, so a failing assertion cannot leave it set for later
        // routes or tests.
        try {
            main = screens.route("/home/MainActivity");
            screens.until(() -> shown().contains("附近商户"));
            assertNull(Screens.dialog());
            // Without a fix, the label keeps the city chosen in setUp.
            assertEquals("上海市", city());
        } finally {
            System.clearProperty("baidu.location.type");
        }
        // An empty city property makes the location report no city, and the app then shows a toast
        // instead of the switch dialog.
        System.setProperty("baidu.location.city", "");
        try {
            main = screens.route("/home/MainActivity");
            screens.until(() -> ShadowToast.getLatestToast() != null);
            assertEquals("定位失败!", Screens.toast());
            screens.until(() -> shown().contains("附近商户"));
            assertNull(Screens.dialog());
        } finally {
            System.clearProperty("baidu.location.city");
        }
    }

    @Test
    public void thePlusMenuOpensMessagesAndContactSalesAndTheDotFollowsTheMessageCount() {
        // The dot is the one_message view; its visibility follows message_number posts on the
        // RxManager bus.
        View dot = main.findViewById(R.id.one_message);
        new RxManager().post("message_number", 3);
        // Each visibility check comes after idle, so the posted count has been handled first.
        screens.idle();
        assertTrue(dot.isShown());
        main.findViewById(R.id.one_right).performClick();
        // The plus button shows a PopupWindow, which is taken as the latest one Robolectric
        // recorded.
        PopupWindow menu = shadowOf(screens.app).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        assertEquals("NewsIndexActivity", screens.opens(menu.getContentView().findViewById(R.id.t1)));
        // Opening messages from the menu hides the dot and dismisses the menu.
        assertFalse(dot.isShown());
        assertFalse(menu.isShowing());
        // A count of zero keeps the dot hidden.
        new RxManager().post("message_number", 0);
        screens.idle();
        assertFalse(dot.isShown());

        main.findViewById(R.id.one_right).performClick();
        // The sales item opens the web screen with an empty id.
        assertEquals("WebActivity id= link=" + BaseC.businessPath + "attract_investment_app.html title=联系销售开通",
                screens.opens(menu.getContentView().findViewById(R.id.t3)));
    }

    @Test
    public void aScanAsksForTheCameraAndOpensTheDoctorOrShowsTheText() {
        main.findViewById(R.id.one_right).performClick();
        // t2 is the scan item; before the camera is granted, it triggers a runtime permission
        // request.
        shadowOf(screens.app).getLatestPopupWindow().getContentView().findViewById(R.id.t2).performClick();
        screens.idle();
        // the system's permission question
        assertEquals("[android.permission.CAMERA]", Arrays.toString(screens.next().getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")));
        // the user refuses
        main.getFragmentManager().findFragmentByTag("RxPermissions").onRequestPermissionsResult(42,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        screens.idle();
        assertEquals("您需要开启权限", Screens.toast());
        // After the denial, no screen is started.
        assertNull(screens.next());

        shadowOf(screens.app).grantPermissions(Manifest.permission.CAMERA);
        // A JSON payload with type 2 opens the expert screen and stores id 2, type 2 and 0.
        assertTrue(scan("{\"id\":\"2\",\"type\":\"2\"}").getComponent().getClassName().endsWith(".ExpertInfoActivity"));
        assertEquals("2 2 0", OverallDataSingleton.getInstance().get("Doctor_Id") + " "
                + OverallDataSingleton.getInstance().get("Doctor_type") + " " + OverallDataSingleton.getInstance().get("Doctor_Details"));
        // anything else is shown as scanned
        assertEquals("{\"id\":\"5\",\"type\":\"3\"}", scan("{\"id\":\"5\",\"type\":\"3\"}").getStringExtra("data"));
        Activity result = screens.open(scan("http://example.com/a"));
        assertEquals("[扫描结果] [http://example.com/a]", Screens.texts(result.getWindow().getDecorView()));
    }

    /** scans the text through the "+" menu; the screen the app opens for it */
    private Intent scan(String text) {
        // Each scan opens the menu and taps the scan item again; with the camera granted, the
        // scanner starts for a result.
        main.findViewById(R.id.one_right).performClick();
        shadowOf(screens.app).getLatestPopupWindow().getContentView().findViewById(R.id.t2).performClick();
        screens.awaitNext();
        ShadowActivity.IntentForResult scanner = screens.lastStartedForResult(main);
        // main handles the result only under this request code, so it is checked before the result
        // is delivered.
        assertEquals(QrCodeActivity.REQUEST_CODE, scanner.requestCode);
        // The scanner is opened with the text placed in its result extra, and the result it sets
        // is then handed to main.
        Activity scan = screens.open(new Intent(scanner.intent).putExtra(QrCodeActivity.EXTRA_RESULT, text));
        shadowOf(main).receiveResult(scanner.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        // The screen that main starts in response is returned to the caller.
        return screens.awaitNext();
    }
}
