/*
 * Robolectric tests of the shop details screen against the seeded backend. They cover its text and
 * discount toggle, the map, dialer and permission flow, nearby shops, a shop with no neighbours,
 * comments or coordinates, and following and unfollowing a shop. Each test locates the user and
 * signs out first; open waits until the comments section has loaded before any check.
 */
package com.app.business.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.app.business.Business;
import com.app.business.R;
import com.lib.framework.bean.RegionModel;
import com.lib.framework.database.RegionHelp;
import com.lib.framework.database.UserInfoHelp;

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
public class BusinessIndexDetailsActivityTest {

    @Rule
    public final Screens screens = new Screens();
    private Activity details;
    /** the backend's state (each Backend.start() seeds it anew) */
    private State state;

    @Before
    public void setUp() {
        Business.locate();
        UserInfoHelp.clearUserInfo();
        // Each start reseeds the state, so changes made by one test never reach another.
        state = Backend.start().state();
    }

    private void open(String shopId) {
        ARouter.getInstance().build("/business/BusinessIndexDetailsActivity").withString("shopinfo", shopId).navigation(screens.app);
        details = screens.open(screens.awaitNext());
        // Waiting for 用户点评 means the shop data has arrived before any assertion runs.
        screens.until(() -> shown().contains("用户点评"));
    }

    private String shown() {
        return Screens.texts(details.getWindow().getDecorView());
    }

    /** taps the view showing the text, or the nearest of its parents that takes taps */
    private void tap(View root, String text) {
        Business.tap(root, text, 0);
        // The one-second pause gives the click's result time to show up.
        screens.pass(1000);
    }

    @Test
    public void theDetailsShowTheShopItsDiscountsServicesFirstCommentsAndNearbyShops() throws Exception {
        // The distances are measured from the point that Business.locate saved.
        open("1");
        assertEquals("[返回] [明视眼镜(南京东路店)] [明视眼镜(南京东路店)] [¥680/人] [黄浦区] [<825m] [优惠] [8.0折] [(必须满500元)] [买单]"
                + " [地址:] [南京东路100号] [电话:] [021-63210001] [用户点评] [查看全部点评] [李华] [折扣力度大,推荐。]"
                + " [张明] [停车方便,店面大。] [服务设施] [WIFI] [停车场] [商家介绍] [专业验光配镜二十年,进口镜片现货供应。]"
                + " [营业时间] [09:00-21:00] [更多商家] [亮睛验光中心(人民广场店)] [<11m] [视康眼科门诊(徐汇店)] [<5.9km]", shown());
        // the toggle under the first tier shows the others
        View tiers = Screens.withText(details.getWindow().getDecorView(), "8.0折");
        // Climbs from the first tier's text to the list that holds the tiers; its child at index 1
        // is the toggle.
        while (!(tiers instanceof RecyclerView)) {
            tiers = (View) tiers.getParent();
        }
        ((RecyclerView) tiers).getChildAt(1).performClick();
        screens.pass(500);
        assertTrue(shown(), shown().contains("[优惠] [8.0折] [(必须满500元)] [买单] [9.0折] [(必须满200元)] [地址:]"));

        // the map with the shop's coordinates; the dialer once the permission is granted
        tap(details.getWindow().getDecorView(), "南京东路100号");
        Intent map = screens.next();
        assertEquals(BusinessAdressActivity.class.getName(), map.getComponent().getClassName());
        tap(details.getWindow().getDecorView(), "021-63210001");
        // The number has to be tapped again inside the confirmation dialog before the permission
        // request starts.
        tap(Screens.dialog().getWindow().getDecorView(), "021-63210001");
        // the user refuses the system's question: no call
        details.getFragmentManager().findFragmentByTag("RxPermissions").onRequestPermissionsResult(42,
                new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        // The denial is delivered straight to the permission fragment with CALL_PHONE denied.
        screens.idle();
        assertEquals("权限获取失败", Screens.toast());
        // The permission request is the only intent started, and no dial intent follows it.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", screens.next().getAction());
        assertNull(screens.next());
        // After granting, the same tap in the dialog goes straight to the dialer.
        screens.grantAll();
        tap(Screens.dialog().getWindow().getDecorView(), "021-63210001");
        Intent dial = screens.next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the shop's number as a tel: URI.
        assertEquals("tel:021-63210001", dial.getDataString());

        // a nearby shop opens its details
        tap(details.getWindow().getDecorView(), "视康眼科门诊(徐汇店)");
        // The nearby shop's row opens details with its own id, 3.
        assertEquals("3", screens.awaitNext().getStringExtra("shopinfo"));
    }

    @Test
    public void theOnlyShopOfTheChosenCityHasNoNearbyShopsNorCommentsAndWithoutCoordinatesNoMap() {
        // Changing the chosen city leaves shop 4 as the only shop of that city.
        RegionModel region = RegionHelp.getInstance().getRegion();
        region.setSelect_city("北京市");
        region.setSelect_city_key("200849525");
        RegionHelp.getInstance().saveRegion(region);
        // The coordinates are removed from the backend state before open, so the page loads shop 4
        // without them.
        JSONObject shop = state.find("shops", "shop_id", "4");
        shop.remove("latitude");
        shop.remove("longitude");
        open("4");
        // nor any comment yet
        assertTrue(shown(), shown().contains("[用户点评] [查看全部点评] [暂无评论] [服务设施]"));
        // The page ends at 更多商家 because it lists no nearby shops.
        assertTrue(shown(), shown().endsWith("[营业时间] [09:30-21:30] [更多商家]"));
        tap(details.getWindow().getDecorView(), "王府井大街50号");
        // With no coordinates, tapping the address shows a toast instead of starting the map.
        assertEquals("店铺没有地理信息!", Screens.toast());
        assertNull(screens.next());
    }

    @Test
    public void aSignedInUserFollowsAShopAndUnfollowsIt() {
        Business.signIn(state);
        open("1");
        View follow = details.findViewById(R.id.fl);
        // Each click toggles the follow state, checked against the server's favorites table as
        // well as the toast.
        follow.performClick();
        screens.until(() -> "关注成功!".equals(Screens.toast()));
        assertEquals("关注成功!", Screens.toast());
        assertNotNull(favorite("1"));
        follow.performClick();
        screens.until(() -> "取消成功!".equals(Screens.toast()));
        assertNull(favorite("1"));

        // a shop kept before is known as such when opened
        open("2");
        // One click removes the seeded favourite for shop 2, which shows the page loaded it as
        // already followed.
        details.findViewById(R.id.fl).performClick();
        screens.until(() -> favorite("2") == null);
        assertNull(favorite("2"));
    }

    /** user 1's favourite of the shop on the server, or null */
    private JSONObject favorite(String shopId) {
        // The rows are scanned in order, and the first row matching user_id "1" and the shop id is
        // returned.
        for (Object row : state.table("favorites")) {
            if ("1".equals(((JSONObject) row).getString("user_id")) && shopId.equals(((JSONObject) row).getString("shop_id"))) {
                return (JSONObject) row;
            }
        }
        return null;
    }
}
