/*
 * Checks the optometry order details page for each order status, and the finish page shown once a
 * booking is paid. Each test starts a backend, signs in with its state and opens pages through
 * details(), which routes with an order id and waits until that id shows. The first test edits
 * order 8's row in the backend state between opens, so the same order is shown as cancelled by the
 * user, cancelled by the shop and refunded. ORDER_8 holds the part of its text that stays the same
 * across these three views.
 */
package com.app.business.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.Business;
import com.app.business.R;
import com.lib.view.CustomTitleBar;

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
public class OptometryOrderDetailsActivityTest {

    /** order 8's details under its status and action */
    private static final String ORDER_8 = "[00063352] [8] [¥120.00] [¥0] [¥120.00] [¥0] [¥120.00] [¥120.00] [支付宝] [视康眼科门诊(徐汇店)]"
            + " [徐汇区漕溪北路300号] [2023-11-17  15:00-16:00] [张明] [13800138001]";

    @Rule
    public final Screens screens = new Screens();
    /**
     * The backend's data, kept so that a test can change an order's row and reopen its details.
     */
    private State state;

    @Before
    public void setUp() {
        state = Backend.start().state();
        Business.signIn(state);
    }

    /** the order's details as my orders, the messages and the archives open them */
    private View details(String orderId) {
        ARouter.getInstance().build("/business/OrderOptometryDetailsActivity").withString("data", orderId).navigation(screens.app);
        View root = screens.open(screens.awaitNext()).getWindow().getDecorView();
        // The id is matched in brackets so that it must be a whole shown text: "[1]" does not
        // match "[10]" or "[00007919]".
        screens.until(() -> Screens.texts(root).contains("[" + orderId + "]"));
        return root;
    }

    @Test
    public void eachStatusShowsItsStateAndItsActionCancelsBooksAgainOrEvaluates() {
        // 1: booked, cancelled from the title bar's menu
        View booked = details("1");
        assertEquals("[订单详情] [预约成功] [如您行程变动,请于开始前2小时取消预约] [00007919] [1] [¥100.00] [¥0] [¥100.00] [¥0.00] [¥0.00] [¥0.00]"
                + " [支付宝] [明视眼镜(南京东路店)] [黄浦区南京东路100号] [2023-11-21  10:00-11:00] [张明] [13800138001]", Screens.texts(booked));
        ViewGroup title = (ViewGroup) Screens.shown(booked, CustomTitleBar.class).get(0);
        // The title bar's last child is taken as its menu button. The popup it opens has the
        // cancel entry as view t1.
        title.getChildAt(title.getChildCount() - 1).performClick();
        shadowOf(screens.app).getLatestPopupWindow().getContentView().findViewById(R.id.t1).performClick();
        Intent cancel = screens.awaitNext();
        // The regex removes everything up to the last dot of the short class name, so
        // ".ui.order.OptometryCancelServiceReasonActivity" becomes
        // "OptometryCancelServiceReasonActivity".
        assertEquals("OptometryCancelServiceReasonActivity 1", cancel.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + cancel.getStringExtra("data"));
        // cancelled there (which opens the order's details anew), this page reloads as cancelled and offers to book again
        Business.tap(screens.open(cancel).getWindow().getDecorView(), "确认取消", 0);
        assertEquals("1", screens.awaitNext().getStringExtra("data"));
        // This waits on the first page's root, booked, and not on the copy just opened. That
        // proves the page that was already open reloads itself.
        screens.until(() -> Screens.texts(booked).endsWith("[重新预约]"));
        assertTrue(Screens.texts(booked), Screens.texts(booked).startsWith("[订单详情] [取消成功]") && Screens.texts(booked).endsWith("[重新预约]"));

        // 2: cancelled by the user, or by the shop with its reason; 5: refunded; each books again
        View cancelled = details("8");
        assertEquals("[订单详情] [取消成功] [您已经成功取消服务,感谢您的支持] " + ORDER_8 + " [重新预约]", Screens.texts(cancelled));
        assertEquals("OptometryMainActivity", screens.opens(Screens.withText(cancelled, "重新预约")));
        // Setting clear_from to 1 makes the header show the shop's refusal and its reason in place
        // of the user's own cancellation. Setting status 5 afterwards turns the same order into a
        // refund.
        state.find("orders", "order_id", "8").put("clear_from", 1);
        assertEquals("[订单详情] [对方暂时无法为您服务] [时间冲突] " + ORDER_8 + " [重新预约]", Screens.texts(details("8")));
        state.find("orders", "order_id", "8").put("status", 5);
        View refunded = details("8");
        assertEquals("[订单详情] [已退款] " + ORDER_8 + " [重新预约]", Screens.texts(refunded));
        assertEquals("OptometryMainActivity", screens.opens(Screens.withText(refunded, "重新预约")));

        // 3: served, the optometrist evaluated; 4: evaluated, nothing left to do
        View served = details("2");
        assertEquals("[订单详情] [服务完成] [00015838] [2] [¥80.00] [¥0] [¥80.00] [¥0.00] [¥0.00] [¥0.00] [微信钱包] [亮睛验光中心(人民广场店)]"
                + " [黄浦区西藏中路20号] [2023-09-18  14:00-15:00] [张明] [13800138001] [服务评价]", Screens.texts(served));
        // The evaluation page gets the order id twice, an empty logo_url and type 3.
        assertEquals("OrderEvaluateActivity id=2 logo_url= order_id=2 type=3", screens.opens(Screens.withText(served, "服务评价")));
        assertEquals("[订单详情] [服务完成] [00023757] [3] [¥120.00] [¥0] [¥120.00] [¥0.00] [¥0.00] [¥0.00] [支付宝] [视康眼科门诊(徐汇店)]"
                + " [徐汇区漕溪北路300号] [2023-08-14  09:00-10:00] [张明] [13800138001]", Screens.texts(details("3")));
    }

    @Test
    public void theFinishedPageShowsThePaidBookingDoneListsAllOrdersAndBackReturnsToOptometry() {
        // The finish page is opened by a direct Intent, not by the router, with the order id as
        // its data extra.
        Activity finished = screens.open(new Intent(screens.app, OptometryOrderDetailsFinshActivity.class).putExtra("data", "1"));
        View root = finished.getWindow().getDecorView();
        screens.until(() -> Screens.texts(root).contains("[1]"));
        assertEquals("[订单详情] [完成] [00007919] [1] [¥100.00] [¥0] [¥100.00] [¥0.00] [¥0.00] [¥0.00] [支付宝] [明视眼镜(南京东路店)]"
                + " [黄浦区南京东路100号] [2023-11-21  10:00-11:00] [张明] [13800138001]", Screens.texts(root));
        // The 完成 button leads to the list of all orders, tagged to go back to the main screen.
        assertEquals("OrderIndexActivity tag=gotoMain type=ALL_ORDERS", screens.opens(Screens.withText(root, "完成")));
        ViewGroup title = (ViewGroup) Screens.shown(root, CustomTitleBar.class).get(0);
        // The title bar's first child is taken as the back button. It returns to the optometry
        // main screen, not to the previous activity.
        title.getChildAt(0).performClick();
        assertEquals("com.app.business.ui.optometry.OptometryMainActivity", screens.awaitNext().getComponent().getClassName());
    }
}
