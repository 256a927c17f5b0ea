/*
 * Robolectric tests of the eye test flow: the lead screen, the test with its tip dialogs and see
 * or cannot-see answers, the report with nearby shops, saving the result to an archive, and the
 * lead's "isnodisplay" preference. setUp clears stored regions, signs in and resets that
 * preference to false, so the lead shows at the start of each test. answer drives one eye from its
 * tip dialog through (Boolean, count) pairs of taps. historyTab is also used by
 * VisionDocumentActivityTest.
 */
package com.app.vision.ui.vision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.vision.ui.vision.fragment.VisionTestHistoryFragment;
import com.lib.framework.database.GreenDaoManager;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;
import com.lib.framework.utils.rxandroid.rxPreferences.Preference;
import com.lib.utils.DateUtils;

import hc.ttsl.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class VisionTestActivityTest {

    @Rule
    public final Screens screens = new Screens();
    private Preference<Boolean> noDisplay;

    @Before
    public void setUp() {
        // no city chosen: the nearby shops of every city
        GreenDaoManager.getInstance().getSession().getRegionModelDao().deleteAll();
        Screens.signIn("13800138001", "abc123");
        // The preference is kept in a field so a test can read back what tapping "不再显示" wrote.
        noDisplay = ARouter.getInstance().navigation(RxSharedPreferencesService.class).getRxSharedPreferences().getBoolean("isnodisplay");
        noDisplay.set(false);
    }

    @After
    public void tearDown() {
        screens.closeAll();
    }

    private void tap(View root, String text, int times) {
        for (int i = 0; i < times; i++) {
            Screens.withText(root, text).performClick();
            // Waiting 100 ms after each tap lets the screen settle before the next tap.
            screens.pass(100);
        }
    }

    /** taps the tip dialog's start, then answers 看得清 (true) or 看不清 (false) in turns */
    private void answer(View screen, Object... turns) {
        tap(Screens.dialog().getWindow().getDecorView(), "开始测试", 1);
        // turns must alternate Boolean and Integer, each answer followed by how many times it is
        // tapped.
        for (int i = 0; i < turns.length; i += 2) {
            tap(screen, (Boolean) turns[i] ? "看得清" : "看不清", (Integer) turns[i + 1]);
        }
    }

    @Test
    public void bothEyesAreTestedAndTheResultIsSavedToTheArchivePickedThenItsHistoryOpens() {
        Activity lead = screens.route("/vision/VisionTestLeadActivity");
        tap(lead.getWindow().getDecorView(), "开始测试", 1);
        Activity test = screens.open(screens.awaitNext());
        View screen = test.getWindow().getDecorView();
        // right eye: up from 0.6 to 0.8, fails there: 0.6
        answer(screen, true, 2, false, 2);
        // When the right eye is done, a dialog asks to start the left eye and shows the right
        // eye's result.
        assertEquals("[请遮盖右眼,现在开始测试左眼] [开始测试] [右眼的测试结果:0.6/4.8]", Screens.texts(Screens.dialog().getWindow().getDecorView()));
        // The left eye starts at the level where the right eye ended.
        assertTrue(Screens.texts(screen), Screens.texts(screen).startsWith("[左眼测试] [0.6/4.8]"));
        // left eye: down to 0.5, passes there: 0.5
        answer(screen, false, 2, true, 2);
        tap(Screens.dialog().getWindow().getDecorView(), "确定", 1);
        // The last shop's name appears last, so waiting for it means the report has fully loaded.
        screens.until(() -> Screens.texts(screen).contains("京视"));
        String result = Screens.texts(screen);
        assertTrue(result, result.startsWith("[测试报告] [测试报告] [左眼] [0.5/4.7] [您需要进行一次专业验光检查"));
        assertTrue(result, result.contains("[右眼] [0.6/4.8] [您需要"));
        // the nearby shops, each with its own services
        assertTrue(result, result.contains("[明视眼镜(南京东路店)] [黄浦区南京东路100号] [021-63210001] [验光服务] [配镜服务]"
                + " [亮睛验光中心(人民广场店)]"));
        assertTrue(result, result.endsWith("[京视眼镜(王府井店)] [东城区王府井大街50号] [010-65120004] [配镜服务] [重新测试] [保存结果]"));

        tap(screen, "保存结果", 1);
        Intent pick = screens.awaitNext();
        // Saving opens the archive list with activity_mode "VisionTestActivity"; picking the
        // archive then saves the result there and does not just open the archive.
        assertEquals("VisionTestActivity", pick.getStringExtra("activity_mode"));
        Activity list = screens.open(pick);
        screens.until(() -> Screens.withText(list.getWindow().getDecorView(), "张小明") != null);
        ((View) Screens.withText(list.getWindow().getDecorView(), "张小明").getParent()).performClick();
        Intent history = screens.awaitNext();
        assertEquals("添加成功", Screens.toast());
        // One pick closes the list, the test and the lead together.
        assertTrue(list.isFinishing() && test.isFinishing() && lead.isFinishing());
        assertEquals(VisionDocumentActivity.class.getName(), history.getComponent().getClassName());

        // the archive's history: its one test, today
        FragmentActivity document = (FragmentActivity) screens.open(history);
        screens.pass(500);
        // Seconds, the same unit that format2 takes for the history timestamps.
        long now = System.currentTimeMillis() / 1000;
        assertEquals("[测试日期] [测试时间] [左眼] [右眼] [" + DateUtils.format2(now, -1) + "] [" + DateUtils.format2(now, 5) + "] [0.5/4.7] [0.6/4.8]",
                Screens.texts(historyTab(document)));
    }

    static View historyTab(FragmentActivity document) {
        // Returns null if the history fragment is not attached yet.
        for (Fragment fragment : document.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VisionTestHistoryFragment) {
                return fragment.getView();
            }
        }
        return null;
    }

    @Test
    public void aTestEndsAtTheTopOrTheBottomLevelAndAnEyeCanBeSkipped() {
        Activity test = screens.route("/vision/VisionTestActivity");
        View screen = test.getWindow().getDecorView();
        // From the start level, eight "看得清" taps take the right eye up to 1.2, and twelve "看不清"
        // taps take the left eye down to 0.1.
        answer(screen, true, 8);
        answer(screen, false, 12);
        tap(Screens.dialog().getWindow().getDecorView(), "确定", 1);
        screens.until(() -> Screens.texts(screen).contains("京视"));
        assertTrue(Screens.texts(screen), Screens.texts(screen).startsWith("[测试报告] [测试报告] [左眼] [0.1/4.0] [您需要进行一次专业验光检查"
                + ",现在就点击搜索附近优秀的验光师吧!不要忘了保存结果哦!] [右眼] [1.2/5.1] [建议您进行一次专业验光检查"));

        // again, the right eye skipped from the tip: only the left eye is reported
        ((View) Screens.withText(screen, "重新测试").getParent()).performClick();
        test = screens.open(screens.awaitNext());
        View again = test.getWindow().getDecorView();
        // Skipping to the left eye closes the tip, so no dialog is left and the answers go
        // straight to the screen.
        tap(Screens.dialog().getWindow().getDecorView(), "直接开始左眼测试", 1);
        assertNull(Screens.dialog());
        // Two steps up and two failures end at 0.6, as in the first test, and only the left eye is
        // reported.
        tap(again, "看得清", 2);
        tap(again, "看不清", 2);
        tap(Screens.dialog().getWindow().getDecorView(), "确定", 1);
        screens.until(() -> Screens.texts(again).contains("京视"));
        assertTrue(Screens.texts(again), Screens.texts(again).startsWith("[测试报告] [测试报告] [左眼] [0.6/4.8] [您需要进行一次专业验光检查"
                + ",现在就点击搜索附近优秀的验光师吧!不要忘了保存结果哦!] [明视眼镜"));
    }

    @Test
    public void notToShowTheLeadAgainOpensTheTestOnceAndThenInsteadOfTheLead() {
        Activity lead = screens.route("/vision/VisionTestLeadActivity");
        // This one tap sets the preference, finishes the lead and starts the test.
        tap(lead.getWindow().getDecorView(), "不再显示", 1);
        assertEquals(VisionTestActivity.class.getName(), screens.awaitNext().getComponent().getClassName());
        screens.pass(500);
        // No second start follows, so the test is opened exactly once.
        assertNull(screens.next());
        assertTrue(noDisplay.get());
        assertTrue(lead.isFinishing());

        // With the preference set, routing to the lead starts the test activity in its place.
        ARouter.getInstance().build("/vision/VisionTestLeadActivity").navigation(screens.app);
        assertEquals(VisionTestActivity.class.getName(), screens.awaitNext().getComponent().getClassName());
        screens.pass(500);
        assertNull(screens.next());
    }
}
