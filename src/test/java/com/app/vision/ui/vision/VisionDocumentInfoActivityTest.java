/*
 * Robolectric tests of the document detail screen, its image screen and a question's document
 * list. info reaches the details the way a user does: it sets archive "1", routes to the document
 * screen, waits for its rows, clicks a row, then opens the resulting intent and waits for the
 * nickname to load. The other tests route straight to a screen with a "data" extra, covering an
 * empty id and a question's embedded documents with and without an "optometry" array.
 */
package com.app.vision.ui.vision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.ui.order.OptometryOrderDetailsActivity;
import com.app.vision.R;
import com.app.vision.ui.PhotoViewViewPageActivity;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.utils.DateUtils;
import com.lib.view.imageselector.ImageUploadView;

import hc.ttsl.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class VisionDocumentInfoActivityTest {

    @Rule
    public final Screens screens = new Screens();

    @Before
    public void setUp() {
        // The detail and image loads run for a signed-in user.
        Screens.signIn("13800138001", "abc123");
    }

    @After
    public void tearDown() {
        screens.closeAll();
    }

    /**
     * The decor view covers the whole window, so toolbar titles are included in the texts too.
     */
    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** the document's details as a row of the 视光档案 tab opens them */
    private Activity info(int row) {
        OverallDataSingleton.getInstance().put("vision_test_data_", "1");
        View tab = VisionDocumentActivityTest.documentTab((FragmentActivity) screens.route("/vision/VisionDocumentActivity"));
        screens.until(() -> Screens.texts(tab).contains("张明"));
        ((View) Screens.shown(tab, TextView.class).get(row * 4).getParent()).performClick();
        Intent intent = screens.awaitNext();
        assertEquals(VisionDocumentInfoActivity.class.getName(), intent.getComponent().getClassName());
        Activity info = screens.open(intent);
        screens.until(() -> Screens.texts(root(info)).contains("张明"));
        return info;
    }

    @Test
    public void aDocumentShowsItsDetailsItsOrderAndNoImagesWhenItHasNone() {
        Activity info = info(0);
        // Row 0 is the newest document; it has an order but no images.
        assertEquals("[视光档案详情] [张明] [32] [验光单图片] [验光订单]", Screens.texts(root(info)));
        Screens.withText(root(info), "验光单图片").performClick();
        assertEquals("暂无图片", Screens.toast());
        // With no images, only a toast appears and no screen is started.
        assertNull(screens.next());
        Screens.withText(root(info), "验光订单").performClick();
        Intent order = screens.awaitNext();
        assertEquals(OptometryOrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        // The order screen receives the order id under "data"; for this document it is "2".
        assertEquals("2", order.getStringExtra("data"));
    }

    @Test
    public void theOrdersImagesOpenInAPagerWithoutTheDeleteBar() {
        Activity info = info(1);
        Screens.withText(root(info), "验光单图片").performClick();
        Intent intent = screens.awaitNext();
        // The image screen instead receives its order id under "order_id".
        assertEquals("3", intent.getStringExtra("order_id"));
        Activity images = screens.open(intent);
        // Images arrive after the screen opens, so the test waits until three children are laid
        // out.
        screens.until(() -> ((RecyclerView) images.findViewById(R.id.imageuploadview)).getChildCount() == 3);
        ImageUploadView view = images.findViewById(R.id.imageuploadview);
        assertEquals(3, view.getAllData().size());
        assertEquals("upload/optometry/3-2.png", view.getAllData().get(1).url);
        view.getChildAt(1).performClick();
        Intent pager = screens.awaitNext();
        assertEquals(PhotoViewViewPageActivity.class.getName(), pager.getComponent().getClassName());
        Activity photos = screens.open(pager);
        // Tapping the second image opens the pager at 2 of 3, and its texts hold only the back
        // action and the position, with no delete bar.
        assertEquals("[返回] [2/3]", Screens.texts(root(photos)));
    }

    @Test
    public void anEmptyIdShowsTheErrorStateWithoutARequest() {
        for (String path : new String[]{"/vision/VisionDocumentInfoActivity", "/vision/VisionDocumentImageInfoActivity"}) {
            ARouter.getInstance().build(path).withString("data", "").navigation(screens.app);
            Activity screen = screens.open(screens.awaitNext());
            // After 300 ms neither screen shows order content, and both show the load-failure
            // text, so the empty id fails before any data is loaded.
            screens.pass(300);
            assertFalse(Screens.texts(root(screen)), Screens.texts(root(screen)).contains("验光订单"));
            assertNotNull(path, Screens.withText(root(screen), "加载失败"));
        }
    }

    @Test
    public void aQuestionsDocumentsAreListedAndOpenTheirDetails() {
        // Each document carries its id, an epoch-second date, a nickname and an age; they are
        // listed in the order given.
        String question = "{\"archives_id\":\"1\",\"optometry\":[{\"optometry_id\":\"3\",\"optometry_date\":1692000000,"
                + "\"optometry_nickname\":\"张明\",\"optometry_age\":\"32\"},{\"optometry_id\":\"1\",\"optometry_date\":1690000000,"
                + "\"optometry_nickname\":\"张明\",\"optometry_age\":\"32\"}]}";
        ARouter.getInstance().build("/vision/DocumentItemActivity").withString("data", question).navigation(screens.app);
        Activity documents = screens.open(screens.awaitNext());
        assertEquals("[视光档案] " + VisionDocumentActivityTest.document("张明", 1692000000L) + " "
                + VisionDocumentActivityTest.document("张明", 1690000000L), Screens.texts(root(documents)));
        ((View) Screens.withText(root(documents), DateUtils.format2(1690000000L, 1)).getParent()).performClick();
        Intent intent = screens.awaitNext();
        assertEquals("1", intent.getStringExtra("data"));
        Activity info = screens.open(intent);
        screens.until(() -> Screens.texts(root(info)).contains("张明"));
        assertEquals("[视光档案详情] [张明] [32] [验光单图片] [验光订单]", Screens.texts(root(info)));

        // A question without an "optometry" array shows the empty-data text.
        ARouter.getInstance().build("/vision/DocumentItemActivity").withString("data", "{\"archives_id\":\"1\"}").navigation(screens.app);
        assertEquals("[视光档案] [暂无数据]", Screens.texts(root(screens.open(screens.awaitNext()))));
    }
}
