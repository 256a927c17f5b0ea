/*
 * Opens the pay screen directly with a JSON bill in its data extra, the same shape the order
 * screen hands on. A payment runs through tapPay: tap pay, wait for the backend to record a new
 * charge, then feed the Pingpp payment screen's result back by hand. Pingpp.answerNextPayment
 * decides what that screen answers. The orders count taken in setUp is the baseline each test uses
 * to tell whether anything was filed, and free bookings with a zero amount are filed with no
 * charge at all.
 */
package com.app.business.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.app.business.Business;
import com.app.business.R;
import com.app.business.ui.order.OptometryOrderDetailsFinshActivity;
import com.app.business.ui.order.OrderDiscountDetailsActivity;
import com.pingplusplus.android.Pingpp;

import hc.ttsl.Screens;
import hc.ttsl.server.Backend;
import hc.ttsl.server.State;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class BusinessPayActivityTest {

    /** shop 1's bill of 600 at its 8.0 tier, less 新人专享券's 20, as the order screen hands it on */
    private static final String BILL = "{\"type\":2,\"shop_id\":\"1\",\"price\":\"600\",\"no_discount_price\":\"0\",\"discount_id\":\"1\","
            + "\"discount\":\"1\",\"coupon_id\":\"1\",\"coupon_price\":\"20\",\"actual_price\":\"460.0\"}";

    @Rule
    public final Screens screens = new Screens();
    private State state;
    /**
     * Number of orders present before the test, for counting what it adds.
     */
    private int orders;

    @Before
    public void setUp() {
        state = Backend.start().state();
        Business.signIn(state);
        orders = state.table("orders").size();
    }

    private Activity pay(String data) {
        return screens.open(new Intent(screens.app, BusinessPayActivity.class).putExtra("data", data));
    }

    /** taps pay; Ping++ (the stand-in) answers its payment screen's result back to the pay screen */
    private void tapPay(Activity pay) {
        // Charges are counted before the tap, so the wait below ends only once a new charge
        // exists.
        int charges = state.table("charges").size();
        screens.pass(1100);
        pay.findViewById(R.id.but_login).performClick();
        screens.until(() -> state.table("charges").size() > charges);
        screens.awaitNext();
        ShadowActivity.IntentForResult charge = screens.lastStartedForResult(pay);
        // The request code confirms that the screen started is the Pingpp payment screen.
        assertEquals(Pingpp.REQUEST_CODE_PAYMENT, charge.requestCode);
        Activity payment = screens.open(charge.intent);
        shadowOf(pay).receiveResult(charge.intent, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
    }

    private JSONObject last(String table) {
        // Reads the table's last row; an empty table makes the index −1 and throws.
        return state.table(table).getJSONObject(state.table(table).size() - 1);
    }

    @Test
    public void aPaidBillIsFiledWithItsChargeAndCouponAndItsDetailsOpen() {
        Activity pay = pay(BILL);
        // Only the bill's actual_price is shown, as ¥460.0.
        assertEquals("[订单支付] [¥460.0] [支付宝支付] [微信支付] [确认支付]", Screens.texts(pay.getWindow().getDecorView()));
        // Set before tapPay, since it governs the payment screen that the tap opens next.
        Pingpp.answerNextPayment("success");
        tapPay(pay);
        screens.until(() -> state.table("orders").size() > orders);
        Intent details = screens.awaitNext();
        assertEquals(OrderDiscountDetailsActivity.class.getName(), details.getComponent().getClassName());
        JSONObject order = last("orders");
        assertEquals(orders + 1, state.table("orders").size());
        assertEquals(order.getString("order_id"), details.getStringExtra("data"));
        // The filed order has type 2, user 1, shop 1, price 600, the amount written as 460.00,
        // coupon 20 with id 1, charge ch_1, and pay_type 0 because no option was changed.
        assertEquals("2 1 1 600 460.00 20 1 ch_1 0", order.getString("order_type") + " " + order.getString("user_id") + " " + order.getString("shop_id") + " "
                + order.getString("price") + " " + order.getString("actual_price") + " " + order.getString("coupon_price") + " "
                + order.getString("coupon_id") + " " + order.getString("ch_id") + " " + order.getString("pay_type"));
        // The used coupon is tied to the new order.
        assertEquals(order.getString("order_id"), state.find("coupons", "coupon_id", "1").getString("order_id"));
        // filed with the number of the order its charge pays for
        String orderNo = last("charges").getJSONObject("charge").getString("order_no");
        // String.valueOf turns a missing order_no into the text null, so the match fails as an
        // assertion instead of throwing.
        assertTrue(orderNo, String.valueOf(orderNo).matches("[0-9]{16}"));
        assertEquals(orderNo, order.getString("order_no"));
        // Result code 1000 is what the order screen waits for before it closes.
        assertEquals(1000, shadowOf(pay).getResultCode());
        assertTrue(pay.isFinishing());
    }

    @Test
    public void unpaidCancelledOrWronglyPricedNothingIsFiledAndWechatNeedsItsClient() {
        Activity pay = pay(BILL);
        TextView weixin = pay.findViewById(R.id.cb_weixin);
        weixin.performClick();
        screens.pass(1100);
        pay.findViewById(R.id.but_login).performClick();
        // With cb_weixin picked the tap stops at this toast and starts nothing.
        assertEquals("未安装微信客户端", Screens.toast());
        assertNull(screens.next());

        pay.findViewById(R.id.cb_zhifubao).performClick();
        // Two payments follow, the second answered with cancel; each creates a charge, yet neither
        // files an order nor ties coupon 1 to one.
        tapPay(pay);
        screens.pass(500);
        Pingpp.answerNextPayment("cancel");
        tapPay(pay);
        assertEquals("取消支付了", Screens.toast());
        screens.pass(500);
        assertNull(screens.next());
        assertEquals(orders, state.table("orders").size());
        assertEquals(2, state.table("charges").size());
        // Coupon 1 still has no order_id, so it remains usable.
        assertNull(state.find("coupons", "coupon_id", "1").getString("order_id"));

        // paid, a bill that does not come to its amount is refused
        Activity wrong = pay(BILL.replace("460.0", "400.0"));
        Pingpp.answerNextPayment("success");
        tapPay(wrong);
        // The toast can arrive after the filing round trip, so it is polled before it is asserted.
        screens.until(() -> "金额错误".equals(Screens.toast()));
        assertEquals("金额错误", Screens.toast());
        assertEquals(orders, state.table("orders").size());
    }

    @Test
    public void aFreeBookingIsFiledWithoutPaymentAndOpensItsFinishedDetailsANegativeAmountIsRefused() {
        // A negative amount is refused on the screen itself; tapPayOnly is used because no charge
        // or payment screen follows for tapPay to wait on.
        Activity negative = pay(BILL.replace("460.0", "-1"));
        tapPayOnly(negative);
        assertEquals("错误的金额", Screens.toast());

        // A type 1 booking with actual_price 0 is filed as soon as the screen opens, with no tap,
        // so the test only waits for the orders table to grow.
        Activity pay = pay("{\"type\":1,\"shop_id\":\"2\",\"server_price\":\"0\",\"actual_price\":\"0\",\"nickname\":\"张明\",\"cellphone\":\"13800138001\","
                + "\"archives_id\":\"1\",\"inquiry_date\":1700582400,\"inquiry_time\":\"10:00-11:00\",\"optometry_id\":\"4\"}");
        screens.until(() -> state.table("orders").size() > orders);
        Intent finished = screens.awaitNext();
        assertEquals(OptometryOrderDetailsFinshActivity.class.getName(), finished.getComponent().getClassName());
        JSONObject order = last("orders");
        assertEquals(order.getString("order_id"), finished.getStringExtra("data"));
        // It is filed with type 1, shop 2, amount 0.00, the contact name and time slot, and no
        // charge id.
        assertEquals("1 2 0.00 张明 10:00-11:00 null", order.getString("order_type") + " " + order.getString("shop_id") + " " + order.getString("actual_price")
                + " " + order.getString("contact_name") + " " + order.getString("inquiry_time") + " " + order.getString("ch_id"));
        // No charge exists after the whole test, including the refused negative bill.
        assertEquals(0, state.table("charges").size());
        assertEquals(1000, shadowOf(pay).getResultCode());
    }

    /**
     * Taps pay and idles, without waiting for a charge or a payment screen.
     */
    private void tapPayOnly(Activity pay) {
        screens.pass(1100);
        pay.findViewById(R.id.but_login).performClick();
        screens.idle();
    }
}
