/*
 * Tests the archive list and its forms. Each test signs in, opens the list by router with an
 * activity mode and waits for rows to load. Helpers find a row's tap target or edit icon, open the
 * form the list last started for a result, type into fields by index, drive the history item
 * editor and hand a finished form's result back to its opener. The tests cover adding with
 * validation, editing with a leave check, deleting down to the empty view, and how each mode
 * stores the picked archive's id in the global singleton before moving on.
 */
package com.app.vision.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.community.ui.q_a.QAndASelectActivity;
import com.app.vision.ui.electronic_case.AllCaseActivity;
import com.app.vision.ui.electronic_case.CaseInfoEditActivity;
import com.app.vision.ui.vision.VisionDocumentActivity;
import com.lib.framework.base.RxManager;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.view.CustomTitleBar;

import hc.ttsl.Screens;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class DocumentListActivityTest {

    @Rule
    public final Screens screens = new Screens();
    /**
     * Subscriptions made through this manager are cleared after each test, together with every
     * open screen, so handlers and screens do not carry into the next test.
     */
    private final RxManager events = new RxManager();

    @After
    public void tearDown() {
        events.clear();
        screens.closeAll();
    }

    /** the list as the home shortcut or another feature opens it, signed in, loaded */
    private Activity list(String cellphone, String password, String mode) {
        Screens.signIn(cellphone, password);
        ARouter.getInstance().build("/vision/DocumentListActivity").withString("activity_mode", mode).navigation(screens.app);
        Activity list = screens.open(screens.awaitNext());
        // Waits for the age suffix, which appears only once archive rows are shown.
        screens.until(() -> Screens.texts(root(list)).contains("岁"));
        return list;
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private void tap(View root, String text) {
        Screens.withText(root, text).performClick();
        // Every tap is followed by a short pass, so clicks that post work or open dialogs settle
        // before the next step.
        screens.pass(200);
    }

    /** a row's archive details (its tap), or with edit its edit icon */
    private static View row(Activity list, String name, boolean edit) {
        View details = (View) Screens.withText(root(list), name).getParent();
        // The name's parent is the row's details area, and that area's parent holds the edit icon
        // as its first child, which the deletion test taps.
        return edit ? ((ViewGroup) details.getParent()).getChildAt(0) : details;
    }

    /** the title bar's back */
    private static void back(Activity activity) {
        ((ViewGroup) Screens.shown(root(activity), CustomTitleBar.class).get(0)).getChildAt(0).performClick();
    }

    private static void type(Activity form, int field, String text) {
        ((EditText) Screens.shown(root(form), EditText.class).get(field)).setText(text);
    }

    /** edits one history item of the form in CaseInfoEditActivity, returning what it showed */
    private String editHistory(Activity form, String item, String text) {
        ((View) Screens.withText(root(form), item).getParent()).performClick();
        // History items start the editor for a result. The editor's text is captured before
        // typing, so callers can see what it was opened with.
        ShadowActivity.IntentForResult edit = screens.lastStartedForResult(form);
        assertEquals(CaseInfoEditActivity.class.getName(), edit.intent.getComponent().getClassName());
        Activity page = screens.open(edit.intent);
        String shown = Screens.texts(root(page));
        type(page, 0, text);
        tap(root(page), "确定");
        // Hands the editor's result back to the form, since Robolectric delivers no results on its
        // own.
        shadowOf(form).receiveResult(edit.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        return shown;
    }

    /** the form the list started last */
    private Activity form(Activity list) {
        // Peeks instead of popping, so calling it again after backing out reopens the same form,
        // as the modify test does.
        return screens.open(shadowOf(list).peekNextStartedActivityForResult().intent);
    }

    /** saves the form and hands its result to the list, which reloads */
    private void save(Activity form, Activity list) {
        // Read before saving because the form finishes. The list's result must be matched to the
        // intent that started the form.
        Intent intent = form.getIntent();
        tap(root(form), "保存");
        screens.until(form::isFinishing);
        shadowOf(list).receiveResult(intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // Gives the list time to reload after receiving the result.
        screens.pass(500);
    }

    @Test
    public void aNewArchiveIsCheckedThenAddedWithItsAddressAndHistoryAndTheListReloads() {
        Activity list = list("13800138001", "abc123", "onefragment_VisionDocumentActivity");
        assertEquals("[病例档案] [编辑] [张明] [32岁] [男] [1] [张小明] [8岁] [男] [2]", Screens.texts(root(list)));
        tap(root(list), "编辑");
        tap(root(list), "新建档案");
        Activity form = form(list);
        assertTrue(Screens.texts(root(form)).startsWith("[新建档案] [保存] [姓名] [年龄] [性别] [男] [女] [手机号] [居住地] [职业] [疾病史]"));

        // Validation runs in order: name, then age, then phone format. Each failing save shows
        // only the first unmet check.
        tap(root(form), "保存");
        assertEquals("姓名不能为空", Screens.toast());
        type(form, 0, "王芳");
        tap(root(form), "保存");
        assertEquals("年龄不能为空", Screens.toast());
        type(form, 1, "40");
        // A seven-digit number fails the format check; the eleven-digit one set below passes it.
        type(form, 2, "1381234");
        tap(root(form), "保存");
        assertEquals("手机号码格式错误!", Screens.toast());
        type(form, 2, "13812345678");
        tap(root(form), "女");
        // the address from province_data.xml's picker, its first district
        ((View) Screens.withText(root(form), "居住地").getParent()).performClick();
        // Gives the address picker dialog time to show before its confirm button is tapped.
        screens.pass(500);
        tap(Screens.dialog().getWindow().getDecorView(), "确定");
        assertTrue(Screens.texts(root(form)), Screens.texts(root(form)).contains("[居住地] [北京市 北京市 东城区]"));
        // Opened on an empty item, the editor shows only its title and confirm. Reopened after
        // saving, it also shows the stored text between them.
        assertEquals("[其他] [确定]", editHistory(form, "其他", "青光眼"));
        assertEquals("[眼外伤史] [确定]", editHistory(form, "眼外伤史", "角膜擦伤"));
        save(form, list);
        // The new archive is appended under the existing rows with id 4.
        assertEquals("[病例档案] [编辑] [张明] [32岁] [男] [1] [张小明] [8岁] [男] [2] [王芳] [40岁] [女] [4]", Screens.texts(root(list)));

        // what was stored comes back in the edit form
        tap(root(list), "编辑");
        row(list, "王芳", false).performClick();
        form = form(list);
        assertTrue(Screens.texts(root(form)).startsWith("[修改档案] [保存] [姓名] [王芳] [年龄] [40] [性别] [男] [女] [手机号] [13812345678]"
                + " [居住地] [北京市 北京市 东城区]"));
        assertEquals("[其他] [青光眼] [确定]", editHistory(form, "其他", "青光眼"));
        assertEquals("[眼外伤史] [角膜擦伤] [确定]", editHistory(form, "眼外伤史", "角膜擦伤"));
    }

    @Test
    public void anArchiveIsModifiedAndLeavingAChangedFormAsksFirst() {
        Activity list = list("13800138001", "abc123", "onefragment_VisionDocumentActivity");
        tap(root(list), "编辑");
        row(list, "张小明", false).performClick();
        Activity form = form(list);
        // unchanged: back leaves at once
        back(form);
        // A form that was not changed finishes without asking.
        assertTrue(form.isFinishing());

        form = form(list);
        // Changing the age from its loaded value makes back ask first. Declining keeps the form
        // open, so it can still be saved.
        type(form, 1, "9");
        back(form);
        assertEquals("您还没有提交数据,是否放弃?", ((TextView) Screens.dialog().findViewById(android.R.id.message)).getText().toString());
        tap(Screens.dialog().getWindow().getDecorView(), "不");
        assertFalse(form.isFinishing());
        save(form, list);
        // The saved age, 9, is shown after the list reloads.
        assertEquals("[病例档案] [编辑] [张明] [32岁] [男] [1] [张小明] [9岁] [男] [2]", Screens.texts(root(list)));
    }

    @Test
    public void anArchiveIsDeletedAfterConfirmingAndTheLastLeavesTheEmptyView() {
        Activity list = list("13900139002", "xyz789", "onefragment_VisionDocumentActivity");
        tap(root(list), "编辑");
        // Passing true picks the row's edit icon, whose tap asks to delete.
        row(list, "李华", true).performClick();
        screens.pass(200);
        assertEquals("确认是否删除?", ((TextView) Screens.dialog().findViewById(android.R.id.message)).getText().toString());
        tap(Screens.dialog().getWindow().getDecorView(), "确定");
        screens.until(() -> Screens.texts(root(list)).contains("还没有档案"));
        assertTrue(Screens.texts(root(list)), Screens.texts(root(list)).startsWith("[病例档案] [还没有档案] [新建档案]"));
        // the server's list is empty too
        Activity again = list("13900139002", "xyz789", "onefragment_VisionDocumentActivity");
        screens.until(() -> Screens.texts(root(again)).contains("还没有档案"));
        // Reopening the list after deleting its only archive still shows the empty view, so the
        // deletion was stored.
        assertEquals("[病例档案] [还没有档案] [新建档案]", Screens.texts(root(again)));
    }

    @Test
    public void eachModeStoresThePickedArchiveAndGoesOnAsItsCallerExpects() {
        // Each mode is paired with the screen that must start after a row is picked.
        String[][] routes = {
                {"onefragment_VisionDocumentActivity", VisionDocumentActivity.class.getName()},
                {"onefragment_AllCaseActivity", AllCaseActivity.class.getName()},
                {"SELECTDOCUMENT", QAndASelectActivity.class.getName()}};
        for (String[] route : routes) {
            // Cleared before each mode, so the check below proves this pick wrote the id.
            OverallDataSingleton.getInstance().put("vision_test_data_", null);
            Activity list = list("13800138001", "abc123", route[0]);
            row(list, "张小明", false).performClick();
            // The mode is the failure message, which names the route that went wrong.
            assertEquals(route[0], route[1], screens.awaitNext().getComponent().getClassName());
            // Picking the second row stores its id, 2.
            assertEquals("2", OverallDataSingleton.getInstance().get("vision_test_data_"));
        }

        // the modes that hand the archive back to the screen that opened the list, which closes
        List<Object> handed = new ArrayList<>();
        // Both events are collected into one list; each mode below should post exactly one of
        // them.
        events.on("LOAD_DATA_SELECT_DOCUMENT", handed::add);
        events.on("LOAD_DATA_VISON_TEST", handed::add);
        for (String mode : new String[]{"SELECTDOCUMENTINFO", "VisionTestActivity"}) {
            Activity list = list("13800138001", "abc123", mode);
            row(list, "张明", false).performClick();
            screens.pass(200);
            assertTrue(list.isFinishing());
            // These modes start no next screen: the list posts the archive and finishes.
            assertNull(screens.next());
        }
        // One event per mode, each carrying the picked archive's JSON with its nickname.
        assertEquals(2, handed.size());
        for (Object archive : handed) {
            assertEquals("张明", JSON.parseObject((String) archive).getString("nickname"));
        }
        // These modes also store the picked archive's id, 1 for the first row.
        assertEquals("1", OverallDataSingleton.getInstance().get("vision_test_data_"));
    }
}
