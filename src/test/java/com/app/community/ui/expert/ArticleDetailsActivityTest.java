/*
 * Opens an article's details through the router as a list would, with a TYPE, doctor id 1 and an
 * article id, and waits for the article's title. With TYPE "item" only the article shows. With
 * "home" the doctor's name, title, hospital and field show above it, and the name opens the expert
 * page. Both tests check that a user's like counts once and that liking again brings the 您已经点赞了!
 * toast.
 */
package com.app.community.ui.expert;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.community.ui.Rows;
import com.lib.framework.utils.OverallDataSingleton;

import hc.ttsl.Screens;
import hc.ttsl.server.Backend;
import hc.ttsl.server.BackendServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** on a tall screen, so that the whole article is laid out */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class ArticleDetailsActivityTest {

    @Rule
    public final Screens screens = new Screens();

    /** the article as a list opens it */
    private View article(String type, String articleId) {
        ARouter.getInstance().build("/community/ArticleDetailsActivity").withString("TYPE", type)
                .withString("DOCTOR_ID", "1").withString("ARTICLE_ID", articleId).navigation(screens.app);
        View root = screens.open(screens.awaitNext()).getWindow().getDecorView();
        screens.until(() -> Screens.texts(root).contains("孩子近视了怎么办"));
        return root;
    }

    @Test
    public void aLikeCountsOnceAndAgainIsRefused() {
        BackendServer server = Backend.start();
        Screens.signIn("13800138001", "abc123");
        View root = article("item", "1");
        // opened from the expert's page: no doctor above the article
        assertEquals("[帖子详情] [孩子近视了怎么办] [2023-11-15] [发现孩子近视后,应先到正规医院做散瞳验光,确认是真性近视再配镜。] [赞] [1]",
                Screens.texts(root));
        Rows.tap(root, "赞");
        screens.until(() -> Screens.texts(root).endsWith("[赞] [2]"));
        // The table holds two likes: the one that was already there and the new one.
        assertEquals(2, server.state().table("article_likes").size());
        // Time passes before the second tap, and again after it so that the toast has shown before
        // it is read.
        screens.pass(1100);
        Rows.tap(root, "赞");
        screens.pass(300);
        assertEquals("您已经点赞了!", Screens.toast());
        assertEquals(2, server.state().table("article_likes").size());
    }

    @Test
    public void fromTheHomeTabTheDoctorShowsAndOpensTheExpertsPage() {
        Screens.signIn("13900139002", "xyz789");
        // This user has already liked the article, so the first tap is refused at once.
        View root = article("home", "1");
        assertEquals("[帖子详情] [王建国] [主任医师] [上海市眼科医院] [青少年近视防控] [孩子近视了怎么办] [2023-11-15]"
                + " [发现孩子近视后,应先到正规医院做散瞳验光,确认是真性近视再配镜。] [赞] [1]", Screens.texts(root));
        Rows.tap(root, "赞");
        screens.pass(300);
        assertEquals("您已经点赞了!", Screens.toast());

        Rows.tap(root, "王建国");
        Intent expert = screens.awaitNext();
        assertEquals(ExpertInfoActivity.class.getName(), expert.getComponent().getClassName());
        // The doctor's id, type and details values are left in OverallDataSingleton for the expert
        // page: "1", "1" and "0".
        assertEquals("1 1 0", OverallDataSingleton.getInstance().get("Doctor_Id") + " " + OverallDataSingleton.getInstance().get("Doctor_type")
                + " " + OverallDataSingleton.getInstance().get("Doctor_Details"));
    }
}
