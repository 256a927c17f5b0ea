/*
 * Tests booking optometry from a shop's details. book() opens the shop screen by router with the
 * shop id, waits for 营业时间, taps 预约验光 and keeps the booking screen in book and root. The first test
 * picks the last day and a half-hour start, a contact and a coupon. It then follows the pay screen
 * through a Pingpp payment answered success until a new order is stored and its finished details
 * open. The second checks the messages for skipped steps, and a shop whose hours use a hyphen.
 */
package com.app.business.ui.optometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.app.business.Business;
import com.app.business.R;
import com.app.business.ui.BusinessPayActivity;
import com.app.business.ui.order.OptometryOrderDetailsFinshActivity;
import com.pingplusplus.android.Pingpp;

import hc.ttsl.Screens;
import hc.ttsl.server.Backend;
import hc.ttsl.server.State;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class OptometryMsgByShopActivityTest {

    @Rule
    public final Screens screens = new Screens();
    private State state;
    private Activity book;
    private View root;

    @Before
    public void setUp() {
        Business.locate();
        state = Backend.start().state();
        Business.signIn(state);
    }

    /** the booking as the shop's optometry details open it with 预约验光 */
    private void book(String shopId) {
        ARouter.getInstance().build("/business/OptometryShopMsgActivity").withString("shopinfo", shopId).navigation(screens.app);
        Activity shop = screens.open(screens.awaitNext());
        screens.until(() -> Screens.texts(shop.getWindow().getDecorView()).contains("营业时间"));
        Business.tap(shop.getWindow().getDecorView(), "预约验光", 0);
        book = screens.open(screens.awaitNext());
        root = book.getWindow().getDecorView();
    }

    private String shown() {
        return Screens.texts(root);
    }

    /** taps the row or button showing the text; the toast it gives, if any */
    private String tap(String text) {
        ShadowToast.reset();
        screens.pass(1100);
        Business.tap(root, text, 0);
        screens.idle();
        return Screens.toast();
    }

    @Test
    public void aDayAndHalfHourOfTheShopsHoursAContactAndACouponArePaidIntoABooking() {
        book("2");
        assertEquals("[验光预约] [亮睛验光中心(人民广场店)] [西藏中路20号] [¥100.00] [预约日期: ] [预约时间: ] [选择档案] [电脑验光] [综合验光]"
                + " [视功能检查] [优惠券: ] [¥100.00] [去支付]", shown());

        // today while slots are left, then the next six days; a week on, the whole of 10:00~20:00 by half hours
        tap("预约日期: ");
        List<String> days = Business.pick().get(0);
        // Six days of 86400000 ms after now, in the picker's yyyy/MM/dd form; it must be the last
        // day offered.
        String lastDay = new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis() + 6 * 86400000L));
        assertEquals(days.toString(), lastDay, days.get(days.size() - 1));
        tap("预约日期: ");
        // On the last day the whole 10:00 to 20:00 range is offered.
        Business.pick(days.size() - 1);
        tap("预约时间: ");
        // pick(1, 1) chooses 11时 and 30分, which gives the 11:30~12:00 slot shown later.
        assertEquals("[[10时, 11时, 12时, 13时, 14时, 15时, 16时, 17时, 18时, 19时, 20时], [0分, 30分]]", Business.pick(1, 1).toString());
        assertEquals("联系人不能为空!", tap("去支付"));

        tap("选择档案");
        Intent documents = screens.awaitNext();
        // The documents screen is started in SELECTDOCUMENTINFO mode.
        assertEquals("SELECTDOCUMENTINFO", documents.getStringExtra("activity_mode"));
        Activity list = screens.open(documents);
        screens.until(() -> Screens.texts(list.getWindow().getDecorView()).contains("岁"));
        Business.tap(list.getWindow().getDecorView(), "张明", 0);
        screens.pass(200);

        tap("优惠券: ");
        screens.awaitNext();
        ShadowActivity.IntentForResult pick = screens.lastStartedForResult(book);
        // Request code 2 and the service price go to the coupon screen.
        assertEquals("2 100.00", pick.requestCode + " " + pick.intent.getStringExtra("server_price"));
        Activity coupons = screens.open(pick.intent);
        screens.until(() -> Screens.texts(coupons.getWindow().getDecorView()).contains("不可用"));
        Business.tap(coupons.getWindow().getDecorView(), "新人专享券", 0);
        // The coupon screen's result is handed back to the booking screen by hand.
        shadowOf(book).receiveResult(pick.intent, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        // The coupon of 20 off 100.00 leaves 80.0 to pay.
        assertEquals("[验光预约] [亮睛验光中心(人民广场店)] [西藏中路20号] [¥100.00] [预约日期: ] [" + lastDay + "] [预约时间: ] [11:30~12:00] [选择档案]"
                + " [联系人: ] [张明] [联系电话: ] [13800138001] [电脑验光] [综合验光] [视功能检查] [优惠券: ] [¥20] [-¥20] [¥80.0] [去支付]", shown());

        // the pay screen as type 1, then paid: the booking is filed and its finished details open
        tap("去支付");
        screens.awaitNext();
        ShadowActivity.IntentForResult pay = screens.lastStartedForResult(book);
        assertEquals(BusinessPayActivity.class.getName() + " 100", pay.intent.getComponent().getClassName() + " " + pay.requestCode);
        JSONObject data = JSONObject.parseObject(pay.intent.getStringExtra("data"));
        // coupon_price 20 is taken off server_price 100.00 to give actual_price 80.0.
        assertEquals("1 2 100.00 1 20 80.0 张明 13800138001 1 11:30~12:00", data.getString("type") + " " + data.getString("shop_id") + " "
                + data.getString("server_price") + " " + data.getString("coupon_id") + " " + data.getString("coupon_price") + " "
                + data.getString("actual_price") + " " + data.getString("nickname") + " " + data.getString("cellphone") + " "
                + data.getString("archives_id") + " " + data.getString("inquiry_time"));
        // The order count before paying; the new order is then the row at this index.
        int orders = state.table("orders").size();
        Activity paying = screens.open(pay.intent);
        // Queues the payment answer before the pay button starts the charge.
        Pingpp.answerNextPayment("success");
        screens.pass(1100);
        paying.findViewById(R.id.but_login).performClick();
        // The charge must be stored on the server before the payment screen is opened.
        screens.until(() -> state.table("charges").size() > 0);
        screens.awaitNext();
        ShadowActivity.IntentForResult charge = screens.lastStartedForResult(paying);
        Activity payment = screens.open(charge.intent);
        // The payment screen's result goes back to the pay screen by hand, which files the order.
        shadowOf(paying).receiveResult(charge.intent, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        screens.until(() -> state.table("orders").size() > orders);
        JSONObject order = state.table("orders").getJSONObject(orders);
        // The stored order keeps the shop, the contact and the slot; actual_price is stored as
        // 80.00.
        assertEquals("1 1 2 80.00 1 张明 1 11:30~12:00", order.getString("order_type") + " " + order.getString("user_id") + " " + order.getString("shop_id")
                + " " + order.getString("actual_price") + " " + order.getString("coupon_id") + " " + order.getString("contact_name") + " "
                + order.getString("status") + " " + order.getString("inquiry_time"));
        Intent finished = screens.awaitNext();
        // The finished details screen opens with the new order's id.
        assertEquals(OptometryOrderDetailsFinshActivity.class.getName() + " " + order.getString("order_id"),
                finished.getComponent().getClassName() + " " + finished.getStringExtra("data"));
    }

    @Test
    public void payingAsksForTheTimeAndContactFirstATimeNeedsADayAndHoursWithoutTildeAreRefused() {
        book("2");
        // Each check reports what is missing, and no screen opens.
        assertEquals("请先选择日期", tap("预约时间: "));
        assertEquals("请选中预约时间!", tap("去支付"));
        assertNull(Screens.dialog());

        // 明视眼镜 gives its hours as 09:00-21:00
        book("1");
        // The hyphen in shop 1's hours is refused with 营业时间格式错误!, with no picker and no new
        // screen.
        assertEquals("营业时间格式错误!", tap("预约日期: "));
        assertNull(Screens.dialog());
        assertNull(screens.next());
    }
}
