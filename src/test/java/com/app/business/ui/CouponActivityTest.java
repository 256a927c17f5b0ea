/*
 * Checks the coupon screen in its two modes. Opened by route it only lists the user's coupons;
 * opened with a server_price extra it lets the user pick one to return. Usable and unusable
 * coupons are split by expiry and, in pick mode, also by whether the price meets each coupon's
 * minimum. setUp moves coupon 1's expiry to just over two days ahead so its label is predictable.
 */
package com.app.business.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.business.Business;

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
public class CouponActivityTest {

    @Rule
    public final Screens screens = new Screens();
    private State state;

    @Before
    public void setUp() {
        state = Backend.start().state();
        Business.signIn(state);
        // 新人专享券 runs out in two days and some hours
        state.find("coupons", "coupon_id", "1").put("expiry_date", System.currentTimeMillis() / 1000 + 2 * 86400 + 3600);
    }

    private static String shown(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView());
    }

    /** taps the coupon card showing the text */
    private void tap(Activity activity, String text) {
        Business.tap(activity.getWindow().getDecorView(), text, 0);
        // Idles so the tap's toast or finish is visible to the next assertion.
        screens.idle();
    }

    @Test
    public void theUsersCouponsAreListedUsableAndExpiredAndAreOnlyShownOutsidePickMode() {
        Activity coupons = screens.route("/business/CouponActivity");
        screens.until(() -> shown(coupons).contains("不可用"));
        // 配镜抵用券's day count follows its fixture expiry and the current date, so it is matched with
        // \d+.
        assertTrue(shown(coupons), shown(coupons).matches("\\[优惠券] \\[可用的优惠券] \\[20] \\[新人专享券] \\[抵用券2天后过期]"
                + " \\[50] \\[配镜抵用券] \\[抵用券\\d+天后过期] \\[不可用的优惠券] \\[30] \\[双十一抵用券] \\[抵用券过期] \\[满200元可用]"));
        tap(coupons, "新人专享券");
        // Outside pick mode a tap returns nothing and the screen stays open.
        assertFalse(coupons.isFinishing());
    }

    @Test
    public void inPickModeAUsableCouponReturnsWithItsJsonAndAnUnusableOneIsRefused() {
        Intent pick = new Intent(screens.app, CouponActivity.class).putExtra("server_price", "300.0");
        Activity coupons = screens.open(pick);
        screens.until(() -> shown(coupons).contains("不可用"));
        // 配镜抵用券 needs 500
        assertTrue(shown(coupons), shown(coupons).matches("\\[优惠券] \\[可用的优惠券] \\[20] \\[新人专享券] \\[抵用券2天后过期]"
                + " \\[不可用的优惠券] \\[50] \\[配镜抵用券] \\[抵用券\\d+天后过期] \\[满500元可用] \\[30] \\[双十一抵用券] \\[抵用券过期] \\[满200元可用]"));
        tap(coupons, "配镜抵用券");
        // The coupon is unusable only because of its minimum, yet the refusal shows the same 抵用券过期
        // toast.
        assertEquals("抵用券过期", Screens.toast());
        assertFalse(coupons.isFinishing());

        tap(coupons, "新人专享券");
        assertTrue(coupons.isFinishing());
        // Result code 2; the chosen coupon's JSON travels as the result intent's action string,
        // not as an extra.
        assertEquals(2, shadowOf(coupons).getResultCode());
        assertTrue(shadowOf(coupons).getResultIntent().getAction(),
                shadowOf(coupons).getResultIntent().getAction().matches("\\{\"coupon_id\":\"1\",\"coupon_name\":\"新人专享券\",\"expiry_date\":\\d+,"
                        + "\"face_value\":\"20\",\"rule_info\":\"满100元可用\",\"rule_value\":\"100\",\"whetherAvailable\":true}"));
    }

    @Test
    public void aUserWithoutCouponsSeesTheEmptyState() {
        // Removes every coupon belonging to user 1.
        state.table("coupons").removeIf(c -> "1".equals(((com.alibaba.fastjson.JSONObject) c).getString("user_id")));
        Activity coupons = screens.route("/business/CouponActivity");
        // Waits for the screen to change from the bare title, then expects the empty-state text.
        screens.until(() -> !shown(coupons).equals("[优惠券]"));
        assertEquals("[优惠券] [暂无数据]", shown(coupons));
    }
}
