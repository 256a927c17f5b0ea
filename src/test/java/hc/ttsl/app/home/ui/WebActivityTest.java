/*
 * Opens the web screen through the router with a link, title and id, reads back the URL its
 * WebView loaded, then fetches that URL over HTTP to check the backend serves the page. An empty
 * id loads the link as given, while a non-empty id is appended as an id query parameter.
 */
package hc.ttsl.app.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.common.BaseC;

import hc.ttsl.Screens;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Rule
    public final Screens screens = new Screens();

    /** the page as the backend stand-in serves it to the WebView */
    private static String fetch(String url) throws IOException {
        // A plain HTTP request outside the WebView; any status but 200 fails before the body is
        // read.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name())) {
            // The \A delimiter matches only at the input's start, so next returns the whole body
            // as one token.
            return scanner.useDelimiter("\\A").next();
        }
    }

    private Activity open(String link, String title, String id) {
        // The router starts the screen from the application; awaitNext picks up that intent and
        // open creates the activity from it.
        ARouter.getInstance().build("/home/WebActivity").withString("link", link).withString("title", title).withString("id", id).navigation(screens.app);
        return screens.open(screens.awaitNext());
    }

    @Test
    public void theLinkedPageLoadsUnderItsTitleAndTheBackendServesIt() throws IOException {
        // the "+" menu's contact sales
        Activity web = open(BaseC.businessPath + "attract_investment_app.html", "联系销售开通", "");
        // Only the title shows as text; the page itself is inside the WebView.
        assertEquals("[联系销售开通]", Screens.texts(web.getWindow().getDecorView()));
        String url = shadowOf((WebView) Screens.shown(web.getWindow().getDecorView(), WebView.class).get(0)).getLastLoadedUrl();
        assertEquals(BaseC.businessPath + "attract_investment_app.html", url);
        assertTrue(fetch(url).contains("<h3>商户入驻</h3>"));

        // a banner's page, with the advert's id
        web = open(BaseC.businessPath + "carousel_link.html", "春季护眼季", "1");
        url = shadowOf((WebView) Screens.shown(web.getWindow().getDecorView(), WebView.class).get(0)).getLastLoadedUrl();
        // The id 1 is appended as a query parameter.
        assertEquals(BaseC.businessPath + "carousel_link.html?id=1", url);
        assertTrue(fetch(url).contains("<h3>活动详情</h3>"));
    }
}
