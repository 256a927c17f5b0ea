/*
 * Opens the optometry shop page through the router with shop info "2" and waits until its opening
 * hours show. It then checks the whole page text and where each tap leads: the logo to the shop's
 * photos, the address to its map, the phone number through a confirmation dialog to the dialer,
 * and the booking button to the booking page. setUp calls Business.locate and Backend.start before
 * every test, so both are in place before the route opens the page.
 */
package com.app.business.ui.optometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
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
public class OptometryShopMsgActivityTest {

    @Rule
    public final Screens screens = new Screens();

    @Before
    public void setUp() {
        Business.locate();
        Backend.start();
    }

    @Test
    public void theShopShowsWithItsFirstCommentsPhotosMapAndDialerAndNextOpensTheBookingAsType2() throws Exception {
        ARouter.getInstance().build("/business/OptometryShopMsgActivity").withString("shopinfo", "2").navigation(screens.app);
        Activity shop = screens.open(screens.awaitNext());
        View root = shop.getWindow().getDecorView();
        // The page fills in after the backend answers, so asserting before this label appears
        // would read an empty or partly loaded page.
        screens.until(() -> Screens.texts(root).contains("营业时间"));
        assertEquals("[亮睛验光中心(人民广场店)] [亮睛验光中心(人民广场店)] [¥150/人] [黄浦区] [<11m] [优惠] [地址:] [西藏中路20号] [电话:] [021-63210002]"
                + " [用户点评] [查看全部点评] [张明] [验光还行,就是要排队。] [服务设施] [WIFI] [商家介绍] [电脑验光、视功能检查一站完成。]"
                + " [营业时间] [10:00~20:00] [预约验光]", Screens.texts(root));

        // the logo opens the shop's photos, the address its map
        assertEquals("BusinessPhotoActivity data=2", screens.opens(Screens.shown(root, ImageView.class).stream()
                .filter(v -> ((View) v.getParent()).hasOnClickListeners()).findFirst().get()));
        assertEquals("BusinessAdressActivity address=西藏中路20号 dimension=31.2305 longitude=121.4737 shop_name=亮睛验光中心(人民广场店)",
                screens.opens(Screens.withText(root, "西藏中路20号")));
        // Permissions are granted before the number is tapped, so the tap goes on to the
        // confirmation dialog instead of stopping at a permission request.
        screens.grantAll();
        Business.tap(root, "021-63210002", 0);
        screens.idle();
        // The first tap only shows the dialog. Only this second tap on the number inside the
        // dialog sends the ACTION_DIAL intent that is checked next.
        Business.tap(Screens.dialog().getWindow().getDecorView(), "021-63210002", 0);
        Intent dial = screens.awaitNext();
        assertEquals(Intent.ACTION_DIAL + " tel:021-63210002", dial.getAction() + " " + dial.getDataString());

        String booking = screens.opens(Screens.withText(root, "预约验光"));
        // The booking intent's extras are read as text. msg holds the shop as a JSON object, and
        // type=2 is the booking type this shop page passes.
        assertTrue(booking, booking.startsWith("OptometryMsgByShopActivity msg={") && booking.endsWith(" type=2"));
        assertTrue(booking, booking.contains("\"optometry\":[\"电脑验光\",\"综合验光\",\"视功能检查\"]") && booking.contains("\"service_price\":\"100.00\""));
    }
}
