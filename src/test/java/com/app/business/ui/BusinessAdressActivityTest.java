/*
 * Robolectric tests of the shop map screen, which is reached from shop 1's details through its
 * address. They check the coordinates handed over, the user position the map stores, and the
 * behaviour of the three route buttons, with and without the "baidu.location.type" system property
 * set.
 */
package com.app.business.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.R;
import com.baidu.mapapi.model.LatLng;
import com.lib.framework.database.UserInfoHelp;

import hc.ttsl.Screens;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BusinessAdressActivityTest {

    @Rule
    public final Screens screens = new Screens();

    @Before
    public void setUp() {
        // Starting signed out keeps sessions from leaking between tests.
        UserInfoHelp.clearUserInfo();
    }

    @After
    public void tearDown() {
        // The property is set by only one test, and clearing it here keeps it from reaching the
        // next one.
        System.clearProperty("baidu.location.type");
    }

    /** the map of shop 1 as its details open it */
    private Activity openMap() {
        ARouter.getInstance().build("/business/BusinessIndexDetailsActivity").withString("shopinfo", "1").navigation(screens.app);
        Activity details = screens.open(screens.awaitNext());
        screens.until(() -> Screens.texts(details.getWindow().getDecorView()).contains("用户点评"));
        View address = Screens.withText(details.getWindow().getDecorView(), "南京东路100号");
        ((View) address.getParent()).performClick();
        // The address row is clicked through the parent of the text view, so the next started
        // intent is the map's.
        Intent intent = screens.next();
        assertEquals("121.48", intent.getStringExtra("longitude"));
        // The shop's latitude travels under the "dimension" extra.
        assertEquals("31.2355", intent.getStringExtra("dimension"));
        Activity map = screens.open(intent);
        // The pause gives the map time to receive a location before the tests read or use it.
        screens.pass(500);
        return map;
    }

    @Test
    public void theLocatedUserIsMarkedAndEachRouteKindIsSearchedWithoutARouteFound() throws Exception {
        Activity map = openMap();
        // myLocation is private, so it is read by reflection; the 1e-9 tolerance treats the values
        // as exact.
        Field myLocation = BusinessAdressActivity.class.getDeclaredField("myLocation");
        myLocation.setAccessible(true);
        LatLng located = (LatLng) myLocation.get(map);
        assertEquals(31.2317, located.latitude, 1e-9);
        assertEquals(121.4726, located.longitude, 1e-9);
        // Each route kind is tried in turn with a pause after it. The closing assertNull shows
        // that none of them raised a toast.
        for (int id : new int[]{R.id.address_person, R.id.address_tex, R.id.address_bus}) {
            map.findViewById(id).performClick();
            screens.pass(300);
        }
        assertNull(Screens.toast());
    }

    @Test
    public void withoutAFixTheRouteWaitsForTheLocation() {
        // Set before openMap so that it is already in place when the map screen starts.
        System.setProperty("baidu.location.type", "167");
        Activity map = openMap();
        map.findViewById(R.id.address_person).performClick();
        screens.pass(300);
        assertEquals("正在定位,请稍后", Screens.toast());
    }
}
