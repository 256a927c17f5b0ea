/*
 * Drives the shop order screen from shop 1's details. It checks how the payable total reacts to
 * the typed amount, the excluded amount, the discount toggle and a coupon returned from the coupon
 * screen, then checks what is handed on to the pay screen. Both tests reach the screen through
 * order(), which relies on setUp having located and signed in a user first. Screen state is read
 * as the bracketed list of visible texts from shown(), so most assertions compare substrings of
 * that list.
 */
package com.app.business.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.business.Business;
import com.app.business.R;
import com.lib.framework.common.BaseC;

import hc.ttsl.Screens;
import hc.ttsl.server.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class BusinessOrderActivityTest {

    @Rule
    public final Screens screens = new Screens();

    @Before
    public void setUp() {
        Business.locate();
        // The signed-in user comes from the state the backend starts with, so shop 1's tiers and
        // the user's coupons are the same in every test.
        Business.signIn(Backend.start().state());
    }

    /**
     * Flattens every visible text under the window into one string of bracketed entries in screen
     * order, which the tests match against whole or in part.
     */
    private static String shown(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView());
    }

    /** the order screen as shop 1's first discount tier opens it */
    private Activity order() {
        // The details load asynchronously, so the test waits for 用户点评 before tapping 买单; tapping
        // earlier could miss the button.
        ARouter.getInstance().build("/business/BusinessIndexDetailsActivity").withString("shopinfo", "1").navigation(screens.app);
        Activity details = screens.open(screens.awaitNext());
        screens.until(() -> shown(details).contains("用户点评"));
        Screens.withText(details.getWindow().getDecorView(), "买单").performClick();
        Intent intent = screens.next();
        // Fails here if 买单 led anywhere but the order screen, before the intent is opened.
        assertEquals(BusinessOrderActivity.class.getName(), intent.getComponent().getClassName());
        return screens.open(intent);
    }

    /**
     * Replaces the whole text in one step, which fires the field's text watchers so the totals
     * recompute at once.
     */
    private static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    @Test
    public void theBillIsDiscountedByTheTierItReachesTheExcludedAmountAddedAndACouponTakenOffThenPaid() {
        Activity order = order();
        // On an empty screen no tier is reached and the payable shows as a bare 0, not a ¥ amount.
        assertEquals("[确认订单] [优惠说明] [消费总额(元)] [输入不参与优惠金额(如酒水、套餐)] [优惠] [无优惠] [ - ¥ 0.0] [优惠券] [实付金额] [0] [确认买单]",
                shown(order));
        type(order, R.id.jiage, "600");
        // 600 reaches the 500 tier at 8.0: 600 × 0.2 = 120 off, and 600 − 120 = 480 payable.
        assertTrue(shown(order), shown(order).contains("[优惠] [8.0折(消费满:500)] [ - ¥ 120.0] [优惠券] [实付金额] [¥480.0]"));
        // 150 of drinks at full price: 450 reaches only the 200 tier
        ((CheckBox) order.findViewById(R.id.cb_select)).setChecked(true);
        // Checking cb_select enables the excluded field, leaving 450 discountable at 9.0: 45 off
        // gives 405, and the 150 paid in full makes 555.
        type(order, R.id.jiage_noadd, "150");
        assertTrue(shown(order), shown(order).contains("[优惠] [9.0折(消费满:200)] [ - ¥ 45.0] [优惠券] [实付金额] [¥555.0]"));

        // the coupon screen picks from what the discounted bill comes to
        order.findViewById(R.id.coupons_price).performClick();
        // Lets the tap's start of the coupon screen settle before the request is read back.
        screens.awaitNext();
        ShadowActivity.IntentForResult pick = screens.lastStartedForResult(order);
        // Request code 2 matches the result code the coupon screen returns when a coupon is
        // picked.
        assertEquals(2, pick.requestCode);
        // server_price carries the discounted 555.0, not the typed 600, so coupon minimums are
        // judged after the discount.
        assertEquals("555.0", pick.intent.getStringExtra("server_price"));
        Activity coupons = screens.open(pick.intent);
        screens.until(() -> shown(coupons).contains("配镜抵用券"));
        Business.tap(coupons.getWindow().getDecorView(), "配镜抵用券", 0);
        // Robolectric does not pass results between activities by itself, so the coupon screen's
        // result is delivered to the order screen by hand.
        shadowOf(order).receiveResult(pick.intent, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        // 555 − 50 = 505.
        assertTrue(shown(order), shown(order).contains("[优惠券] [- ¥ 50] [实付金额] [¥505.0]"));
        // without the discount the coupon still applies
        ((CheckBox) order.findViewById(R.id.cb_youhui)).setChecked(false);
        // Unchecking cb_youhui drops the tier: 600 − 50 = 550, with nothing discounted.
        assertTrue(shown(order), shown(order).contains("[优惠] [无优惠] [ - ¥ 0.0] [优惠券] [- ¥ 50] [实付金额] [¥550.0]"));
        // below the coupon's 500 it is dropped
        type(order, R.id.jiage, "300");
        // With the coupon gone the payable is simply the typed 300.
        assertTrue(shown(order), shown(order).contains("[优惠券] [实付金额] [¥300.0]"));

        // Advances the clock 1100 ms before the tap, as the pay tests also do before each pay tap.
        screens.pass(1100);
        Screens.withText(order.getWindow().getDecorView(), "确认买单").performClick();
        ShadowActivity.IntentForResult pay = screens.lastStartedForResult(order);
        // The pay screen must be started for a result with request code 100.
        assertEquals(BusinessPayActivity.class.getName() + "/100", pay.intent.getComponent().getClassName() + "/" + pay.requestCode);
        JSONObject data = JSON.parseObject(pay.intent.getStringExtra("data"));
        // The hand-off JSON holds type 2, shop 1, the typed 300, the excluded 150, the payable
        // 300.0 and no coupon_id, since the coupon was dropped.
        assertEquals("2 1 300 150 300.0 null", data.getString("type") + " " + data.getString("shop_id") + " " + data.getString("price") + " "
                + data.getString("no_discount_price") + " " + data.getString("actual_price") + " " + data.getString("coupon_id"));
        // paid, the pay screen answers 1000 and the order screen closes
        shadowOf(order).receiveResult(pay.intent, 1000, null);
        assertTrue(order.isFinishing());
    }

    @Test
    public void anEmptyBillCountsAsNoughtAndCannotBeSubmittedAmountsTakeTwoDecimalsAndTheRulesArePublished() {
        Activity order = order();
        // before any input the bill comes to nought
        order.findViewById(R.id.coupons_price).performClick();
        screens.awaitNext();
        // With nothing typed server_price is 0.0, so an empty field counts as zero instead of
        // failing.
        assertEquals("0.0", screens.lastStartedForResult(order).intent.getStringExtra("server_price"));
        EditText price = order.findViewById(R.id.jiage);
        // Appending one character at a time puts each keystroke through the field's input
        // handling; the third decimal is rejected, leaving 12.34.
        for (char c : "12.345".toCharArray()) {
            price.getText().append(c);
        }
        assertEquals("12.34", price.getText().toString());
        assertTrue(shown(order), shown(order).contains("[无优惠] [ - ¥ 0.0] [优惠券] [实付金额] [¥12.34]"));
        // button2 is enabled with an amount and disabled again once the field is emptied.
        assertTrue(order.findViewById(R.id.button2).isEnabled());
        price.setText("");
        assertTrue(shown(order), shown(order).contains("[实付金额] [0]"));
        assertFalse(order.findViewById(R.id.button2).isEnabled());

        Screens.withText(order.getWindow().getDecorView(), "优惠说明").performClick();
        Intent web = screens.awaitNext();
        // 优惠说明 opens the web screen on discount-description.html under BaseC.businessPath, titled
        // 优惠说明.
        assertEquals("hc.ttsl.app.home.ui.WebActivity " + BaseC.businessPath + "discount-description.html 优惠说明",
                web.getComponent().getClassName() + " " + web.getStringExtra("link") + " " + web.getStringExtra("title"));
    }
}
