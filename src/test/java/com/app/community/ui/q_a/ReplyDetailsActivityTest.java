/*
 * Exercises the reply details screen, opened the way the reply list opens it, with the reply and
 * its question passed as JSON strings. The first test starts the backend and registers a duration
 * for the clip file the player will read. It downloads, plays and stops the first voice clip, then
 * fills the rating form. After one refused submit, it sends a rated, tagged, anonymous comment
 * that the backend must store. The second test opens an already rated reply and checks that its
 * questioner and doctor rows start the question details and expert screens.
 */
package com.app.community.ui.q_a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.app.community.ui.Rows;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.view.RatingBarByNet;

import hc.ttsl.Screens;
import hc.ttsl.server.Backend;
import hc.ttsl.server.BackendServer;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** on a tall screen, so that the whole reply is laid out */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class ReplyDetailsActivityTest {

    /**
     * Question head filled in order with the question id, content and nickname. Age and sex are
     * fixed, so every head shows the same age and sex.
     */
    private static final String QUESTION = "{\"question_id\":\"%s\",\"content\":\"%s\",\"nickname\":\"%s\",\"age\":\"32\",\"sex\":\"1\"}";

    @Rule
    public final Screens screens = new Screens();

    /** a reply as the reply list opens it: the reply's row and its question's head */
    private View reply(String answerId, String doctorId, String doctor, String question) {
        // Despite its name, the answer_id extra carries the reply's whole JSON object, including
        // doctor fields, type and pay status, not just the id.
        ARouter.getInstance().build("/community/ReplyDetailsActivity")
                .withString("answer_id", "{\"answer_id\":\"" + answerId + "\",\"doctor_id\":\"" + doctorId + "\",\"nickname\":\"" + doctor
                        + "\",\"grade\":\"主任医师\",\"hospital\":\"上海市眼科医院\",\"department\":\"眼科\",\"type\":\"1\",\"pay_status\":1}")
                .withString("msg", question).navigation(screens.app);
        View root = screens.open(screens.awaitNext()).getWindow().getDecorView();
        // Either word ends the wait, so the helper serves both the unrated reply with its submit
        // form and the rated reply with its evaluation.
        screens.until(() -> Screens.texts(root).contains("评") || Screens.texts(root).contains("提交"));
        return root;
    }

    @Test
    public void aClipIsDownloadedAndPlayedAndTheReplyIsRatedOnceLongEnough() throws Exception {
        BackendServer server = Backend.start();
        screens.grantAll();
        Screens.signIn("13800138001", "abc123");
        // The clip's path under external storage, where the download is expected to land. Its
        // length is compared with the served file after playback starts.
        File clip = new File(Environment.getExternalStorageDirectory(), "ttsl/voice/1/1.mp3");
        // Robolectric's media player only prepares sources registered beforehand. This gives the
        // clip path a duration of 12000 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(12000, 0));
        View root = reply("1", "1", "王建国", String.format(QUESTION, "2", "眼睛干涩发红怎么缓解?", "张明"));
        assertEquals("[问答明细] [张明] [32岁] [男] [2] [眼睛干涩发红怎么缓解?] [王建国] [主任医师] [上海市眼科医院眼科]"
                + " [点击收听] [12''] [点击收听] [1'5''] [回答专业] [耐心细致] [通俗易懂] [回复及时] [态度很好] [很有帮助] [非常满意] [匿名评价] [提交]",
                Screens.texts(root));

        // the first clip: downloaded from the backend, then played; a second tap stops it
        View first = (View) Screens.withText(root, "点击收听").getParent().getParent();
        first.performClick();
        // The wait covers the download as well as the start of playback. Tapping again before the
        // label changes would act on a row that is not playing yet.
        screens.until(() -> Screens.texts(first).startsWith("[正在播放]"));
        // The downloaded file must have the same byte count as the audio file the backend serves
        // for this answer.
        assertEquals(new File("stubs/server/html/audio/answer-1-1.wav").length(), clip.length());
        first.performClick();
        screens.pass(200);
        // After the second tap the row is back to its idle label and duration.
        assertEquals("[点击收听] [12'']", Screens.texts(first));

        EditText text = (EditText) Screens.shown(root, EditText.class).get(0);
        text.setText("很有帮助");
        Rows.tap(root, "提交");
        // The first submit, with text but no stars or tags chosen, is refused with this toast.
        assertEquals("请多写点评价哦!", Screens.toast());
        ((ViewGroup) Screens.shown(root, RatingBarByNet.class).get(0)).getChildAt(2).performClick();
        // Just above, the rating bar's third child was tapped, which gives the score of 3 the
        // stored comment must show. The two tags and the anonymous switch follow.
        Rows.tap(root, "耐心细致");
        Rows.tap(root, "很有帮助");
        Rows.tap(root, "匿名评价");
        text.setText("医生讲得很清楚,用了人工泪液后好多了");
        Rows.tap(root, "提交");
        // The form's submit text disappearing means the comment was accepted and the screen redrew
        // read-only.
        screens.until(() -> !Screens.texts(root).contains("提交"));
        assertEquals("评论成功", Screens.toast());
        // the read-only evaluation in place of the form
        assertTrue(Screens.texts(root), Screens.texts(root).matches(".* \\[1'5''\\] \\[匿名\\] \\[[-0-9 :]+\\] \\[医生讲得很清楚,用了人工泪液后好多了\\]"));
        // The backend's stored answer must hold score 3, the two tags as a JSON array in tap
        // order, anonymous as 1, and the full text.
        JSONObject comment = server.state().find("answers", "answer_id", "1").getJSONObject("comment");
        assertEquals("3 [\"耐心细致\",\"很有帮助\"] 1 医生讲得很清楚,用了人工泪液后好多了", comment.getString("comment_score") + " " + comment.getString("comment_tags")
                + " " + comment.getString("comment_anonymous") + " " + comment.getString("comment_content"));
    }

    @Test
    public void aRatedReplyShowsItsEvaluationAndLinksToTheQuestionAndTheDoctor() {
        Screens.signIn("13900139002", "xyz789");
        View root = reply("3", "1", "王建国", String.format(QUESTION, "3", "孩子看黑板总眯眼,需要去医院检查吗?", "李华"));
        screens.until(() -> Screens.texts(root).contains("讲解很细致"));
        assertTrue(Screens.texts(root), Screens.texts(root).startsWith("[问答明细] [李华] [32岁] [男] [3] [孩子看黑板总眯眼,需要去医院检查吗?]"
                + " [王建国] [主任医师] [上海市眼科医院眼科] [李华] ["));
        // Only both ends are pinned. The middle holds the stored comment's name and time, which
        // are not checked here.
        assertTrue(Screens.texts(root).endsWith("] [讲解很细致,建议很实用]"));

        ((View) Screens.withText(root, "李华").getParent().getParent()).performClick();
        Intent question = screens.awaitNext();
        // Tapping the questioner's row opens the question details with the question id taken from
        // the msg extra, here 3.
        assertEquals(QAndADetailsActivity.class.getName() + " 3", question.getComponent().getClassName() + " " + question.getStringExtra("question_id"));
        Rows.tap(root, "王建国");
        assertEquals("com.app.community.ui.expert.ExpertInfoActivity", screens.awaitNext().getComponent().getClassName());
        // The expert screen is reached through the global singleton: the doctor's id 1 is stored
        // under Doctor_Id, and Doctor_Details holds 0.
        assertEquals("1 0", OverallDataSingleton.getInstance().get("Doctor_Id") + " " + OverallDataSingleton.getInstance().get("Doctor_Details"));
    }
}
