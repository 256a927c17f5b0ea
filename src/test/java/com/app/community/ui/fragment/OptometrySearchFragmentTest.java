/*
 * Checks the optometrists tab as a fragment. A stored region supplies the user's city and
 * coordinates, and the fragment is created from its ARouter path and added to a bare host
 * activity. Once its list loads, the rows are compared in order. Tapping a row must open the
 * expert page, with the doctor written to the shared singleton.
 */
package com.app.community.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.community.ui.Rows;
import com.app.community.ui.TestActivity;
import com.lib.framework.bean.RegionModel;
import com.lib.framework.database.GreenDaoManager;
import com.lib.framework.database.RegionHelp;
import com.lib.framework.utils.OverallDataSingleton;

import hc.ttsl.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The optometrists tab the optometry screen (/business/OptometryMainActivity) fills from this
 * route, here in a host of this module, on a tall screen, so that the whole list is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class OptometrySearchFragmentTest {

    @Rule
    public final Screens screens = new Screens();

    @Test
    public void listsTheOptometristsNearestFirstAndOpensTheirPage() {
        // located at 人民广场, Shanghai
        GreenDaoManager.getInstance().getSession().getRegionModelDao().deleteAll();
        // The region table is emptied first so that this row is the only location the fragment can
        // read.
        RegionModel region = new RegionModel();
        region.setLocation_city("上海市");
        region.setLatitude("31.2304");
        region.setLongitude("121.4737");
        RegionHelp.getInstance().saveRegion(region);
        AppCompatActivity host = Robolectric.buildActivity(TestActivity.class).setup().get();
        Fragment tab = (Fragment) ARouter.getInstance().build("/community/OptometrySearchFragment").navigation();
        // commitNow adds the fragment synchronously, so getView() on the next line already returns
        // the inflated view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        View root = tab.getView();
        screens.until(() -> Screens.texts(root).contains("周强"));
        // Rows come nearest first to the stored coordinates. A doctor without a rating shows "暂无",
        // and one without skills shows "暂无介绍".
        assertEquals("[赵磊] [好评:暂无] [擅长技能:暂无介绍] [陈晓] [好评:95%] [擅长技能:散瞳验光、配镜] [周强] [好评:92%] [擅长技能:青少年验光]",
                Screens.texts(root));

        Rows.tap(root, "陈晓");
        Intent expert = screens.awaitNext();
        assertEquals("com.app.community.ui.expert.ExpertInfoActivity", expert.getComponent().getClassName());
        // The tab opens the expert page in mode 2, which ExpertInfoActivityTest shows offers
        // "验光信息" instead of a consult button.
        assertEquals("2 2 2", OverallDataSingleton.getInstance().get("Doctor_Id") + " " + OverallDataSingleton.getInstance().get("Doctor_type")
                + " " + OverallDataSingleton.getInstance().get("Doctor_Details"));
    }
}
