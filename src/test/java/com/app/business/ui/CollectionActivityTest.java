/*
 * Lists the signed-in user's kept shops, newest first, and checks that unfollowing one from its
 * details removes it from the list. The list screen stays open underneath the details and updates
 * itself. setUp locates and signs in first, so the list carries distances and belongs to user 1.
 */
package com.app.business.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.app.business.Business;
import com.app.business.R;

import hc.ttsl.Screens;
import hc.ttsl.server.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class CollectionActivityTest {

    @Rule
    public final Screens screens = new Screens();

    @Before
    public void setUp() {
        Business.locate();
        // user 1 (张明), who keeps two shops
        Business.signIn(Backend.start().state());
    }

    private static String shown(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void theKeptShopsAreListedLastKeptFirstAndOneUnfollowedInItsDetailsLeavesTheList() {
        Activity collection = screens.route("/business/CollectionActivity");
        // The list loads asynchronously, so the test waits for the second shop.
        screens.until(() -> shown(collection).contains("亮睛"));
        // Each entry shows the price per person, the district and the distance.
        assertEquals("[我的收藏] [视康眼科门诊(徐汇店)] [¥300/人] [徐汇区] [<5.9km] [亮睛验光中心(人民广场店)] [¥150/人] [黄浦区] [<11m]",
                shown(collection));
        Business.tap(collection.getWindow().getDecorView(), "视康眼科门诊(徐汇店)", 0);
        Activity details = screens.open(screens.awaitNext());
        screens.until(() -> shown(details).contains("用户点评"));
        // R.id.fl on the details toggles the keep, so this tap unfollows the shop.
        details.findViewById(R.id.fl).performClick();
        // The list is never reopened; the wait ends once it has refreshed without the shop.
        screens.until(() -> !shown(collection).contains("视康"));
        assertEquals("[我的收藏] [亮睛验光中心(人民广场店)] [¥150/人] [黄浦区] [<11m]", shown(collection));
    }
}
