/*
 * Robolectric checks of the sick-history screen: each test routes to it through ARouter with a
 * JSON array of cases as the "data" string, opens the started activity and compares the window's
 * bracketed texts with a fixed string.
 */
package com.app.vision.ui.vision;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

import hc.ttsl.Screens;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class SickHistoryActivityTest {

    @Rule
    public final Screens screens = new Screens();

    @After
    public void tearDown() {
        screens.closeAll();
    }

    /** the history screen as a question's details open it, with the question's cases as JSON */
    private String history(String cases) {
        // Navigating only produces an intent, which awaitNext hands back and open turns into the
        // running activity, so both steps are needed before any text can be read.
        ARouter.getInstance().build("/vision/SickHistoryActivity").withString("data", cases).navigation(screens.app);
        Activity history = screens.open(screens.awaitNext());
        return Screens.texts(history.getWindow().getDecorView());
    }

    @Test
    public void theFirstEntryOfTheCasesIsShown() {
        // Only the first array entry is shown, its six history fields in the order hypertension,
        // diabetes, eye disease, eye operation, eye surgery, other; the second entry's "有" never
        // appears.
        assertEquals("[疾病史] [疾病史] [高血压历史] [无] [糖尿病历史] [二型糖尿病] [眼疾历史] [轻度近视] [眼外手术史] [白内障手术] [眼外伤史] [角膜擦伤] [其他] [青光眼]",
                history("[{\"case_id\":\"1\",\"case_hypertension\":\"无\",\"case_diabetes\":\"二型糖尿病\",\"case_eye_disease\":\"轻度近视\","
                        + "\"case_eye_operation\":\"白内障手术\",\"case_eye_surgery\":\"角膜擦伤\",\"case_other_operation\":\"青光眼\"},"
                        + "{\"case_id\":\"2\",\"case_hypertension\":\"有\"}]"));
    }

    @Test
    public void noCasesOrAnEntryWithoutHistoryShowsTheEmptyState() {
        assertEquals("[疾病史] [暂无数据]", history("[]"));
        // An entry that carries nothing but case_id gives the same empty state as an empty array.
        assertEquals("[疾病史] [暂无数据]", history("[{\"case_id\":\"3\"}]"));
    }
}
