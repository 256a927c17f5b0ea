/*
 * Tests the city picker screen opened by its router path. setUp fills the city table through
 * CityService's binder and saves a region of 上海市 with its key. The first test reads the located
 * and hot cities, searches by name and pinyin, and taps the located city to check the result
 * intent and the region's selected key. The second forces a failed location through a system
 * property, then taps to locate again. tearDown clears that property so it cannot carry into other
 * tests.
 */
package com.app.business.ui.citypicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.app.business.R;
import com.lib.framework.bean.RegionModel;
import com.lib.framework.database.GreenDaoManager;
import com.lib.framework.database.RegionHelp;

import hc.ttsl.Screens;
import hc.ttsl.app.home.service.CityService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class CityPickerActivityTest {

    @Rule
    public final Screens screens = new Screens();
    private Activity picker;

    @Before
    public void setUp() {
        // the city table as the main screen's CityService fills it; the region as the home tab saves it
        ((CityService.MyBinder) Robolectric.setupService(CityService.class).onBind(null)).loadCities();
        screens.until(() -> GreenDaoManager.getInstance().getSession().getCitysDao().count() > 0);
        RegionModel region = new RegionModel();
        region.setLocation_city("上海市");
        region.setLocation_city_key("200192209");
        // This key comes back in the result intent and as the region's select key once 上海 is
        // picked.
        RegionHelp.getInstance().saveRegion(region);
    }

    @After
    public void tearDown() {
        System.clearProperty("baidu.location.type");
    }

    private String shown() {
        return Screens.texts(picker.getWindow().getDecorView());
    }

    @Test
    public void citiesAreSearchedByNameOrPinyinAndTheLocatedCityIsPickedWithItsKey() {
        picker = screens.route("/business/CityPickerActivity");
        assertTrue(shown(), shown().startsWith("[定位城市] [上海] [热门城市] [北京] [上海] [广州]"));
        assertTrue(shown(), shown().contains("[B] [北京市] [C] [成都市] [重庆市]"));

        EditText search = picker.findViewById(R.id.et_search);
        // No city matches xyz, so the empty-result message shows.
        search.setText("xyz");
        assertTrue(shown(), shown().contains("[抱歉,暂未找到相关城市]"));
        // hang lies inside the pinyin of both hangzhou and shanghai, so both cities are listed;
        // idle lets the result list update.
        search.setText("hang");
        screens.idle();
        assertEquals("[杭州市] [上海市]", Screens.texts(picker.findViewById(R.id.listview_search_result)));
        // Clearing the search brings back the full list, whose first 上海 is the located city.
        search.setText("");

        Screens.withText(picker.getWindow().getDecorView(), "上海").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("上海市", result.getStringExtra("picked_city"));
        assertEquals("200192209", result.getStringExtra("picked_city_key"));
        assertEquals("200192209", RegionHelp.getInstance().getRegion().getSelect_city_key());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void aFailedLocationIsTappedToLocateAgain() {
        System.setProperty("baidu.location.type", "167");
        picker = screens.route("/business/CityPickerActivity");
        assertTrue(shown(), shown().startsWith("[定位城市] [定位失败, 点击重试]"));
        // Cleared before the retry so the second location attempt succeeds and shows 上海.
        System.clearProperty("baidu.location.type");
        Screens.withText(picker.getWindow().getDecorView(), "定位失败, 点击重试").performClick();
        screens.pass(300);
        assertTrue(shown(), shown().startsWith("[定位城市] [上海]"));
    }
}
