/*
 * Tests the order list screen that the router opens, running against a backend whose tables are
 * read after each action and seeded before a screen opens, with a user signed in first. orders()
 * opens the screen on the tab picked by the type extra and sets the shared pager. tab() and tap()
 * then read or touch one pager page by its index. The first test checks each tab's rows, opens
 * detail screens from two rows and deletes two orders from a row's dialog. The second seeds extra
 * orders to check paging on the all-orders tab.
 */
package com.app.business.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.app.business.Business;
import com.app.business.ui.order.OptometryOrderDetailsActivity;
import com.app.business.ui.order.OrderDiscountDetailsActivity;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;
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
public class OrderIndexActivityTest {

    @Rule
    public final Screens screens = new Screens();
    /**
     * Backend state shared by setUp and both tests, read to check what the screen sent to the
     * server.
     */
    private State state;
    /**
     * Set by orders(), so tab() and tap() only work after it has run.
     */
    private ViewPager pager;

    @Before
    public void setUp() {
        state = Backend.start().state();
        Business.signIn(state);
    }

    /** my orders as the personal centre opens them, on the tab of the type */
    private Activity orders(String type) {
        ARouter.getInstance().build("/business/OrderIndexActivity").withString("type", type).navigation(screens.app);
        Activity orders = screens.open(screens.awaitNext());
        pager = (ViewPager) Screens.shown(orders.getWindow().getDecorView(), ViewPager.class).get(0);
        // Waits for a price on tab 4, the page ALL_ORDERS selects, so the data has arrived before
        // any tab is read.
        screens.until(() -> tab(4).contains("¥"));
        return orders;
    }

    /** the texts of the order tab at the index */
    private String tab(int index) {
        return Business.page(pager, index);
    }

    /** taps the n-th view showing the text on the tab at the index */
    private void tap(int index, String text, int n) {
        // Taps inside the fragment view that the pager adapter holds at the index. It then idles
        // so the tap's effects land before the next read.
        Business.tap(((ViewPagerAdapter) pager.getAdapter()).getItem(index).getView(), text, n);
        screens.idle();
    }

    @Test
    public void theOrdersOfEachStateAreListedARowOpensItsDetailsAndADeletedOrderLeavesEveryTab() {
        orders("FOR_COMMENTS");
        // FOR_COMMENTS selects pager page 1.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("[明视眼镜(南京东路店)] [已支付] [2023-11-20] [¥480.00] [优惠买单] [待评价]"
                + " [亮睛验光中心(人民广场店)] [已完成] [2023-11-18] [¥80.00] [验光预约] [待评价] [更多]"
                + " [明视眼镜(南京东路店)] [已完成] [2023-08-24] [¥100.00] [验光预约] [待评价] [更多]", tab(1));
        assertEquals("[明视眼镜(南京东路店)] [已支付] [2023-11-20] [¥480.00] [优惠买单] [待评价]"
                + " [明视眼镜(南京东路店)] [预约成功] [2023-11-20] [¥100.00] [验光预约] [取消预约]", tab(0));
        assertEquals("[亮睛验光中心(人民广场店)] [2023-11-09] [¥285.00] [优惠买单]"
                + " [视康眼科门诊(徐汇店)] [2023-08-13] [¥120.00] [验光预约] [更多]", tab(2));
        assertEquals("[视康眼科门诊(徐汇店)] [已取消,退款中] [2023-11-16] [¥120.00] [验光预约]", tab(3));

        // The first 优惠买单 on tab 1 belongs to the first row; its intent carries the order id 6 as
        // the data extra.
        tap(1, "优惠买单", 0);
        Intent discount = screens.next();
        assertEquals(OrderDiscountDetailsActivity.class.getName() + " 6", discount.getComponent().getClassName() + " " + discount.getStringExtra("data"));
        tap(1, "验光预约", 0);
        Intent optometry = screens.awaitNext();
        assertEquals(OptometryOrderDetailsActivity.class.getName() + " 2", optometry.getComponent().getClassName() + " " + optometry.getStringExtra("data"));

        // the second row's 更多, then the third's: each deletes its own order
        tap(1, "更多", 0);
        // Deleting order 2 drops its completed 亮睛 row from tab 4. The wait also needs tab 1 to
        // start with a 明视 row again, which shows the tab was reloaded before the status is read.
        Business.tap(Screens.dialog().getWindow().getDecorView(), "删除订单", 0);
        screens.until(() -> !tab(4).contains("亮睛验光中心(人民广场店)] [已完成]") && tab(1).startsWith("[明视"));
        assertEquals(6, state.find("orders", "order_id", "2").getIntValue("status"));
        tap(1, "更多", 0);
        Business.tap(Screens.dialog().getWindow().getDecorView(), "删除订单", 0);
        // With order 2 gone, the first 更多 on tab 1 belongs to the 2023-08-24 row, order 4.
        screens.until(() -> !tab(4).contains("2023-08-24") && tab(1).startsWith("[明视"));
        assertEquals(6, state.find("orders", "order_id", "4").getIntValue("status"));
        assertEquals("[明视眼镜(南京东路店)] [已支付] [2023-11-20] [¥480.00] [优惠买单] [待评价]", tab(1));
        // The tab text is the failure message, so a broken prefix shows the whole tab.
        assertTrue(tab(4), tab(4).startsWith("[明视眼镜(南京东路店)] [已支付] [2023-11-20] [¥480.00] [优惠买单] [待评价]"
                + " [明视眼镜(南京东路店)] [预约成功] [2023-11-20] [¥100.00] [验光预约] [取消预约] [视康眼科门诊(徐汇店)] [已取消,退款中]"));
    }

    @Test
    public void allOrdersComeTenAPageAndALaterPageNotifiesTheRowsItAdded() {
        // Six copies of order 7, with ids 20 to 25 and order_time values from 1600000000 down to
        // 1599999995. They are all older than the fixture orders and fall on the date the last
        // assertion counts.
        for (int i = 0; i < 6; i++) {
            JSONObject copy = (JSONObject) state.find("orders", "order_id", "7").clone();
            copy.put("order_id", String.valueOf(20 + i));
            copy.put("order_time", 1600000000 - i);
            state.table("orders").add(copy);
        }
        orders("ALL_ORDERS");
        assertEquals(4, pager.getCurrentItem());
        // The LRecyclerViewAdapter wraps the order rows; its inner adapter counts only the rows
        // loaded so far.
        RecyclerView list = (RecyclerView) Screens.shown(((ViewPagerAdapter) pager.getAdapter()).getItem(4).getView(), RecyclerView.class).get(0);
        RecyclerView.Adapter rows = ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter();
        // Seven fixture orders plus six copies make thirteen, so the first page brings ten and the
        // next brings three.
        assertEquals(10, rows.getItemCount());
        // the rows a page adds are the rows it tells the list of
        int[] inserted = Business.insertions(rows);
        list.scrollBy(0, 100000);
        screens.until(() -> rows.getItemCount() == 13);
        // A second scroll asks for another page that brings nothing, so the footer shows 没有更多了 and
        // the count stays at 13.
        list.scrollBy(0, 100000);
        screens.until(() -> tab(4).endsWith("[没有更多了]"));
        assertEquals(13, rows.getItemCount());
        assertEquals(3, inserted[0]);
        // the six oldest are the last rows shown
        assertEquals(6, tab(4).split("2020-09-13", -1).length - 1);
    }
}
