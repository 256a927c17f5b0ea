/*
 * Covers the user's consultation orders: the list on the 咨询订单 tab of the orders screen, the
 * details page in its two entry types, and paging. consultations() and details() route to their
 * screens and wait for a text that shows only once the data has loaded. tap() follows every tap
 * with screens.idle, so each assertion sees the screen after the tap's effects. Tests read and
 * seed the backend's question_orders table through the shared state.
 */
package com.app.business.ui.order;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.app.business.Business;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;
import com.lib.framework.base.RxManager;

import hc.ttsl.Screens;
import hc.ttsl.server.Backend;
import hc.ttsl.server.State;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class OrderConsultationListActivityTest {

    @Rule
    public final Screens screens = new Screens();
    private State state;

    @Before
    public void setUp() {
        state = Backend.start().state();
        Business.signIn(state);
    }

    /** my orders' 咨询订单 tab */
    private Activity consultations() {
        ARouter.getInstance().build("/business/OrderIndexActivity").withString("type", "ALL_ORDERS").navigation(screens.app);
        Activity orders = screens.open(screens.awaitNext());
        tap(orders.getWindow().getDecorView(), "咨询订单", 0);
        // 咨询时间 heads each row, so seeing it means the tab's first page has arrived.
        screens.until(() -> shown(orders).contains("咨询时间"));
        return orders;
    }

    private static String shown(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView());
    }

    private void tap(View root, String text, int n) {
        Business.tap(root, text, n);
        screens.idle();
    }

    @Test
    public void theUsersQuestionOrdersAreListedOneIsDeletedAndOneOpensItsDetailsAndItsAnswers() {
        Activity orders = consultations();
        assertEquals("[返回] [商家订单] [咨询订单]"
                + " [咨询时间:2023-11-19  13:20] [退款中] [用户指派] [共咨询:1位] [实付:¥20.00] [退款金额:] [¥20.00] [更多]"
                + " [咨询时间:2023-11-14  19:26] [完成咨询] [用户指派] [共咨询:2位] [实付:¥40.00] [更多]", shown(orders));
        // The first 更多 belongs to the top row, the order being refunded. The dialog it opens
        // offers 删除订单.
        tap(orders.getWindow().getDecorView(), "更多", 0);
        tap(Screens.dialog().getWindow().getDecorView(), "删除订单", 0);
        screens.until(() -> !shown(orders).contains("退款中"));
        // Deleting sets the order's status to 6 in the backend. The row stays in the table, which
        // is why find still returns it.
        assertEquals(6, state.find("question_orders", "order_id", "2").getIntValue("status"));
        assertEquals("[返回] [商家订单] [咨询订单] [咨询时间:2023-11-14  19:26] [完成咨询] [用户指派] [共咨询:2位] [实付:¥40.00] [更多]", shown(orders));

        tap(orders.getWindow().getDecorView(), "完成咨询", 0);
        Intent intent = screens.awaitNext();
        // The order id travels as a String extra and the type as an int. The default of -1 tells a
        // missing type apart from 0.
        assertEquals("1 0", intent.getStringExtra("orderId") + " " + intent.getIntExtra("type", -1));
        Activity details = screens.open(intent);
        screens.until(() -> shown(details).contains("王建国"));
        assertEquals("[订单详情] [¥40.00] [¥40.00] [支付宝] [1] [2023-11-14  19:26] [¥40.00] [¥40.00] [订单完成] [咨询对象(用户指派)]"
                + " [王建国] [医生] [¥30.00] [陈晓] [验光师] [¥10.00] [咨询详情]", shown(details));
        tap(details.getWindow().getDecorView(), "咨询详情", 0);
        Intent replies = screens.awaitNext();
        // Once an order's question has answers, 咨询详情 opens the community reply list for question
        // 2.
        assertEquals("com.app.community.ui.q_a.ReplyListActivity 2", replies.getComponent().getClassName() + " " + replies.getStringExtra("question_id"));
    }

    @Test
    public void anUnansweredOrderOpensItsQuestionAndAFreshlyPaidOneReturnsToTheQAndATab() throws PackageManager.NameNotFoundException {
        // Order 2 is opened with type 0. Its 咨询详情 leads to the question page, not to the reply
        // list.
        Activity unanswered = details("2", 0);
        tap(unanswered.getWindow().getDecorView(), "咨询详情", 0);
        Intent question = screens.awaitNext();
        assertEquals("com.app.community.ui.q_a.QAndADetailsActivity 1", question.getComponent().getClassName() + " " + question.getStringExtra("question_id"));

        // as the community's pay screen opens it
        Activity paid = details("1", 1);
        assertEquals("[订单详情] [完成] [提交成功] [如您指定咨询的对象48小时内未回复您\n咨询费将如数退还] [¥40.00] [¥40.00] [支付宝] [1]"
                + " [2023-11-14  19:26] [¥40.00] [¥40.00] [订单完成] [咨询对象(用户指派)] [王建国] [医生] [¥30.00] [已回复]"
                + " [陈晓] [验光师] [¥10.00] [已回复]", shown(paid));
        // A one-element array lets the lambda store the event, because a lambda can only capture
        // effectively final locals.
        Object[] tab = new Object[1];
        // The subscription is made before the tap, so the MAIN_SELECT event sent when the page
        // returns to the main screen is not missed.
        new RxManager().on("MAIN_SELECT", o -> tab[0] = o);
        tap(paid.getWindow().getDecorView(), "完成", 0);
        Intent main = screens.awaitNext();
        assertEquals("hc.ttsl.app.home.ui.MainActivity", main.getComponent().getClassName());
        // the one main screen is brought forward, not a second one opened above the details
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, screens.app.getPackageManager().getActivityInfo(main.getComponent(), 0).launchMode);
        screens.until(() -> tab[0] != null);
        // The main screen is asked to select tab 1.
        assertEquals(1, tab[0]);
    }

    private Activity details(String orderId, int type) {
        ARouter.getInstance().build("/business/OrderConsultationActivity").withString("orderId", orderId).withInt("type", type).navigation(screens.app);
        Activity details = screens.open(screens.awaitNext());
        // 咨询对象 heads the list of consultants, which shows only once the order has loaded.
        screens.until(() -> shown(details).contains("咨询对象"));
        return details;
    }

    @Test
    public void questionOrdersComeTenAPageAndALaterPageNotifiesTheRowsItAdded() {
        // Eleven copies of order 1 get ids 10 to 20 and create times falling from 1600000000. With
        // the two seeded orders this makes 13 rows: a first page of 10 and a second page of 3.
        for (int i = 0; i < 11; i++) {
            JSONObject copy = (JSONObject) state.find("question_orders", "order_id", "1").clone();
            copy.put("order_id", String.valueOf(10 + i));
            copy.put("create_time", 1600000000 - i);
            state.table("question_orders").add(copy);
        }
        Activity orders = consultations();
        RecyclerView list = (RecyclerView) Screens.shown(orders.getWindow().getDecorView(), RecyclerView.class).get(0);
        // The list's adapter wraps the one that holds the order rows, so counts are read from the
        // inner one.
        RecyclerView.Adapter rows = ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter();
        assertEquals(10, rows.getItemCount());
        // The first slot counts the rows inserted from here on. It must read 3 after the second
        // page, which shows that the page reports only the rows it added.
        int[] inserted = Business.insertions(rows);
        // Scrolling far past the end reaches the last row, which makes the list ask for its next
        // page.
        list.scrollBy(0, 100000);
        screens.until(() -> rows.getItemCount() == 13);
        assertEquals(3, inserted[0]);
    }
}
