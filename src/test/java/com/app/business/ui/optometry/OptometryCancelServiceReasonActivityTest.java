/*
 * Tests cancelling an optometry booking with a user signed in. The outcome is checked through the
 * orders table, reading status and clear_reason. The first test starts from the order list,
 * cancels the booking with the reason that is checked by default, then checks the toast, the
 * refreshed tabs and the details screen that opens. The second opens the cancel page for order 1
 * directly and checks that the last reason needs typed text. It also checks that order 2, stored
 * with status 3, is refused.
 */
package com.app.business.ui.optometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.Business;
import com.app.business.R;
import com.app.business.ui.order.OptometryOrderDetailsActivity;
import com.lib.framework.view.ViewPagerAdapter;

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
public class OptometryCancelServiceReasonActivityTest {

    @Rule
    public final Screens screens = new Screens();
    private State state;

    @Before
    public void setUp() {
        state = Backend.start().state();
        Business.signIn(state);
    }

    /**
     * Status is read as a string, so the tests compare it with "1", "2" and "3" as text.
     */
    private String status(String orderId) {
        return state.find("orders", "order_id", orderId).getString("status");
    }

    @Test
    public void aBookingCancelledFromMyOrdersWithTheFirstReasonLeavesThePaidTabJoinsTheRefundsAndShowsCancelled() {
        // HAS_THE_PAYMENT opens the list on tab 0, where the booked order offers 取消预约.
        ARouter.getInstance().build("/business/OrderIndexActivity").withString("type", "HAS_THE_PAYMENT").navigation(screens.app);
        Activity orders = screens.open(screens.awaitNext());
        ViewPager pager = (ViewPager) Screens.shown(orders.getWindow().getDecorView(), ViewPager.class).get(0);
        // Tab 0 must show the cancel button and tab 3 a price, so both tabs have loaded before the
        // tap and the later comparison.
        screens.until(() -> Business.page(pager, 0).contains("取消预约") && Business.page(pager, 3).contains("¥"));
        Business.tap(((ViewPagerAdapter) pager.getAdapter()).getItem(0).getView(), "取消预约", 0);
        Activity reason = screens.open(screens.awaitNext());
        View root = reason.getWindow().getDecorView();
        assertEquals("[取消原因] [计划有变,没时间去了] [商家联系不上] [去过了,不太满意] [买错了,重新下单] [其他原因] [网上评价不好] [确认取消]", Screens.texts(root));
        // The radio buttons sit two levels below the MultilineRadioGroup. Its checked id is the
        // first button, so a reason is already chosen before any tap.
        assertEquals(R.id.cancel_radiobutton1, ((com.lib.framework.view.MultilineRadioGroup) reason.findViewById(R.id.cancel_radiobutton1).getParent().getParent())
                .getCheckedRadioButtonId());

        Business.tap(root, "确认取消", 0);
        // Order 1 moves to status 2, and tab 3 must list the 2023-11-20 booking, which shows the
        // tabs reloaded.
        screens.until(() -> "2".equals(status("1")) && Business.page(pager, 3).contains("2023-11-20"));
        assertEquals("计划有变,没时间去了", state.find("orders", "order_id", "1").getString("clear_reason"));
        assertEquals("取消成功", Screens.toast());
        // Only the discount order is left on tab 0 once the booking is cancelled.
        assertEquals("[明视眼镜(南京东路店)] [已支付] [2023-11-20] [¥480.00] [优惠买单] [待评价]", Business.page(pager, 0));
        assertTrue(Business.page(pager, 3), Business.page(pager, 3).startsWith("[明视眼镜(南京东路店)] [已取消,退款中] [2023-11-20] [¥100.00] [验光预约]"));
        Intent details = screens.awaitNext();
        assertEquals(OptometryOrderDetailsActivity.class.getName() + " 1", details.getComponent().getClassName() + " " + details.getStringExtra("data"));
        assertTrue(reason.isFinishing());
        // The details screen is opened for order 1 and must show the cancelled state once loaded.
        View cancelled = screens.open(details).getWindow().getDecorView();
        screens.until(() -> Screens.texts(cancelled).contains("取消成功"));
        assertTrue(Screens.texts(cancelled), Screens.texts(cancelled).startsWith("[订单详情] [取消成功] [您已经成功取消服务,感谢您的支持]"));
    }

    @Test
    public void theCancelPageShowsTheRefundAnOwnReasonMustBeTypedAndAServedBookingIsNotCancelled() {
        // The data extra is the order id.
        Activity cancel = screens.open(new Intent(screens.app, OptometryCancelServiceActivity.class).putExtra("data", "1"));
        View page = cancel.getWindow().getDecorView();
        screens.until(() -> Screens.texts(page).contains("退款金额"));
        assertTrue(Screens.texts(page), Screens.texts(page).endsWith("[退款金额:] [¥100.00] [取消预约]"));
        // Index 1 taps the second view showing 取消预约, the button at the bottom of the page.
        Business.tap(page, "取消预约", 1);
        Activity reason = screens.open(screens.awaitNext());
        View root = reason.getWindow().getDecorView();
        // The fifth button reveals one EditText, and confirming while it is empty only gives a
        // toast.
        reason.findViewById(R.id.cancel_radiobutton5).performClick();
        assertEquals(1, Screens.shown(root, EditText.class).size());
        Business.tap(root, "确认取消", 0);
        assertEquals("请输入取消原因", Screens.toast());
        // Time is let pass so that a request, had one been sent, would be seen; the status staying
        // 1 shows nothing changed.
        screens.pass(500);
        assertEquals("1", status("1"));
        ((EditText) Screens.shown(root, EditText.class).get(0)).setText("临时出差");
        Business.tap(root, "确认取消", 0);
        screens.until(() -> "2".equals(status("1")));
        assertEquals("临时出差", state.find("orders", "order_id", "1").getString("clear_reason"));

        // order 2 has been served
        Activity served = screens.open(new Intent(screens.app, OptometryCancelServiceReasonActivity.class).putExtra("data", "2"));
        // Order 2 has status 3, so the server answers 该订单不能取消 and the reason screen stays open.
        Business.tap(served.getWindow().getDecorView(), "确认取消", 0);
        screens.until(() -> "该订单不能取消".equals(Screens.toast()));
        assertEquals("该订单不能取消", Screens.toast());
        assertEquals("3", status("2"));
        assertFalse(served.isFinishing());
    }
}
