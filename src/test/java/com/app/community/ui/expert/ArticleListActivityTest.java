/*
 * Checks the community article list: the first page of ten articles newest first, loading the next
 * page when a swipe ends at the last row, and opening an article with its extras. The test signs
 * in, routes to the list and waits for the tenth article before it reads anything.
 */
package com.app.community.ui.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.community.ui.Rows;
import com.github.recyclerView.recyclerview.LRecyclerView;

import hc.ttsl.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** on a tall screen, so that whole pages are laid out */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class ArticleListActivityTest {

    @Rule
    public final Screens screens = new Screens();

    @Test
    public void listsTheArticlesNewestFirstTenAPageAndOpensOne() {
        Screens.signIn("13800138001", "abc123");
        View root = screens.route("/community/ArticleListActivity").getWindow().getDecorView();
        screens.until(() -> Screens.texts(root).contains("近视眼镜多久换一次"));
        assertEquals("[帖子列表] [老花眼与白内障的区别] [2023-11-18] [长时间看屏幕如何护眼] [2023-11-17] [配镜前为什么要散瞳验光] [2023-11-16]"
                + " [孩子近视了怎么办] [2023-11-15] [近视度数每年涨多少算正常] [2023-11-14] [散光需要一直戴眼镜吗] [2023-11-12]"
                + " [角膜塑形镜适合哪些孩子] [2023-11-11] [低浓度阿托品能控制近视吗] [2023-11-10] [户外活动与近视预防] [2023-11-09]"
                + " [近视眼镜多久换一次] [2023-11-08]", Screens.texts(root));

        // the user's swipe ends at the last row: the next page follows
        RecyclerView list = (RecyclerView) Screens.shown(root, LRecyclerView.class).get(0);
        // Jumping to the adapter's last position puts the end of the list on screen.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        screens.pass(100);
        // The end of a swipe is reported directly, because scrollToPosition by itself does not
        // report one. The list loads its next page when a scroll settles at the end.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        screens.until(() -> Screens.texts(root).contains("散光度数会越来越高吗"));
        // The layout manager counts two rows besides the articles, so 16 minus 2 leaves 14: ten
        // from the first page and four from the second.
        assertEquals(14, list.getLayoutManager().getItemCount() - 2);
        assertTrue(Screens.texts(root).endsWith("[近视眼镜多久换一次] [2023-11-08] [高度近视要注意哪些眼底病] [2023-11-07] [假性近视能恢复吗] [2023-11-06]"
                + " [近视手术前需要做哪些检查] [2023-11-04] [散光度数会越来越高吗] [2023-11-03]"));

        Rows.tap(root, "孩子近视了怎么办");
        Intent details = screens.awaitNext();
        // From the list, the details page gets TYPE "item", article id 1 and doctor id 1.
        assertEquals(ArticleDetailsActivity.class.getName() + " item 1 1", details.getComponent().getClassName() + " " + details.getStringExtra("TYPE")
                + " " + details.getStringExtra("ARTICLE_ID") + " " + details.getStringExtra("DOCTOR_ID"));
    }
}
