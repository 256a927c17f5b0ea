/*
 * Evaluates a paid bill end to end. It starts from the order list opened on FOR_COMMENTS, passes
 * the evaluation screen's checks, adds a picked photo, submits anonymously, and ends at the
 * comment the backend stores and the order moving to another tab. pager is set by the test once
 * the order list is open, and tab() reads through it, so tab() cannot be used before then. The
 * photo is a real PNG written to the app's files directory so the upload has a file to read.
 */
package com.app.business.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.app.business.Business;
import com.app.business.R;
import com.lib.framework.view.ViewPagerAdapter;

import hc.ttsl.Screens;
import hc.ttsl.server.Backend;
import hc.ttsl.server.State;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class OrderEvaluateActivityTest {

    @Rule
    public final Screens screens = new Screens();
    private State state;
    /**
     * Set in the test rather than in setUp, because it belongs to the order list the test opens.
     */
    private ViewPager pager;

    @Before
    public void setUp() {
        state = Backend.start().state();
        Business.signIn(state);
    }

    /** the texts of the order tab at the index */
    private String tab(int index) {
        return Business.page(pager, index);
    }

    private void submit(Activity evaluate) {
        Screens.withText(evaluate.getWindow().getDecorView(), "提交").performClick();
        // Idles after the tap so a validation toast is up before it is read.
        screens.idle();
    }

    @Test
    public void aPaidBillIsEvaluatedWithAnUploadedPhotoAndMovesToTheEvaluatedTab() throws IOException {
        ARouter.getInstance().build("/business/OrderIndexActivity").withString("type", "FOR_COMMENTS").navigation(screens.app);
        Activity orders = screens.open(screens.awaitNext());
        pager = (ViewPager) Screens.shown(orders.getWindow().getDecorView(), ViewPager.class).get(0);
        // Waits until page 2 shows a price, meaning the order lists have loaded.
        screens.until(() -> tab(2).contains("¥"));
        // The 待评价 button is looked for on page 1.
        View evaluateButton = Screens.shown(((ViewPagerAdapter) pager.getAdapter()).getItem(1).getView(), TextView.class).stream()
                .filter(v -> "待评价".contentEquals(((TextView) v).getText())).findFirst().get();
        evaluateButton.performClick();
        Intent intent = screens.next();
        // The intent carries id 1, order_id 6 and type 2, which reappear below as the comment's
        // object_id, order_id and comment_type.
        assertEquals("1 6 2", intent.getStringExtra("id") + " " + intent.getStringExtra("order_id") + " " + intent.getStringExtra("type"));
        Activity evaluate = screens.open(intent);
        assertEquals("[评价] [提交] [匿名评价]", Screens.texts(evaluate.getWindow().getDecorView()));
        submit(evaluate);
        // Validation asks for a score before any text.
        assertEquals("请评分", Screens.toast());
        ((ViewGroup) evaluate.findViewById(R.id.ratingbar)).getChildAt(3).performClick();
        submit(evaluate);
        // A score alone is still refused until text is entered.
        assertEquals("请多写点评价哦!", Screens.toast());
        ((EditText) evaluate.findViewById(R.id.contant)).setText("折扣实在,验光仔细。");

        File photo = new File(screens.app.getFilesDir(), "glasses.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40×30 PNG is enough for the upload path to compress and send.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ViewGroup images = evaluate.findViewById(R.id.imageuploadview);
        // The last child of the upload view is the add button that starts the picker.
        images.getChildAt(images.getChildCount() - 1).performClick();
        ShadowActivity.IntentForResult picker = screens.lastStartedForResult(evaluate);
        // The picker's result is supplied by hand, with the file's path under select_result.
        shadowOf(evaluate).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo.getAbsolutePath()))));
        // cb_niming makes the comment anonymous, stored under the nickname 匿名用户.
        evaluate.<View>findViewById(R.id.cb_niming).performClick();
        submit(evaluate);
        // compressing, signing and uploading take their time on a loaded machine
        for (int i = 0; i < 4 && !"评价成功".equals(Screens.toast()); i++) {
            screens.until(() -> "评价成功".equals(Screens.toast()));
        }
        assertEquals("评价成功", Screens.toast());
        assertTrue(evaluate.isFinishing());

        JSONObject comment = state.table("comments").getJSONObject(state.table("comments").size() - 1);
        assertEquals("1 匿名用户 4 折扣实在,验光仔细。 6 2 1", comment.getString("shop_id") + " " + comment.getString("nickname") + " "
                + comment.getString("comment_score") + " " + comment.getString("comment_content") + " " + comment.getString("order_id") + " "
                + comment.getString("comment_type") + " " + comment.getString("object_id"));
        String url = comment.getJSONArray("images").getJSONObject(0).getString("url");
        // The stored url points at a file that exists on disk.
        assertTrue(url, new File(Uri.parse(url).getPath()).isFile());
        // Order 6's status becomes 4 once it is evaluated.
        assertEquals(4, state.find("orders", "order_id", "6").getIntValue("status"));
        // The evaluated order appears at the top of page 2, and page 1 then starts with the next
        // order still awaiting evaluation.
        screens.until(() -> tab(2).startsWith("[明视眼镜(南京东路店)] [2023-11-20] [¥480.00] [优惠买单]"));
        assertTrue(tab(2), tab(2).startsWith("[明视眼镜(南京东路店)] [2023-11-20] [¥480.00] [优惠买单]"));
        assertTrue(tab(1), tab(1).startsWith("[亮睛验光中心(人民广场店)] [已完成]"));
    }
}
