/*
 * Exercises the message centre for a signed-in user against the backend: setUp seeds the backend,
 * signs user 1 in with a token from it, records every posted message count, opens the centre and
 * waits for the important count of 2. Tests open the three lists, tap rows, and compare the
 * screens with the backend's messages table, read back as id:status pairs, and with the counts
 * collected in dot. The default time zone is set to GMT+08:00 for each test and restored
 * afterwards, so shown dates do not depend on the machine.
 */
package hc.ttsl.app.home.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;
import com.lib.framework.base.RxManager;
import com.lib.framework.bean.UserInfo;
import com.lib.framework.database.UserInfoHelp;
import com.lib.framework.utils.OverallDataSingleton;

import hc.ttsl.Screens;
import hc.ttsl.app.home.R;
import hc.ttsl.server.Backend;
import hc.ttsl.server.BackendServer;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** the message centre of 张明 (user 1), on a tall screen so that whole lists are laid out */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class NewsIndexActivityTest {

    @Rule
    public final Screens screens = new Screens();
    /**
     * Seeded afresh by each setUp; tests read its tables and add rows to them directly.
     */
    private BackendServer backend;
    private Activity news;
    /** what the app posts as the message count (the home tab's dot) */
    private final List<Object> dot = new ArrayList<>();

    /**
     * The zone before the test, captured at construction so tearDown can put it back.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() {
        // dates as the app's users see them
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
        backend = Backend.start();
        UserInfo user = new UserInfo();
        user.setUser_id("1");
        // The token comes from the backend's own sign-in, so the app's requests are accepted as
        // user 1.
        user.setNo_token(backend.state().signIn(backend.state().find("users", "user_id", "1")));
        UserInfoHelp.saveUserInfo(user);
        // Subscribed before the screen starts, so the first count it posts is recorded too.
        new RxManager().on("message_number", dot::add);
        news = screens.route("/home/NewsIndexActivity");
        screens.until(() -> shown(news).contains("(2)"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    private static String shown(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView());
    }

    /** the backend's messages of the user, as id:status */
    private String stored(String userId) {
        StringBuilder sb = new StringBuilder();
        // Rows keep table order and other users' rows are skipped; a user without messages gives
        // an empty string.
        for (Object row : backend.state().table("messages")) {
            if (userId.equals(((JSONObject) row).getString("user_id"))) {
                sb.append(' ').append(((JSONObject) row).getString("message_id")).append(':').append(((JSONObject) row).getString("status"));
            }
        }
        return sb.toString().trim();
    }

    /** the red dots the list shows */
    private static int unread(Activity list) {
        int dots = 0;
        for (View view : Screens.shown(list.getWindow().getDecorView(), View.class)) {
            // Appending an empty string turns a null description into text, so views without one
            // never match.
            dots += "未读".contentEquals(view.getContentDescription() + "") ? 1 : 0;
        }
        return dots;
    }

    /** taps the row that shows the text */
    private static void tap(Activity list, String text) {
        Screens.tap(Screens.withText(list.getWindow().getDecorView(), text));
    }

    /** the screen the app opens next, with its "data" */
    private String opened() {
        Intent intent = screens.awaitNext();
        // Drops the package from the class name; a missing data extra shows as null, as in the
        // case details assertion.
        return (intent.getComponent().getClassName().replaceAll(".*\\.", "") + " " + intent.getStringExtra("data")).trim();
    }

    private Activity openList(int entry, String firstText) {
        // Each centre entry opens its own list screen; waiting for a known text makes sure its
        // first page has loaded.
        news.findViewById(entry).performClick();
        Activity list = screens.open(screens.awaitNext());
        screens.until(() -> shown(list).contains(firstText));
        return list;
    }

    @Test
    public void theCentreShowsTheUnreadCountsAndMarksAllReadOrDeletesAll() {
        assertEquals("[消息] [重要消息(2)] [验光服务(1)] [通知消息(1)]", shown(news));
        // The menu's first item marks everything read and its second deletes everything.
        news.findViewById(R.id.imageView3).performClick();
        shadowOf(screens.app).getLatestPopupWindow().getContentView().findViewById(R.id.t1).performClick();
        screens.until(() -> shown(news).contains("(0)"));
        assertEquals("设置完成", Screens.toast());
        assertEquals("[消息] [重要消息(0)] [验光服务(0)] [通知消息(0)]", shown(news));
        // Every message of user 1 is now stored with status 1.
        assertEquals("1:1 2:1 3:1 4:1 5:1 6:1 7:1", stored("1"));

        news.findViewById(R.id.imageView3).performClick();
        // Reset so that the wait below sees the second action's toast, not the first's.
        ShadowToast.reset();
        shadowOf(screens.app).getLatestPopupWindow().getContentView().findViewById(R.id.t2).performClick();
        screens.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("设置完成", Screens.toast());
        // Deleting removes the user's rows altogether.
        assertEquals("", stored("1"));
        // another user's messages stay
        assertEquals("8:0", stored("2"));
        // The counts posted: 4 on load (2 + 1 + 1), then 0 after each action.
        assertEquals("[4, 0, 0]", dot.toString());
    }

    @Test
    public void eachListShowsItsMessagesAndATapReadsItAndOpensItsTarget() {
        Activity optometry = openList(R.id.newIndexOptometry_image, "验光师");
        // A list marks each unread row with a view described as 未读.
        assertEquals(1, unread(optometry));
        tap(optometry, "咨询:您预约的验光服务已确认");
        // A service message opens the order details with data 1.
        assertEquals("OptometryOrderDetailsActivity 1", opened());
        Activity notice = openList(R.id.newIndexNotice_image, "您有一笔验光订单待服务");
        assertEquals(1, unread(notice));
        tap(notice, "您有一笔验光订单待服务");
        assertEquals("OptometryOrderDetailsActivity 1", opened());
        Activity major = openList(R.id.newIndexMajor_image, "咨询:");
        assertEquals("[重要消息] [2023-11-21] [王建国] [主任医师] [咨询:眼睛干涩发红怎么缓解?] [2023-11-21  01:06]"
                + " [2023-11-20] [王建国] [主任医师] [咨询:您的电子病历已更新] [2023-11-20  11:13] [2023-11-15] [陈晓] [高级验光师]"
                + " [咨询:眼睛干涩发红怎么缓解?] [2023-11-15  06:13]", shown(major));
        assertEquals(2, unread(major));
        tap(major, "咨询:您的电子病历已更新");
        // The case details screen gets no data extra; its ids travel through the shared singleton
        // instead.
        assertEquals("CaseDetails2Activity null", opened());
        assertEquals("1 1", OverallDataSingleton.getInstance().get("CASE_TEST_IMAGE_ELECTRONIC_ID") + " "
                + OverallDataSingleton.getInstance().get("vision_test_data_"));
        assertEquals(1, unread(major));
        assertEquals("1:0 2:1 3:1 4:1 5:1 6:1 7:1", stored("1"));
        // Back in the centre the important count drops from 2 to 1.
        screens.until(() -> shown(news).contains("[重要消息(1)] [验光服务(0)] [通知消息(0)]"));

        // an answer: back to the main screen's Q&A tab
        List<Object> tabs = new ArrayList<>();
        // Listening for MAIN_SELECT shows which tab the app asks the main screen to select.
        new RxManager().on("MAIN_SELECT", tabs::add);
        tap(major, "咨询:眼睛干涩发红怎么缓解?");
        screens.until(() -> !tabs.isEmpty());
        // Tab 1 is the Q&A tab, and both the list and the centre finish.
        assertEquals("[1]", tabs.toString());
        assertTrue(major.isFinishing() && news.isFinishing());
        assertEquals("1:1 2:1 3:1 4:1 5:1 6:1 7:1", stored("1"));
    }

    @Test
    public void aListComesInPagesOf15() {
        // Sixteen more notices, each 100000 s older than the one before, so notice 0 is the newest
        // and comes first.
        for (int i = 0; i < 16; i++) {
            backend.state().table("messages").add(JSONObject.parseObject("{\"message_id\": \"" + (100 + i) + "\", \"user_id\": \"1\", \"type\": \"3\", "
                    + "\"status\": \"1\", \"remark\": \"WELCOME_INTO_TTSL\", \"api_link\": \"{}\", \"content\": \"活动通知" + i + "\", "
                    + "\"create_time\": " + (1700600000 - i * 100000) + "}"));
        }
        Activity notice = openList(R.id.newIndexNotice_image, "活动通知0");
        RecyclerView list = notice.findViewById(R.id.lrecyclerview);
        // The inner adapter counts messages only, without header or footer: a full first page of
        // 15.
        assertEquals(15, ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount());
        // scrolled to the end: the other 3
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        screens.pass(100);
        // 18 notices in all, the 16 added and 2 already there: page 2 brings the last 3, among
        // them the one showing 欢迎注册.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        screens.until(() -> shown(notice).contains("欢迎注册"));
        assertEquals(18, ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount());
    }
}
