/*
 * Covers the reply list of a question, which shows one page per tab. The first page holds a paid
 * reply that opens its details. The second holds an unpaid reply whose tap starts the order
 * payment for a result. Payment is driven through the pay screen, a queued payment answer and
 * hand-delivered activity results. Success must open the reply details, refresh that page and
 * leave the backend with the answer paid and a new order row.
 */
package com.app.community.ui.q_a;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.app.community.bean.ReplyModel;
import com.app.community.bean.ServiceModel;
import com.app.community.ui.Rows;
import com.app.community.ui.pay.PayCommunityOrderActivity;
import com.pingplusplus.android.Pingpp;

import hc.ttsl.Screens;
import hc.ttsl.server.Backend;
import hc.ttsl.server.BackendServer;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** on a tall screen, so that whole lists are laid out */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class ReplyListActivityTest {

    @Rule
    public final Screens screens = new Screens();
    /**
     * Restored after each test, because the test sets a process-wide default zone for the rendered
     * times.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /**
     * Reduces a details intent to the doctor's nickname and the question id, both parsed from JSON
     * extras, so one comparison checks that the right reply of the right question was opened.
     */
    private static String answerOf(Intent details) {
        return JSON.parseObject(details.getStringExtra("answer_id"), ReplyModel.class).getNickname() + " "
                + JSON.parseObject(details.getStringExtra("msg"), ServiceModel.class).getQuestion_id();
    }

    @Test
    public void theTabsListTheChosenAndTheSentDoctorsRepliesAPaidOneOpensAnUnpaidOneIsPaidFirst() {
        // the times as shown in China
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
        BackendServer server = Backend.start();
        Screens.signIn("13800138001", "abc123");
        ARouter.getInstance().build("/community/ReplyListActivity").withString("question_id", "2").navigation(screens.app);
        Activity list = screens.open(screens.awaitNext());
        View root = list.getWindow().getDecorView();
        screens.until(() -> Screens.texts(root).contains("陈晓"));
        ViewPager pages = (ViewPager) Screens.shown(root, ViewPager.class).get(0);
        assertEquals("[张明] [32岁] [男] [2] [问题描述] [眼睛干涩发红怎么缓解?] [2023-11-15  06:13]"
                + " [王建国] [主任医师] [上海市眼科医院眼科] [点击收听] [回复时间:2023-11-15  20:06]", Screens.texts(pages.getChildAt(0)));
        assertEquals("[张明] [32岁] [男] [2] [问题描述] [眼睛干涩发红怎么缓解?] [2023-11-15  06:13]"
                + " [陈晓] [高级验光师] [明视眼镜(南京东路店)验光] [10.00元收听] [回复时间:2023-11-15  22:53]", Screens.texts(pages.getChildAt(1)));

        Rows.tap(pages.getChildAt(0), "王建国");
        Intent paid = screens.awaitNext();
        assertEquals(ReplyDetailsActivity.class.getName() + " 王建国 2", paid.getComponent().getClassName() + " " + answerOf(paid));

        // Switches to the system-dispatched tab before tapping its reply, so the second page is
        // the one showing.
        Rows.tap(root, "系统派发");
        Rows.tap(pages.getChildAt(1), "陈晓");
        screens.awaitNext();
        // The unpaid reply starts the order screen for a result with request code 100. The test
        // opens it by hand because Robolectric only records started activities and never runs
        // them.
        ShadowActivity.IntentForResult order = screens.lastStartedForResult(list);
        assertEquals(PayCommunityOrderActivity.class.getName() + "/100", order.intent.getComponent().getClassName() + "/" + order.requestCode);
        Activity pay = screens.open(order.intent);
        screens.pass(1100);
        // Queues the answer the next payment is to give, so the payment screen started by the
        // confirm button ends in success.
        Pingpp.answerNextPayment("success");
        Rows.tap(pay.getWindow().getDecorView(), "确认支付  ¥10.0");
        screens.awaitNext();
        ShadowActivity.IntentForResult charge = screens.lastStartedForResult(pay);
        Activity payment = screens.open(charge.intent);
        // Robolectric never passes results back by itself, so the payment screen's result code and
        // intent are handed to the pay screen as the answer to its request.
        shadowOf(pay).receiveResult(charge.intent, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());

        Intent details = screens.awaitNext();
        assertEquals(ReplyDetailsActivity.class.getName() + " 陈晓 2", details.getComponent().getClassName() + " " + answerOf(details));
        // Waits until the second page shows the listen label in place of the price, which means
        // the list reloaded after payment.
        screens.until(() -> Screens.texts(pages.getChildAt(1)).contains("点击收听"));
        assertEquals(1, server.state().find("answers", "answer_id", "2").getIntValue("pay_status"));
        JSONArray orders = server.state().table("question_orders");
        // The newest order is the table's last row, and it must be for 10.00 on question 2, the
        // price the unpaid reply showed.
        assertEquals("10.00 2", orders.getJSONObject(orders.size() - 1).getString("total_price") + " "
                + orders.getJSONObject(orders.size() - 1).getString("question_id"));
    }
}
