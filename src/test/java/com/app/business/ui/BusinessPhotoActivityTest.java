/*
 * Follows shop 1's picture from its details screen to the photo screen, checks which photos each
 * tab shows, and checks that tapping one opens the viewer at it. The photo pages sit in a
 * ViewPager whose FragmentPagerAdapter supplies one fragment per tab. page() reads only the
 * current fragment's view, so the test switches tabs and waits before reading.
 */
package com.app.business.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.Business;
import com.app.business.R;
import com.lib.framework.database.UserInfoHelp;
import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class BusinessPhotoActivityTest {

    @Rule
    public final Screens screens = new Screens();

    @Before
    public void setUp() {
        // Runs with no stored user, so the photos are reached without signing in.
        UserInfoHelp.clearUserInfo();
    }

    /** the texts of the page the pager shows */
    private static String page(Activity photos) {
        // Takes the first visible ViewPager and reads the view of the fragment the adapter returns
        // for the current index.
        ViewPager pager = (ViewPager) Screens.shown(photos.getWindow().getDecorView(), ViewPager.class).get(0);
        return Screens.texts(((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView());
    }

    @Test
    public void theShopsPhotosAreShownAllProductsAndSurroundingsAndAPhotoOpensTheViewerAtIt() {
        ARouter.getInstance().build("/business/BusinessIndexDetailsActivity").withString("shopinfo", "1").navigation(screens.app);
        Activity details = screens.open(screens.awaitNext());
        screens.until(() -> Screens.texts(details.getWindow().getDecorView()).contains("用户点评"));
        // the shop's picture in the details
        for (View image : Screens.shown(details.getWindow().getDecorView(), ImageView.class)) {
            // The shop picture is the clickable AutoLinearLayout wrapping an ImageView; the first
            // such wrapper is tapped and the loop stops there.
            if (image.getParent() instanceof AutoLinearLayout && ((View) image.getParent()).isClickable()) {
                ((View) image.getParent()).performClick();
                break;
            }
        }
        Intent intent = screens.next();
        // The photo screen receives the shop id as data.
        assertEquals("1", intent.getStringExtra("data"));
        Activity photos = screens.open(intent);
        screens.until(() -> Screens.texts(photos.getWindow().getDecorView()).contains("验光室"));
        // 全部 comes first and shows the product photos followed by the surroundings.
        assertEquals("[进口镜片] [镜框展柜] [验光室]", page(photos));
        Screens.withText(photos.getWindow().getDecorView(), "商品").performClick();
        // Half a second lets the pager settle on the new tab before its page is read.
        screens.pass(500);
        assertEquals("[进口镜片] [镜框展柜]", page(photos));
        Screens.withText(photos.getWindow().getDecorView(), "环境").performClick();
        screens.pass(500);
        assertEquals("[验光室]", page(photos));

        Screens.withText(photos.getWindow().getDecorView(), "全部").performClick();
        screens.pass(500);
        // In 全部, 验光室 is the third photo, so the viewer gets all three urls and position 2, shown
        // as 3/3.
        Business.tap(((ViewGroup) photos.findViewById(R.id.viewpager)).getChildAt(0), "验光室", 0);
        Intent viewer = screens.next();
        assertEquals(PhotoViewViewPageActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("[{\"url\":\"upload/shop/1-1.png\"},{\"url\":\"upload/shop/1-2.png\"},{\"url\":\"upload/shop/1-3.png\"}]",
                viewer.getStringExtra("data"));
        assertEquals(2, viewer.getIntExtra("position", 0));
        assertEquals("[3/3]", Screens.texts(screens.open(viewer).getWindow().getDecorView()));
    }
}
