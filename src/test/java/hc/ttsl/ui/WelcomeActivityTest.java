/*
 * Launches WelcomeActivity three times in one app, so granted permissions and shared preferences
 * carry over between launches. A refusal keeps the screen open with a toast. A grant opens the
 * intro exactly 3000 ms later and clears the first-run flag. A launch with permissions already
 * held asks nothing and opens the main screen after 3000 ms. The answer helper replays the
 * system's permission dialog through Robolectric's shadows.
 */
package hc.ttsl.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import hc.ttsl.Screens;
import hc.ttsl.app.home.ui.MainActivity;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Rule
    public final Screens screens = new Screens();

    /** answers the permission request the activity made, as the system's dialog would */
    private void answer(Activity activity, int result) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        screens.next(); // the same request in the app's queue
        String[] names = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // Every requested name gets the same answer; for example, two names refused give {-1, -1},
        // since PERMISSION_DENIED is -1.
        int[] results = new int[names.length];
        Arrays.fill(results, result);
        if (result == PackageManager.PERMISSION_GRANTED) {
            // Granting on the application's shadow is what lets the third launch find the
            // permissions held and skip the request.
            shadowOf(screens.app).grantPermissions(names);
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        screens.idle();
    }

    @Test
    public void refusedStaysWithAToastGrantedOpensTheIntroOnceAfterThreeSecondsThenTheMainScreen() {
        Activity welcome = screens.launch();
        answer(welcome, PackageManager.PERMISSION_DENIED);
        assertEquals("需要授予权限才能继续使用", Screens.toast());
        screens.pass(3000);
        assertNull(screens.next());
        assertFalse(welcome.isFinishing());

        welcome = screens.launch();
        answer(welcome, PackageManager.PERMISSION_GRANTED);
        // 2900 ms and then 100 ms pin the delay: nothing has started at 2900, and the intro starts
        // at exactly 3000.
        screens.pass(2900);
        assertNull(screens.next());
        screens.pass(100);
        assertEquals(AdvertisementActivity.class.getName(), screens.next().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        // isfist defaults to true when absent, so reading false proves the first granted pass
        // wrote it.
        assertFalse(screens.app.getSharedPreferences("my_sp", Context.MODE_PRIVATE).getBoolean("isfist", true));

        // a later launch: permissions held, no question, the main screen after 3 s
        welcome = screens.launch();
        assertNull(screens.next());
        screens.pass(3000);
        assertEquals(MainActivity.class.getName(), screens.next().getComponent().getClassName());
    }
}
