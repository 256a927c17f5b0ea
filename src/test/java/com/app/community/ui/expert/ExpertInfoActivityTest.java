/*
 * Drives the expert page end to end in Robolectric. The helper expert() puts the doctor id, the
 * type and an entry mode into the shared singleton, routes to the page and waits for a given text.
 * Each test then compares the page's visible texts in order. The first test opens the page in mode
 * 0 and follows its "更多" and consult buttons to the full evaluation list and to the question form.
 * The second uses an optometrist in mode 2, whose page offers "验光信息" instead, then reopens it in
 * mode 1 to check that consulting hands back the row position.
 */
package com.app.community.ui.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.app.community.ui.Rows;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.utils.OverallDataSingleton;

import hc.ttsl.Screens;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** on a tall screen, so that whole lists are laid out */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class ExpertInfoActivityTest {

    @Rule
    public final Screens screens = new Screens();

    /**
     * Captured when the test instance is built, before signIn changes it, so restoreZone can put
     * the JVM-wide default back for later tests.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void signIn() {
        // the evaluations' times as shown in China
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
        Screens.signIn("13800138001", "abc123");
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** the expert's page as the lists open it: the doctor and how the page was reached in the shared singleton */
    private Activity expert(String doctorId, String type, int details, String until) {
        // The route carries no extras, so the page reads these three keys instead, and they must
        // be set before route() starts it.
        OverallDataSingleton.getInstance().put("Doctor_Id", doctorId);
        OverallDataSingleton.getInstance().put("Doctor_type", type);
        OverallDataSingleton.getInstance().put("Doctor_Details", details);
        Activity expert = screens.route("/community/ExpertInfoActivity");
        // The page fills in after it starts, so returning only once the text `until` is shown
        // keeps the first assertion from seeing a half-filled page.
        screens.until(() -> Screens.texts(expert.getWindow().getDecorView()).contains(until));
        return expert;
    }

    @Test
    public void showsTheDoctorFourEvaluationsAndTheArticlesMoreListsAllAndAskOpensTheQuestionForm() {
        // Mode 0 shows the consult button with its price. The text waited for is the last article,
        // so both lists are in place before comparing.
        View root = expert("1", "1", 0, "假性近视能恢复吗").getWindow().getDecorView();
        assertEquals("[返回] [医生详情] [王建国] [主任医师] [近视防控] [儿童眼科] [擅长技能:青少年近视防控] [128次] [98%] [0人]"
                + " [患者评价] [更多] [李华] [2023-11-14  08:00] [很专业] [匿名用户] [2023-11-13  04:13] [李华] [2023-11-12  00:26] [非常感谢医生]"
                + " [匿名用户] [2023-11-10  20:40] [回答很清楚] [王建国的讲堂]"
                + " [老花眼与白内障的区别] [2023-11-18] [长时间看屏幕如何护眼] [2023-11-17] [孩子近视了怎么办] [2023-11-15]"
                + " [低浓度阿托品能控制近视吗] [2023-11-10] [假性近视能恢复吗] [2023-11-06] [关注] [立即咨询(30.00元)]", Screens.texts(root));

        // The page shows four evaluations, while the list behind "更多" also loads a fifth, so the
        // wait is for that fifth text.
        Rows.tap(root, "更多");
        Activity all = screens.open(screens.awaitNext());
        screens.until(() -> Screens.texts(all.getWindow().getDecorView()).contains("讲解很细致"));
        assertEquals("[评价列表] [李华] [2023-11-14  08:00] [很专业] [匿名用户] [2023-11-13  04:13] [李华] [2023-11-12  00:26] [非常感谢医生]"
                + " [匿名用户] [2023-11-10  20:40] [回答很清楚] [李华] [2023-11-09  16:53] [讲解很细致,建议很实用]", Screens.texts(all.getWindow().getDecorView()));

        // Consulting opens the question form and passes the doctor to it as JSON in "doctor_msg",
        // the same extra DoctorSelectActivityTest hands to the form.
        Rows.tap(root, "立即咨询(30.00元)");
        Intent ask = screens.awaitNext();
        assertEquals("com.app.community.ui.problem.ProblemSubmitActivity", ask.getComponent().getClassName());
        assertEquals("王建国", JSON.parseObject(ask.getStringExtra("doctor_msg"), DoctorInfoModel.class).getNickname());
    }

    @Test
    public void anOptometristWithoutEvaluationsOrArticlesIsBookedAndAChoiceGoesBack() {
        // Mode 2 with type "2": this doctor has no articles, so the last text is the lecture
        // heading, which the wait uses. Both empty sections show "暂无评价".
        View root = expert("7", "2", 2, "周强的讲堂").getWindow().getDecorView();
        assertEquals("[返回] [医生详情] [周强] [验光师] [青少年验光] [擅长技能:青少年验光] [33次] [92%] [0人] [患者评价] [更多] [暂无评价]"
                + " [周强的讲堂] [暂无评价] [验光信息]", Screens.texts(root));
        Rows.tap(root, "验光信息");
        Intent book = screens.awaitNext();
        assertEquals("com.app.business.ui.optometry.OptometryMsgByDoctorActivity", book.getComponent().getClassName());
        assertEquals("周强", JSON.parseObject(book.getStringExtra("doctormsg"), DoctorInfoModel.class).getNickname());

        // picked from the doctor choice: the row's position goes back
        OverallDataSingleton.getInstance().put("Doctor_Details", 1);
        // With mode 1 the page is opened as a choice. The "position" extra is a string and comes
        // back unchanged.
        Activity pick = screens.open(new Intent(screens.app, ExpertInfoActivity.class).putExtra("position", "3"));
        screens.until(() -> Screens.texts(pick.getWindow().getDecorView()).contains("立即咨询"));
        Rows.tap(pick.getWindow().getDecorView(), "立即咨询(5.00元)");
        // In mode 1, consulting finishes the page instead of opening the form. The result carries
        // code 1 with the position "3" as the intent action, joined here into "1 3".
        assertTrue(pick.isFinishing());
        assertEquals("1 3", shadowOf(pick).getResultCode() + " " + shadowOf(pick).getResultIntent().getAction());
    }
}
