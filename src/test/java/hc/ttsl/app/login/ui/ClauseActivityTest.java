/*
 * Follows the agreement link from the login hub to the agreement screen and checks that its web
 * view loads the agreement page under the business path. It then fetches that URL over HTTP to
 * confirm the page is served with its heading.
 */
package hc.ttsl.app.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.lib.framework.common.BaseC;

import hc.ttsl.Screens;
import hc.ttsl.app.login.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClauseActivityTest {

    @Rule
    public final Screens screens = new Screens();

    @Test
    public void theAgreementLinkOpensTheUserAgreementTheBackendServes() throws Exception {
        // Clears any signed-in user and any event-bus listeners left by earlier tests before the
        // hub opens.
        Steps.reset();
        Activity hub = screens.route("/login/LoginIndexActivity");
        // the line of text, whose row takes the tap
        ((View) Screens.withText(hub.getWindow().getDecorView(), "登录即表示同意《用户协议》").getParent()).performClick();
        // The tap starts the agreement activity, and its intent is checked before the activity is
        // created from it.
        Intent clause = screens.awaitNext();
        assertEquals(ClauseActivity.class.getName(), clause.getComponent().getClassName());

        Activity screen = screens.open(clause);
        // The web view loads nothing under Robolectric, so the URL it was asked to load is read
        // from its shadow and fetched separately.
        String url = shadowOf((WebView) screen.findViewById(R.id.activity_webview)).getLastLoadedUrl();
        assertEquals(BaseC.businessPath + "user_agreement.html", url);
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        try (InputStream in = page.getInputStream()) {
            // Using \A as the delimiter makes next() return the whole stream as one string.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("<h3>用户协议</h3>"));
        }
    }
}
