/*
 * Tests the optometry home screen with a location set and the backend started, without signing in.
 * open() routes to it and waits until both shops and optometrists are listed. tap() presses a
 * filter entry, then waits for the list to reload. The first test narrows shops by distance, sort
 * and business circle, then opens a shop. The second seeds shops to check paging.
 */
package com.app.business.ui.optometry;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.app.business.Business;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;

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
public class OptometryMainActivityTest {

    /**
     * No shop filter changes the optometrists, so every expected text ends with this.
     */
    private static final String OPTOMETRISTS = "[赵磊] [好评:暂无] [擅长技能:暂无介绍] [陈晓] [好评:95%] [擅长技能:散瞳验光、配镜]"
            + " [周强] [好评:92%] [擅长技能:青少年验光]";

    @Rule
    public final Screens screens = new Screens();
    private State state;
    private View root;

    @Before
    public void setUp() {
        Business.locate();
        state = Backend.start().state();
    }

    /** the optometry screen as the home shortcut and the vision screens open it, its shops and optometrists loaded */
    private void open() {
        Activity main = screens.route("/business/OptometryMainActivity");
        root = main.getWindow().getDecorView();
        // 周强 is the last optometrist and 徐汇区 shows only with the farthest shop, so both lists have
        // loaded.
        screens.until(() -> shown().contains("周强") && shown().contains("徐汇区"));
    }

    private String shown() {
        return Screens.texts(root);
    }

    private void tap(String text) {
        Business.tap(root, text, 0);
        // 周强 is already shown before the reload, so the wait alone would hold at once; time is let
        // pass first.
        screens.pass(500);
        screens.until(() -> shown().contains("周强"));
    }

    @Test
    public void theShopsOfferingOptometryAndTheOptometristsAreListedThePanelsNarrowThemAndAShopOpensItsDetails() {
        open();
        assertEquals("[验光] [眼镜店] [验光师] [全部商区] [智能排序] [亮睛验光中心(人民广场店)] [<11m] [黄浦区] [明视眼镜(南京东路店)] [<825m] [黄浦区]"
                + " [视康眼科门诊(徐汇店)] [<5.9km] [徐汇区] " + OPTOMETRISTS, shown());

        tap("全部商区");
        // 1000米 drops 视康 at <5.9km and keeps the two shops within 825m.
        tap("1000米");
        assertEquals("[验光] [眼镜店] [验光师] [全部商区] [智能排序] [亮睛验光中心(人民广场店)] [<11m] [黄浦区] [明视眼镜(南京东路店)] [<825m] [黄浦区] "
                + OPTOMETRISTS, shown());
        tap("智能排序");
        // 评价最好 swaps the order of the two remaining shops.
        tap("评价最好");
        assertEquals("[验光] [眼镜店] [验光师] [全部商区] [智能排序] [明视眼镜(南京东路店)] [<825m] [黄浦区] [亮睛验光中心(人民广场店)] [<11m] [黄浦区] "
                + OPTOMETRISTS, shown());
        // a circle replaces the distance
        tap("全部商区");
        tap("徐汇区");
        // Picking the 徐家汇 circle of 徐汇区 replaces the distance filter, so 视康 shows alone.
        tap("徐家汇");
        assertEquals("[验光] [眼镜店] [验光师] [全部商区] [智能排序] [视康眼科门诊(徐汇店)] [<5.9km] [徐汇区] " + OPTOMETRISTS, shown());

        Business.tap(root, "视康眼科门诊(徐汇店)", 0);
        Intent details = screens.awaitNext();
        // The shopinfo extra carries shop id 3.
        assertEquals(OptometryShopMsgActivity.class.getName() + " 3", details.getComponent().getClassName() + " " + details.getStringExtra("shopinfo"));
    }

    @Test
    public void shopsComeTenAPageAndALaterPageNotifiesTheRowsItAdded() {
        // Ten copies of shop 3 with ids 20 to 29; with the three fixture shops that makes
        // thirteen, ten on the first page.
        for (int i = 0; i < 10; i++) {
            JSONObject copy = (JSONObject) state.find("shops", "shop_id", "3").clone();
            copy.put("shop_id", String.valueOf(20 + i));
            state.table("shops").add(copy);
        }
        open();
        RecyclerView list = (RecyclerView) Screens.shown(root, RecyclerView.class).get(0);
        RecyclerView.Adapter rows = ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter();
        assertEquals(10, rows.getItemCount());
        // Its first entry is read after the scroll and must be the three shops the second page
        // inserts.
        int[] inserted = Business.insertions(rows);
        list.scrollBy(0, 100000);
        screens.until(() -> rows.getItemCount() == 13);
        assertEquals(13, rows.getItemCount());
        assertEquals(3, inserted[0]);
    }
}
