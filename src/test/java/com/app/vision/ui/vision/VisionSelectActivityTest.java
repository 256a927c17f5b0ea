/*
 * Tests document selection for a question: the screen lists the documents of the archive stored
 * under "vision_test_data_", taps on rows toggle them, and "确定" posts the checked ones as a JSON
 * string under "Vison_Select_Result", then finishes. The test subscribes through its own RxManager
 * before the screen opens and clears it in tearDown.
 */
package com.app.vision.ui.vision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.app.community.bean.VisionDocumentBean;
import com.lib.framework.base.RxManager;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.utils.DateUtils;

import hc.ttsl.Screens;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class VisionSelectActivityTest {

    @Rule
    public final Screens screens = new Screens();
    /**
     * A separate RxManager owned by the test, so its subscription can be dropped in tearDown.
     */
    private final RxManager events = new RxManager();

    @After
    public void tearDown() {
        // Clearing first removes the subscription before the screens close.
        events.clear();
        screens.closeAll();
    }

    @Test
    public void theCheckedDocumentsArePostedForTheQuestionAndTheScreenCloses() {
        Screens.signIn("13800138001", "abc123");
        List<Object> posted = new ArrayList<>();
        // The event name must match the poster's spelling exactly, or nothing arrives.
        events.on("Vison_Select_Result", posted::add);
        // the archive the archive list picked in its SELECTDOCUMENT mode
        OverallDataSingleton.getInstance().put("vision_test_data_", "1");
        Activity select = screens.route("/vision/VisionSelectActivity");
        View root = select.getWindow().getDecorView();
        screens.until(() -> Screens.texts(root).contains("张明"));
        // checked, checked, checked again (unchecked)
        for (long date : new long[]{1692000000L, 1690000000L, 1692000000L}) {
            ((View) Screens.withText(root, DateUtils.format2(date, 1)).getParent()).performClick();
            screens.pass(100);
        }
        Screens.withText(root, "确定").performClick();
        screens.pass(200);
        // Exactly one post proves that confirming sends the whole selection once.
        assertEquals(1, posted.size());
        List<VisionDocumentBean> documents = JSON.parseArray((String) posted.get(0), VisionDocumentBean.class);
        assertEquals(1, documents.size());
        assertEquals("1", documents.get(0).getOptometry_id());
        assertTrue(select.isFinishing());
    }
}
