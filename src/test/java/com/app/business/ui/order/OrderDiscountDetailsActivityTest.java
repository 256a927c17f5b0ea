/*
 * Opens the discount order details page directly with an order id and reads its texts once loading
 * ends. Order 6 belongs to the signed-in user and shows its type, payment, user and amounts. Order
 * 5 is another user's, so the page shows the network error and retry state instead of details.
 */
package com.app.business.ui.order;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.app.business.Business;

import hc.ttsl.Screens;
import hc.ttsl.server.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class OrderDiscountDetailsActivityTest {

    @Rule
    public final Screens screens = new Screens();

    @Before
    public void setUp() {
        Business.signIn(Backend.start().state());
    }

    private Activity details(String orderId) {
        Activity details = screens.open(new Intent(screens.app, OrderDiscountDetailsActivity.class).putExtra("data", orderId));
        // Waiting only for 加载中 to disappear covers both outcomes, the details or the error page,
        // so one helper serves both tests.
        screens.until(() -> !Screens.texts(details.getWindow().getDecorView()).contains("加载中"));
        return details;
    }

    @Test
    public void aDiscountOrderShowsItsTypeNumberPaymentUserAndAmounts() {
        assertEquals("[订单详情] [优惠买单] [6] [微信支付] [2023-11-20  22:40] [用户ID] [1] [用户昵称] [张明]"
                + " [消费总额] [¥600] [优惠券抵扣] [¥0] [实付金额] [¥480.00]", Screens.texts(details("6").getWindow().getDecorView()));
    }

    @Test
    public void anotherUsersOrderIsRefusedAndOffersARetry() {
        assertEquals("[网络不可用] [请检查网络设置后重试]", Screens.texts(details("5").getWindow().getDecorView()));
    }
}
