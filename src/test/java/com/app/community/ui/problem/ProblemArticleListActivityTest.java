/*
 * Opens the related-articles list with two tags in the "TAGS" extra and checks its paging: the
 * first page, loading more by scrolling to the end, and the end-of-list footer. It then checks
 * that a row opens its article and that "下一步" goes on to archive selection.
 */
package com.app.community.ui.problem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import hc.ttsl.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProblemArticleListActivityTest {

    @Rule
    public final Screens screens = new Screens();

    @Test
    public void theArticlesOfTheTagsComeInPagesOfTenARowOpensItsArticleAndTheTitleGoesOnToTheArchives() {
        ARouter.getInstance().build("/community/ProblemArticleListActivity")
                .withString("TAGS", "[{\"id\":\"1\",\"tag_name\":\"近视\"},{\"id\":\"2\",\"tag_name\":\"散光\"}]").navigation(screens.app);
        Activity list = screens.open(screens.awaitNext());
        View root = list.getWindow().getDecorView();
        RecyclerView rows = (RecyclerView) Screens.shown(root, RecyclerView.class).get(0);
        // More than two items, the header and the footer, means the first page has arrived.
        screens.until(() -> rows.getAdapter().getItemCount() > 2);
        // newest first, 10 of the 12 articles of either tag, between the refresh header and the footer
        assertEquals(12, rows.getAdapter().getItemCount());
        assertTrue(Screens.texts(root), Screens.texts(root).startsWith("[相关文章] [下一步] [配镜前为什么要散瞳验光] [2023-11-16] [孩子近视了怎么办]"));
        rows.scrollBy(0, 100000);
        // Scrolling past the end asks for the next page, and the wait lasts until that page adds
        // rows.
        screens.until(() -> rows.getAdapter().getItemCount() > 12);
        // A second scroll finds no more pages. The 12 articles plus header and footer give 14
        // items, and the footer reads "没有更多了".
        rows.scrollBy(0, 100000);
        screens.pass(500);
        assertEquals(14, rows.getAdapter().getItemCount());
        assertTrue(Screens.texts(rows), Screens.texts(rows).endsWith("[假性近视能恢复吗] [2023-11-06] [近视手术前需要做哪些检查] [2023-11-04] [散光度数会越来越高吗] [2023-11-03] [没有更多了]"));

        ((View) Screens.withText(rows, "近视手术前需要做哪些检查").getParent()).performClick();
        Intent article = screens.awaitNext();
        assertEquals("com.app.community.ui.expert.ArticleDetailsActivity", article.getComponent().getClassName());
        // The article's doctor id, the article id and the fixed type "item" go to the details
        // screen as strings.
        assertEquals("4/13/item", article.getStringExtra("DOCTOR_ID") + "/" + article.getStringExtra("ARTICLE_ID") + "/" + article.getStringExtra("TYPE"));

        Screens.withText(root, "下一步").performClick();
        Intent archives = screens.awaitNext();
        assertEquals("com.app.vision.ui.DocumentListActivity", archives.getComponent().getClassName());
        // The archive list opens in selection mode.
        assertEquals("SELECTDOCUMENT", archives.getStringExtra("activity_mode"));
    }
}
