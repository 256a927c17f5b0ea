/*
 * Drives the business search screen: submitting words, the region, sort and filter panels, the
 * banner, the search history kept in GreenDao, and the home shortcuts that open the screen with a
 * service already chosen. open() routes with a search_type and keeps the activity and its search
 * box in fields for the other helpers. Every helper that acts (open, submit, tap) ends with
 * settle(), so assertions always see the screen after the backend's answers. setUp clears the
 * saved history so each test starts with an empty list.
 */
package com.app.business.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.Business;
import com.app.business.R;
import com.app.business.ui.BusinessIndexDetailsActivity;
import com.lib.framework.database.GreenDaoManager;
import com.lib.view.RecyclerBanner;

import hc.ttsl.Screens;
import hc.ttsl.app.home.ui.WebActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class SearchActivityTest {

    @Rule
    public final Screens screens = new Screens();
    /**
     * Set by open(), so every other helper must run after it.
     */
    private Activity search;
    private EditText edit;

    @Before
    public void setUp() {
        Business.locate();
        GreenDaoManager.getInstance().getSession().getSearchModelDao().deleteAll();
    }

    /** the search as the home tab opens it: its search box (-1) or a service shortcut (0 to 3) */
    private void open(int type) {
        ARouter.getInstance().build("/business/SearchActivity").withInt("search_type", type).navigation(screens.app);
        search = screens.open(screens.awaitNext());
        edit = search.findViewById(R.id.search_edit_content);
        settle();
    }

    /** lets the screen take in the backend's answers: no loading dialog or loading page left */
    private void settle() {
        // The fixed pass comes first, so the wait cannot end before a loading dialog has had the
        // chance to appear.
        screens.pass(500);
        screens.until(() -> Screens.dialog() == null && !shown().contains("加载中"));
    }

    private String shown() {
        return Screens.texts(search.getWindow().getDecorView());
    }

    /** the shops listed: the texts after the three panel tabs */
    private String results() {
        // Everything after the filter tab is returned. For example "[返回] [全部商区] [智能排序] [筛选] [a]
        // [b]" gives "[a] [b]".
        return shown().substring(shown().indexOf("[筛选]") + "[筛选]".length()).trim();
    }

    private void submit(String text) {
        edit.setText(text);
        // Only the Enter key-down event is sent, and that alone is expected to submit the word.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        settle();
    }

    /** taps the view showing the text (once it shows), or the nearest of its parents that takes taps */
    private void tap(String text) {
        View root = search.getWindow().getDecorView();
        // Panel options appear only after the panel opens, so the text is awaited before the tap.
        screens.until(() -> Screens.withText(root, text) != null);
        Business.tap(root, text, 0);
        settle();
    }

    @Test
    public void aWordIsSearchedNearestFirstAndNarrowedByTheRegionSortAndFilterPanels() {
        open(-1);
        assertEquals("[返回]", shown());
        submit("眼");
        // The shops come nearest first, as their distances show: under 825 m, then 5.9 km, then
        // 1068.2 km.
        String all = "[明视眼镜(南京东路店)] [¥680/人] [黄浦区] [<825m] [视康眼科门诊(徐汇店)] [¥300/人] [徐汇区] [<5.9km]"
                + " [京视眼镜(王府井店)] [¥500/人] [东城区] [<1068.2km]";
        assertEquals(all, results());

        tap("智能排序");
        tap("评价最好");
        // Sorting by best rating swaps the first two shops and leaves the farthest one last.
        String best = "[视康眼科门诊(徐汇店)] [¥300/人] [徐汇区] [<5.9km] [明视眼镜(南京东路店)] [¥680/人] [黄浦区] [<825m]"
                + " [京视眼镜(王府井店)] [¥500/人] [东城区] [<1068.2km]";
        assertEquals(best, results());
        tap("筛选");
        tap("优惠买单");
        tap("确定");
        assertEquals("[明视眼镜(南京东路店)] [¥680/人] [黄浦区] [<825m]", results());
        tap("筛选");
        // Resetting the filter brings back the full list, and the rating sort stays in place.
        tap("重置");
        tap("确定");
        assertEquals(best, results());

        tap("全部商区");
        // The open region panel's options are part of the same window, so they follow the shops in
        // the texts.
        assertEquals(best + " [附近] [黄浦区] [徐汇区] [500米] [1000米] [2000米] [5000米]", results());
        tap("1000米");
        // Choosing 1000 m keeps only the shop under 825 m.
        assertEquals("[明视眼镜(南京东路店)] [¥680/人] [黄浦区] [<825m]", results());
        tap("全部商区");
        tap("徐汇区");
        tap("徐家汇");
        assertEquals("[视康眼科门诊(徐汇店)] [¥300/人] [徐汇区] [<5.9km]", results());

        // the banner's advert opens home's web page; a shop opens its details
        RecyclerBanner banner = (RecyclerBanner) Screens.shown(search.getWindow().getDecorView(), RecyclerBanner.class).get(0);
        ((RecyclerView) Screens.shown(banner, RecyclerView.class).get(0)).getChildAt(0).performClick();
        Intent web = screens.awaitNext();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // the banner turns by itself: whichever advert shows
        assertEquals("1".equals(web.getStringExtra("id")) ? "春季护眼季" : "青少年近视免费筛查", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("link").endsWith("/html/carousel_link.html"));
        tap("视康眼科门诊(徐汇店)");
        Intent details = screens.awaitNext();
        assertEquals(BusinessIndexDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The shop's details page gets the shop's id as its shopinfo extra.
        assertEquals("3", details.getStringExtra("shopinfo"));
        tap("全部商区");
        tap("黄浦区");
        tap("人民广场");
        // no shop in that circle: the list is emptied and the empty state shows
        assertEquals("[暂无数据]", results());
    }

    @Test
    public void theHistoryKeepsEachWordOnceNewestFirstSearchesOnTapAndIsDeletedOneByOneOrAll() {
        open(-1);
        submit("明视");
        submit("眼");
        submit("明视");
        // Emptying the box brings back the history, and the pass gives it time to show.
        edit.setText("");
        screens.pass(500);
        // 明视 was submitted twice but is listed once, and 眼 comes first because it was searched
        // more recently.
        assertEquals("[返回] [眼] [删除] [明视] [删除] [清空搜索历史]", shown());

        tap("眼");
        assertEquals("眼", edit.getText().toString());
        assertTrue(results(), results().startsWith("[明视眼镜(南京东路店)] [¥680/人] [黄浦区] [<825m] [视康眼科门诊(徐汇店)]"));
        edit.setText("");
        screens.pass(500);
        // The first 删除 belongs to the top entry, 眼.
        tap("删除");
        assertEquals("[返回] [明视] [删除] [清空搜索历史]", shown());
        tap("清空搜索历史");
        assertEquals("[返回]", shown());
        assertEquals(0, GreenDaoManager.getInstance().getSession().getSearchModelDao().count());
    }

    @Test
    public void theHomeShortcutsSearchTheirService() {
        open(0);
        assertEquals("配镜服务", edit.getText().toString());
        assertEquals("[明视眼镜(南京东路店)] [¥680/人] [黄浦区] [<825m] [京视眼镜(王府井店)] [¥500/人] [东城区] [<1068.2km]", results());
        open(3);
        assertEquals("[视康眼科门诊(徐汇店)] [¥300/人] [徐汇区] [<5.9km]", results());
        // Each shortcut's preset word is saved as one history entry, so two shortcuts leave two
        // entries.
        assertEquals(2, GreenDaoManager.getInstance().getSession().getSearchModelDao().count());
    }
}
