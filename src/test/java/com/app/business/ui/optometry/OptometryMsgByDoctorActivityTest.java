/*
 * Tests booking an optometrist from the expert page. book() puts the doctor id and two flags into
 * OverallDataSingleton, opens the expert screen, waits for it and taps 验光信息; the booking screen is
 * kept in book and root. tap() clears toasts and lets 1100 pass before each tap, then returns the
 * toast the tap raised, or null. The first test picks a day, a slot, a contact and a coupon, and
 * checks the data sent to the pay screen. The second checks the messages when steps are skipped,
 * and an optometrist with no days.
 */
package com.app.business.ui.optometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.app.business.Business;
import com.app.business.ui.BusinessPayActivity;
import com.lib.framework.utils.OverallDataSingleton;

import hc.ttsl.Screens;
import hc.ttsl.server.Backend;
import hc.ttsl.server.State;

import java.text.SimpleDateFormat;
import java.util.Calendar;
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
public class OptometryMsgByDoctorActivityTest {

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

    /** the booking as the optometrist's page (reached from the optometrists tab) opens it with 验光信息 */
    private void book(String doctorId) {
        OverallDataSingleton.getInstance().put("Doctor_Id", doctorId);
        OverallDataSingleton.getInstance().put("Doctor_type", "2");
        OverallDataSingleton.getInstance().put("Doctor_Details", 2);
        Activity expert = screens.route("/community/ExpertInfoActivity");
        // The expert page shows 次] only once its data has loaded.
        screens.until(() -> Screens.texts(expert.getWindow().getDecorView()).contains("次]"));
        Business.tap(expert.getWindow().getDecorView(), "验光信息", 0);
        book = screens.open(screens.awaitNext());
        root = book.getWindow().getDecorView();
    }

    private String shown() {
        return Screens.texts(root);
    }

    /** taps the row or button showing the text; the toast it gives, if any */
    private String tap(String text) {
        // Reset so that Screens.toast() can only return a toast raised by this tap.
        ShadowToast.reset();
        screens.pass(1100);
        Business.tap(root, text, 0);
        screens.idle();
        return Screens.toast();
    }

