/*
 * Drives the question details screen through its router path with a question id and waits until
 * the question body has loaded. It then checks the screen's whole visible text and follows each
 * link out of it. Tapping the second thumbnail must start the photo pager at position 1 with the
 * full image list. The history, archive and case rows must start the vision screens with the
 * question's data as JSON, and opening the archive and case intents checks the dates those screens
 * render. The default time zone is replaced for the rendered times and restored after each test.
 */
package com.app.community.ui.q_a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.community.ui.PhotoViewViewPageActivity;
import com.app.community.ui.Rows;
import com.lib.framework.bean.QAndADetailsModel;
import com.lib.view.imageselector.ImageBean;
import com.lib.view.imageselector.ImageUploadView;

import hc.ttsl.Screens;

import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** on a tall screen, so that the whole question is laid out */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class QAndADetailsActivityTest {

    @Rule
    public final Screens screens = new Screens();
    /**
     * Captured when the test instance is built, so restoreZone can put back the zone the run
     * started with after the test replaces the process-wide default.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void showsTheQuestionItsPatientAndImagesAndLinksToTheVisionScreens() {
        // the question's time as shown in China
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
        Screens.signIn("13800138001", "abc123");
        // The question id travels as a string extra. The screen it opens is taken from the next
        // started intent, not from the navigation call's return value.
        ARouter.getInstance().build("/community/QAndADetailsActivity").withString("question_id", "2").navigation(screens.app);
        View root = screens.open(screens.awaitNext()).getWindow().getDecorView();
        // Waits on a word from the question body, which appears only once the details have loaded,
        // so the assertion below sees the filled screen instead of the bare layout.
        screens.until(() -> Screens.texts(root).contains("干涩"));
        assertEquals("[问题详情] [张明] [2023-11-15  06:13] [问题描述] [眼睛干涩发红怎么缓解?] [1] [张明] [32岁] [男] [上海 上海市 黄浦区] [病史] [档案] [病例]",
                Screens.texts(root));

        ViewGroup images = (ViewGroup) Screens.shown(root, ImageUploadView.class).get(0);
        // Two children, the question's two pictures, so index 1 is the second picture and its
        // click should open the pager at position 1.
        assertEquals(2, images.getChildCount());
        images.getChildAt(1).performClick();
        Intent viewer = screens.awaitNext();
        assertEquals(PhotoViewViewPageActivity.class.getName() + " 1", viewer.getComponent().getClassName() + " " + viewer.getIntExtra("position", -1));
        List<ImageBean> shown = viewer.getParcelableArrayListExtra("data");
        assertEquals("upload/question/2-2.png", shown.get(1).url);

        Rows.tap(root, "病史");
        Intent history = screens.awaitNext();
        assertEquals("com.app.vision.ui.vision.SickHistoryActivity", history.getComponent().getClassName());
        // Parsing the history extra as a list of case beans shows it is a JSON array. The archive
        // and case screens below instead receive the whole details object.
        assertEquals("轻度近视", JSON.parseArray(history.getStringExtra("data"), QAndADetailsModel.CaseBean.class).get(0).getCase_eye_disease());
        Rows.tap(root, "档案");
        Intent document = screens.awaitNext();
        assertEquals("com.app.vision.ui.vision.DocumentItemActivity", document.getComponent().getClassName());
        assertEquals("1", JSON.parseObject(document.getStringExtra("data"), QAndADetailsModel.class).getOptometry().get(0).getOptometry_id());
        // with the dates of the archive's document and case
        View documents = screens.open(document).getWindow().getDecorView();
        // The message argument is the screen's full text, so a failure reports what was rendered.
        assertTrue(Screens.texts(documents), Screens.texts(documents).contains("[2023-07-22]"));
        Rows.tap(root, "病例");
        Intent cases = screens.awaitNext();
        assertEquals("com.app.vision.ui.electronic_case.CaseItemActivity", cases.getComponent().getClassName());
        // The case extra is the same details object as the archive one; only the list read from it
        // differs.
        assertEquals("1", JSON.parseObject(cases.getStringExtra("data"), QAndADetailsModel.class).getElectronic().get(0).getElectronic_id());
        View caseList = screens.open(cases).getWindow().getDecorView();
        assertTrue(Screens.texts(caseList), Screens.texts(caseList).contains("[2023-07-24  20:00]"));
    }
}
