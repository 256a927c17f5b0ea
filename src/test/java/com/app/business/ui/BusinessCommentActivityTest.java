/*
 * A Robolectric test of the all-comments screen. It is entered from shop 1's details, and the test
 * checks the first page and its order, paging by scrolling until the end footer appears, and that
 * a comment's thumbnail opens the photo viewer at that photo.
 */
package com.app.business.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.Business;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;

import com.lib.framework.database.UserInfoHelp;

import hc.ttsl.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BusinessCommentActivityTest {

    @Rule
    public final Screens screens = new Screens();

    @Before
    public void setUp() {
        UserInfoHelp.clearUserInfo();
    }

    @Test
    public void allCommentsOfAShopComeTenAPageNewestFirstAndAThumbnailOpensTheViewerAtIt() {
        ARouter.getInstance().build("/business/BusinessIndexDetailsActivity").withString("shopinfo", "1").navigation(screens.app);
        Activity details = screens.open(screens.awaitNext());
        screens.until(() -> Screens.texts(details.getWindow().getDecorView()).contains("用户点评"));
        // The first match of 查看全部点评 is tapped, or its nearest clickable parent.
        Business.tap(details.getWindow().getDecorView(), "查看全部点评", 0);
        Intent intent = screens.next();
        // The comments screen receives the shop id through the "data" extra.
        assertEquals("1", intent.getStringExtra("data"));
        Activity comments = screens.open(intent);
        screens.until(() -> Screens.texts(comments.getWindow().getDecorView()).contains("推荐"));
        // Only the rows on screen appear in this string, so it covers the first three comments, in
        // newest-first order.
        assertEquals("[返回] [李华] [折扣力度大,推荐。] [张明] [停车方便,店面大。] [李华] [第二次来了,还是很满意。]",
                Screens.texts(comments.getWindow().getDecorView()));

        // scrolled to the end: the next page brings the last two, then there are no more
        RecyclerView list = (RecyclerView) Screens.shown(comments.getWindow().getDecorView(), RecyclerView.class).get(0);
        // The inner adapter excludes the list's header and footer, so 10 is exactly one page of
        // comments.
        assertEquals(10, ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount());
        list.scrollBy(0, 100000);
        // Scrolling far past the end triggers loadMore; the second page brings 2 rows, making 12.
        screens.until(() -> ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount() == 12);
        list.scrollBy(0, 100000);
        // A further scroll finds nothing more, so the footer changes to 没有更多了 and the count stays
        // at 12.
        screens.until(() -> Screens.texts(comments.getWindow().getDecorView()).endsWith("[没有更多了]"));
        assertEquals(12, ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount());
        assertTrue(Screens.texts(comments.getWindow().getDecorView()).endsWith("[张明] [验光很仔细,镜片做得快。] [没有更多了]"));

        View row = Screens.withText(comments.getWindow().getDecorView(), "验光很仔细,镜片做得快。");
        // Climbs to the row that is a direct child of the list, so that only that comment's own
        // photo list is searched.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        RecyclerView photos = (RecyclerView) Screens.shown(row, RecyclerView.class).get(0);
        // Clicks the second thumbnail, at index 1, so the viewer must open on that photo and not
        // the first.
        photos.getChildAt(1).performClick();
        Intent viewer = screens.next();
        assertEquals(PhotoViewViewPageActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("[{\"url\":\"upload/comment/1-1.png\"},{\"url\":\"upload/comment/1-2.png\"}]", viewer.getStringExtra("data"));
        assertEquals(1, viewer.getIntExtra("position", 0));
        // Position 1 counts from 0, so the viewer's counter reads 2/2.
        assertEquals("[2/2]", Screens.texts(screens.open(viewer).getWindow().getDecorView()));
    }
}
