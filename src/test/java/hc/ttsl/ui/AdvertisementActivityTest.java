/*
 * Opens the intro by its route path and walks its three pages. Arriving on any page, or tapping
 * before the last page, starts nothing. A tap on the last page finishes the intro and starts the
 * login hub, flagged to fall back to the main screen. Back on the login hub then opens
 * MainActivity.
 */
package hc.ttsl.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import hc.ttsl.R;
import hc.ttsl.Screens;
import hc.ttsl.app.home.ui.MainActivity;
import hc.ttsl.app.login.ui.LoginIndexActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdvertisementActivityTest {

    @Rule
    public final Screens screens = new Screens();

    @Test
    public void threePagesThenTheLoginHubWhoseBackGoesToTheMainScreen() {
        Activity intro = screens.route("/app/AdvertisementActivity");
        ViewPager pager = intro.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        pager.getChildAt(0).performClick();
        // Without smooth scrolling the page settles at once, so the checks right after it see the
        // state on arrival.
        pager.setCurrentItem(1, false);
        assertNull(screens.next());
        assertFalse(intro.isFinishing());

        // the last page stays on arrival; a tap on it leaves for the login hub
        pager.setCurrentItem(2, false);
        assertNull(screens.next());
        assertFalse(intro.isFinishing());
        pager.getChildAt(0).performClick();
        Intent login = screens.next();
        assertEquals(LoginIndexActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("isBackGotoMain", false));
        assertTrue(intro.isFinishing());

        // Opening the recorded intent creates the real login hub, so onBackPressed runs the hub's
        // own handling of the flag.
        screens.open(login).onBackPressed();
        assertEquals(MainActivity.class.getName(), screens.next().getComponent().getClassName());
    }
}
