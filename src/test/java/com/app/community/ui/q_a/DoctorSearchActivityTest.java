/*
 * Drives the doctor search screen under Robolectric. setUp empties the region and search-history
 * tables, saves one region, opens the screen by its route and waits until at least one doctor is
 * listed. The helpers read the list back as a space-separated string of known names, type a
 * keyword and press Enter, or open a filter tab and pick an entry, with a pause after each step so
 * the screen can load. The single test goes from the unfiltered list through keyword, type and
 * region filters to the expert screen, then replays the saved history entry.
 */
package com.app.community.ui.q_a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.app.community.ui.Rows;
import com.lib.framework.bean.RegionModel;
import com.lib.framework.bean.SearchModel;
import com.lib.framework.database.GreenDaoManager;
import com.lib.framework.database.RegionHelp;
import com.lib.framework.utils.OverallDataSingleton;

import hc.ttsl.Screens;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** on a tall screen, so that whole lists are laid out */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class DoctorSearchActivityTest {

    /**
     * The rule opens the screen by its route, waits on conditions and lets time pass for every
     * step in this class.
     */
    @Rule
    public final Screens screens = new Screens();
    private View root;
    private EditText edit;

    @Before
    public void setUp() {
        // located in 上海市
        GreenDaoManager.getInstance().getSession().getRegionModelDao().deleteAll();
        // The table was emptied just above, so the region saved here is the only one in it.
        RegionModel region = new RegionModel();
        region.setLocation_city("上海市");
        region.setLocation_city_key("200192209");
        RegionHelp.getInstance().saveRegion(region);
        // The history is emptied so that the test's later loadAll finds the keyword searched there
        // at index 0.
        GreenDaoManager.getInstance().getSession().getSearchModelDao().deleteAll();
        // Every text lookup in this class searches from this decor view of the routed activity.
        root = screens.route("/community/DoctorSearchActivity").getWindow().getDecorView();
        // The first EditText shown is taken as the search field.
        edit = (EditText) Screens.shown(root, EditText.class).get(0);
        // Waiting for a non-empty names() makes the test start from a loaded list rather than
        // racing the first page.
        screens.until(() -> !names().isEmpty());
    }

    /** the doctors listed, by the name each row shows first */
    private String names() {
        // Only the seven names in the array below can be reported, in the array's order and not
        // the row order. For example, rows showing 刘芳 above 王建国 give "王建国 刘芳".
        List<String> names = new ArrayList<>();
        for (String name : new String[]{"王建国", "陈晓", "刘芳", "赵磊", "孙伟", "李静", "周强"}) {
            // A name counts only when some shown text equals it exactly, in the bracketed form
            // that Screens.texts produces.
            if (Screens.texts(root).contains("[" + name + "]")) {
                names.add(name);
            }
        }
        // Names are joined with single spaces, and an empty list gives the empty string that the
        // last assertion expects.
        return String.join(" ", names);
    }

    private void search(String keyword) {
        // The field is tapped before typing, as a user would do; a tap on its own brings up the
        // history rows, as the end of the test checks.
        edit.performClick();
        edit.setText(keyword);
        // Only an Enter key-down is dispatched, and the search is expected to start from it; the
        // 600 ms pass gives the results time to show.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        screens.pass(600);
    }

    private void filter(String tab, String choice) {
        // Opens the tab's dropdown and waits, then taps the choice by its shown text and waits
        // again for the filtered list.
        Rows.tap(root, tab);
        screens.pass(600);
        Rows.tap(root, choice);
        screens.pass(600);
    }

    @Test
    public void searchesTheCitysDoctorsByKeywordTypeAndRegionKeepsTheKeywordAndOpensTheExpert() {
        // Before any filter, five of the seven known names show; 李静 and 周强 do not.
        assertEquals("王建国 陈晓 刘芳 赵磊 孙伟", names());
        search("眼科");
        // The keyword 眼科 narrows the list to three of those five.
        assertEquals("王建国 刘芳 孙伟", names());
        // Submitting the keyword also stored a history row, which is read straight from the
        // database with the keyword and the type DOCTOR.
        List<SearchModel> history = GreenDaoManager.getInstance().getSession().getSearchModelDao().loadAll();
        assertEquals("眼科/DOCTOR", history.get(0).getSearch_content() + "/" + history.get(0).getType());

        // With the text cleared, the filters below act without 眼科, so 陈晓 and 赵磊, who were missing
        // from the keyword result, show again.
        edit.setText("");
        // the type tab tapped while the region tab is open shows the types alone
        Rows.tap(root, "地区");
        screens.pass(600);
        Rows.tap(root, "类型");
        screens.pass(600);
        // If the region choice 北京市 is still visible, the assertion message prints every shown
        // text.
        assertFalse(Screens.texts(root), Screens.texts(root).contains("[北京市]"));
        // A second tap on the open type tab closes it, so filter() starts from a closed tab.
        Rows.tap(root, "类型");
        screens.pass(600);
        filter("类型", "验光师");
        assertEquals("陈晓 赵磊", names());
        // The type and region filters combine: 验光师 in 北京市 leaves only 周强.
        filter("地区", "北京市");
        assertEquals("周强", names());

        // Tapping the doctor's row starts the expert screen and fills Doctor_Id, Doctor_type and
        // Doctor_Details in the shared singleton, which are read back here as strings.
        Rows.tap(root, "周强");
        Intent expert = screens.awaitNext();
        assertEquals("com.app.community.ui.expert.ExpertInfoActivity", expert.getComponent().getClassName());
        assertEquals("7 2 0", OverallDataSingleton.getInstance().get("Doctor_Id") + " " + OverallDataSingleton.getInstance().get("Doctor_type")
                + " " + OverallDataSingleton.getInstance().get("Doctor_Details"));

        // the history row searches its keyword again, in the region and type chosen
        edit.performClick();
        // Only the history view's texts remain: back, clear, search, the one saved keyword, delete
        // and clear-history.
        screens.pass(300);
        assertEquals("[返回] [×] [搜索] [眼科] [删除] [清除搜索历史]", Screens.texts(root));
        Rows.tap(root, "眼科");
        screens.pass(600);
        // Replaying 眼科 while 验光师 and 北京市 are still selected lists none of the seven names.
        assertEquals("", names());
    }
}
