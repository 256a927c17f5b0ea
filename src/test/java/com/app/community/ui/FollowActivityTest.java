/*
 * Checks the list of doctors the user follows and the follow button on a doctor's expert page.
 * signIn starts the backend, signs in, routes to the list and waits for a row. names() reports
 * which of four known doctors the list shows, always in that fixed order. followed() joins the
 * target_id of every doctor_favorites row in table order, so "523" means rows for doctors 5, 2 and
 * 3. Tests compare both views to see the screen and the backend agree.
 */
package com.app.community.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.lib.framework.utils.OverallDataSingleton;

import hc.ttsl.Screens;
import hc.ttsl.server.Backend;
import hc.ttsl.server.BackendServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** on a tall screen, so that whole lists are laid out */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class FollowActivityTest {

    @Rule
    public final Screens screens = new Screens();
    /**
     * Kept so that followed() can read the backend's favourites table.
     */
    private BackendServer server;
    private View list;

    @Before
    public void signIn() {
        server = Backend.start();
        Screens.signIn("13800138001", "abc123");
        list = screens.route("/community/FollowActivity").getWindow().getDecorView();
        screens.until(() -> Screens.texts(list).contains("陈晓"));
    }

    /** the doctors listed, by the name each row shows first */
    private String names() {
        StringBuilder names = new StringBuilder();
        for (String name : new String[]{"王建国", "刘芳", "孙伟", "陈晓"}) {
            // Names are matched as whole bracketed texts. A doctor not in the list adds nothing.
            names.append(Screens.texts(list).contains("[" + name + "]") ? name + " " : "");
        }
        return names.toString().trim();
    }

    /** the doctors the user follows on the backend */
    private String followed() {
        StringBuilder ids = new StringBuilder();
        server.state().table("doctor_favorites").forEach(row -> ids.append(((com.alibaba.fastjson.JSONObject) row).getString("target_id")));
        return ids.toString();
    }

    @Test
    public void theExpertsPageFollowsAndUnfollowsAndTheListDropsTheUnfollowed() {
        assertEquals("刘芳 孙伟 陈晓", names());
        // Doctor_Details is set to 0 before the tap, so the expert page opens with that value in
        // place.
        OverallDataSingleton.getInstance().put("Doctor_Details", 0);
        Rows.tap(list, "刘芳");
        Activity expert = screens.open(screens.awaitNext());
        View page = expert.getWindow().getDecorView();
        screens.until(() -> Screens.texts(page).contains("已关注"));

        Rows.tap(page, "已关注");
        screens.until(() -> Screens.withText(page, "关注") != null);
        assertEquals("取消关注", Screens.toast());
        assertEquals("52", followed());
        // The list behind the expert page has already dropped the doctor who was unfollowed.
        assertEquals("孙伟 陈晓", names());

        // This leaves time between the two taps on the same follow button.
        screens.pass(400);
        Rows.tap(page, "关注");
        screens.until(() -> Screens.withText(page, "已关注") != null);
        assertEquals("关注成功", Screens.toast());
        // The doctor followed again is added back at the end of the table: "52" becomes "523".
        assertEquals("523", followed());
    }

    @Test
    public void aRowsButtonUnfollowsAStoppedDoctorToastsAndNoneLeftIsEmpty() {
        // A doctor who has stopped working is not opened from the list. The tap only shows a
        // toast, and no activity follows.
        Rows.tap(list, "孙伟");
        assertEquals("该医生已经停止工作", Screens.toast());
        assertNull(screens.next());

        for (String name : new String[]{"陈晓", "孙伟", "刘芳"}) {
            View row = Rows.row(list, name);
            // A row's first Button is its unfollow button.
            Screens.shown(row, Button.class).get(0).performClick();
            screens.until(() -> !names().contains(name));
        }
        assertEquals("", followed());
        assertEquals("[我的关注] [暂无数据]", Screens.texts(list));
    }
}
