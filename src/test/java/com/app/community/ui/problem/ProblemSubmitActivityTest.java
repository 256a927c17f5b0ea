/*
 * Tests the question form: its draft handling, the 15-character minimum with its live counter, and
 * where "下一步" leads depending on the selected tags. It also covers a server without tags and
 * deleting a picked photo in the viewer. Each test opens the form by its route and waits for "下一步"
 * before acting.
 */
package com.app.community.ui.problem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lib.view.imageselector.ImageUploadView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;
import com.lib.framework.utils.rxandroid.rxPreferences.Preference;

import hc.ttsl.Screens;
import hc.ttsl.server.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ProblemSubmitActivityTest {

    @Rule
    public final Screens screens = new Screens();

    private static Preference<String> draft() {
        // Read fresh on each call, since the form and the screens after it write the same
        // "SubmitModel" key.
        return ARouter.getInstance().navigation(RxSharedPreferencesService.class).getRxSharedPreferences().getString("SubmitModel");
    }

    @Test
    public void aQuestionOfFifteenCharactersGoesOnToTheArticlesOfItsTagsOrElseToTheArchives() {
        // An earlier draft is saved first so that opening the form can be seen to clear it.
        draft().set("{\"content\":\"an earlier draft\"}");
        Activity submit = screens.route("/community/ProblemSubmitActivity");
        screens.until(() -> Screens.withText(submit.getWindow().getDecorView(), "下一步") != null);
        View root = submit.getWindow().getDecorView();
        // The counter starts at "0", and the four tags come from the server's question_tags table.
        assertEquals("[快速提问] [下一步] [0] [近视] [散光] [干眼症] [白内障]", Screens.texts(root));
        assertEquals(null, draft().get());

        EditText content = (EditText) Screens.shown(root, EditText.class).get(0);
        content.setText("看远处模糊一个月了");
        // Lets the form react to the text. The content is nine characters, so "9" replaces "0".
        screens.idle();
        assertNotNull(Screens.texts(root), Screens.withText(root, "9"));
        assertNull(Screens.texts(root), Screens.withText(root, "0"));
        Screens.withText(root, "下一步").performClick();
        // Below 15 characters the form only toasts and opens nothing.
        assertEquals("请对问题进行适当的描述!字数最少为15个", Screens.toast());
        assertEquals(null, screens.next());

        // At 22 characters the content passes. With "近视" selected, the form goes to the articles
        // of that tag, passes it as JSON in "TAGS", and saves the content as the draft.
        content.setText("看远处模糊一个月了,晚上更明显,需要配眼镜吗");
        Screens.withText(root, "近视").performClick();
        Screens.withText(root, "下一步").performClick();
        Intent articles = screens.awaitNext();
        assertEquals(ProblemArticleListActivity.class.getName(), articles.getComponent().getClassName());
        assertEquals("[{\"id\":\"1\",\"tag_name\":\"近视\"}]", articles.getStringExtra("TAGS"));
        assertTrue(draft().get(), draft().get().contains("\"content\":\"看远处模糊一个月了,晚上更明显,需要配眼镜吗\""));

        // A second tap clears the tag. With none selected, "下一步" skips the articles and opens the
        // archive list in selection mode.
        Screens.withText(root, "近视").performClick();
        Screens.withText(root, "下一步").performClick();
        Intent archives = screens.awaitNext();
        assertEquals("com.app.vision.ui.DocumentListActivity", archives.getComponent().getClassName());
        assertEquals("SELECTDOCUMENT", archives.getStringExtra("activity_mode"));
    }

    @Test
    public void withNoTagsOnTheServerTheFormStillShows() {
        // Emptying the tags table leaves only the title, the button and the counter.
        Backend.start().state().table("question_tags").clear();
        Activity submit = screens.route("/community/ProblemSubmitActivity");
        screens.until(() -> Screens.withText(submit.getWindow().getDecorView(), "下一步") != null);
        assertEquals("[快速提问] [下一步] [0]", Screens.texts(submit.getWindow().getDecorView()));
    }

    @Test
    public void aPhotoDeletedInTheViewerLeavesTheQuestion() {
        Activity submit = screens.route("/community/ProblemSubmitActivity");
        screens.until(() -> !Screens.shown(submit.getWindow().getDecorView(), ImageUploadView.class).isEmpty());
        ImageUploadView images = (ImageUploadView) Screens.shown(submit.getWindow().getDecorView(), ImageUploadView.class).get(0);
        // The first child of the photo view starts the picker for result. Its answer is delivered
        // by hand, with two paths under "select_result".
        images.getChildAt(0).performClick();
        ShadowActivity.IntentForResult picker = screens.lastStartedForResult(submit);
        shadowOf(submit).receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList("/sdcard/DCIM/eye1.jpg", "/sdcard/DCIM/eye2.jpg"))));
        screens.idle();
        // The second photo opens the viewer at "2/2".
        images.getChildAt(1).performClick();
        Activity viewer = screens.open(screens.awaitNext());
        View shown = viewer.getWindow().getDecorView();
        assertEquals("[返回] [2/2] [删除]", Screens.texts(shown));
        ((View) Screens.withText(shown, "删除").getParent()).performClick();
        screens.idle();
        // Deleting updates the viewer to "1/1" and removes the second path from the form's photos,
        // keeping the first.
        assertEquals("[返回] [1/1] [删除]", Screens.texts(shown));
        assertEquals(1, images.getAllData().size());
        assertEquals("/sdcard/DCIM/eye1.jpg", images.getAllData().get(0).file);
    }
}
