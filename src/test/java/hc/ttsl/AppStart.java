package hc.ttsl;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.lib.framework.common.BaseC;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start command (README): runs the app in Robolectric from the manifest's launcher, with the
 * backend stand-in on loopback, on a tall screen so that whole lists show; prints each screen it
 * reaches with its visible text. Not a test (Surefire's patterns leave it out):
 * mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class AppStart {

    @Rule
    public final Screens screens = new Screens();

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in at " + BaseC.visionPath);
        screens.grantAll();
        System.out.println("permissions granted");

        show(screens.launch());
        System.out.println("   wait 3 s");
        screens.pass(3000);
        // a first launch: the intro pages; a tap on the last one leads to the login hub
        Activity screen = follow();
        List<View> pagers = Screens.shown(screen.getWindow().getDecorView(), ViewPager.class);
        for (int page = 1; !pagers.isEmpty() && page < ((ViewPager) pagers.get(0)).getAdapter().getCount(); page++) {
            System.out.println("   swipe to page " + (page + 1));
            ((ViewPager) pagers.get(0)).setCurrentItem(page, false);
        }
        if (!pagers.isEmpty()) {
            System.out.println("   tap the last page");
            ViewPager pager = (ViewPager) pagers.get(0);
            pager.getChildAt(pager.getChildCount() - 1).performClick();
        }
        screen = follow();
        System.out.println("   back");
        screen.onBackPressed();
        screen = follow();
        List<View> tabs = Screens.shown(screen.getWindow().getDecorView(), CommonTabLayout.class);
        for (int tab = 1; !tabs.isEmpty() && tab < ((CommonTabLayout) tabs.get(0)).getChildCount(); tab++) {
            TextView title = (TextView) ((CommonTabLayout) tabs.get(0)).getChildAt(tab);
            System.out.println("   tap tab " + title.getText());
            title.performClick();
            screens.pass(1000);
            show(screen);
        }
    }

    /** opens the screen the app started last, lets it load, answers its dialogs with OK; prints each step */
    private Activity follow() {
        Intent intent = screens.awaitNext();
        for (Intent next; (next = screens.next()) != null; ) {
            intent = next;
        }
        if (intent == null) {
            throw new IllegalStateException("the app opened no screen");
        }
        Activity screen = screens.open(intent);
        screens.pass(2000);
        show(screen);
        for (int asked = 0; asked < 3 && Screens.dialog() instanceof AlertDialog; asked++) {
            AlertDialog dialog = (AlertDialog) Screens.dialog();
            System.out.println("   dialog: " + Screens.texts(dialog.getWindow().getDecorView()));
            System.out.println("   tap " + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            screens.pass(500);
            screens.until(() -> !Screens.texts(screen.getWindow().getDecorView()).contains("加载中"));
            show(screen);
        }
        return screen;
    }

    private static void show(Activity screen) {
        String texts = Screens.texts(screen.getWindow().getDecorView());
        System.out.println("== " + screen.getClass().getName() + (screen.isFinishing() ? " (closing)" : ""));
        System.out.println("   " + (texts.isEmpty() ? "(no text)" : texts));
    }
}