    /**
     * Today plus the given number of days, formatted with the pattern; day(1, "yyyy-MM-dd") is
     * tomorrow.
     */
    private static String day(int days, String pattern) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(pattern).format(day.getTime());
    }

    @Test
    public void theOptometristsDaysAndTimesFillTheShopAndPriceAndWithContactAndCouponOpenThePayScreen() {
        book("2");
        assertEquals("[预约验光师] [陈晓] [好评:95%] [擅长技能:散瞳验光、配镜] [预约日期: ] [预约时间: ] [选择档案] [请您选择时间] [优惠券: ] [去支付]", shown());

        // the next seven days, each with the optometrist's two slots at 明视眼镜
        tap("预约日期: ");
        // pick(1) chooses index 1 and returns the picker's columns; the first column holds seven
        // days, from tomorrow.
        List<String> days = Business.pick(1).get(0);
        assertEquals(7, days.size());
        assertEquals(day(1, "yyyy-MM-dd") + " " + day(7, "yyyy-MM-dd"), days.get(0) + " " + days.get(6));
        tap("预约时间: ");
        // Index 1 of the slots, 14:00~15:00, is chosen for day index 1, which is day(2).
        assertEquals("[[09:00~10:00, 14:00~15:00]]", Business.pick(1).toString());
        // The shop, price and services fill in once a time is chosen.
        screens.until(() -> shown().contains("[散瞳验光]"));
        assertEquals("[预约验光师] [陈晓] [好评:95%] [擅长技能:散瞳验光、配镜] [明视眼镜(南京东路店)] [南京东路100号] [150.00] [预约日期: ] ["
                + day(2, "yyyy/MM/dd") + "] [预约时间: ] [14:00~15:00] [选择档案] [电脑验光] [散瞳验光] [优惠券: ] [¥150.0] [去支付]", shown());
        // Paying without a contact is refused.
        assertEquals("联系人不能为空!", tap("去支付"));

        tap("选择档案");
        Activity list = screens.open(screens.awaitNext());
        screens.until(() -> Screens.texts(list.getWindow().getDecorView()).contains("岁"));
        Business.tap(list.getWindow().getDecorView(), "张小明", 0);
        screens.pass(200);
        tap("优惠券: ");
        screens.awaitNext();
        // The coupon screen is started for a result with request code 2 and the service price.
        ShadowActivity.IntentForResult pick = screens.lastStartedForResult(book);
        assertEquals("2 150.00", pick.requestCode + " " + pick.intent.getStringExtra("server_price"));
        Activity coupons = screens.open(pick.intent);
        screens.until(() -> Screens.texts(coupons.getWindow().getDecorView()).contains("不可用"));
        Business.tap(coupons.getWindow().getDecorView(), "新人专享券", 0);
        // The coupon screen's result is handed back to the booking screen by hand.
        shadowOf(book).receiveResult(pick.intent, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        assertEquals("[预约验光师] [陈晓] [好评:95%] [擅长技能:散瞳验光、配镜] [明视眼镜(南京东路店)] [南京东路100号] [150.00] [预约日期: ] ["
                + day(2, "yyyy/MM/dd") + "] [预约时间: ] [14:00~15:00] [选择档案] [联系人: ] [张小明] [联系电话: ] [13800138001] [电脑验光] [散瞳验光]"
                + " [优惠券: ] [¥20] [-¥20] [¥130.0] [去支付]", shown());

        tap("去支付");
        screens.awaitNext();
        ShadowActivity.IntentForResult pay = screens.lastStartedForResult(book);
        assertEquals(BusinessPayActivity.class.getName() + " 100", pay.intent.getComponent().getClassName() + " " + pay.requestCode);
        JSONObject data = JSONObject.parseObject(pay.intent.getStringExtra("data"));
        // optometry_id 2 is the doctor id passed to book(), and archives_id 2 belongs to the
        // chosen contact.
        assertEquals("1 1 2 1 150.00 1 130.0 张小明 2 14:00~15:00", data.getString("type") + " " + data.getString("doctor_status") + " "
                + data.getString("optometry_id") + " " + data.getString("shop_id") + " " + data.getString("server_price") + " "
                + data.getString("coupon_id") + " " + data.getString("actual_price") + " " + data.getString("nickname") + " "
                + data.getString("archives_id") + " " + data.getString("inquiry_time"));

        // another day and time keep the contact chosen before
        tap("预约日期: ");
        // Index 0 chooses tomorrow and then the 09:00~10:00 slot; the contact stays set, so paying
        // raises no toast.
        Business.pick(0);
        tap("预约时间: ");
        Business.pick(0);
        assertNull(tap("去支付"));
        screens.awaitNext();
        data = JSONObject.parseObject(screens.lastStartedForResult(book).intent.getStringExtra("data"));
        assertEquals("张小明 13800138001 2 09:00~10:00", data.getString("nickname") + " " + data.getString("cellphone") + " "
                + data.getString("archives_id") + " " + data.getString("inquiry_time"));
    }

    @Test
    public void aTimeNeedsADayACouponATimeAndPayingATimeAndAnOptometristWithoutSlotsHasNoDays() {
        book("4");
        // Each step reports the one before it that is missing, and no screen opens.
        assertEquals("请先选择日期", tap("预约时间: "));
        assertEquals("请选择日期时间!", tap("优惠券: "));
        assertEquals("请选中预约时间!", tap("去支付"));
        assertNull(screens.next());

        // Optometrist 7 has no days, so 没有日期 shows and no picker dialog opens.
        book("7");
        assertEquals("没有日期", tap("预约日期: "));
        assertNull(Screens.dialog());
    }
}
