/*
 * Shared helpers for the login tests. Views are looked up among shown ones only, so the hub's
 * hidden pages under the top one are never typed into or tapped. Each test calls reset first,
 * before any screen opens, so that screens from earlier tests cannot react to its events. Toast
 * checks wait for the text and then clear it, so the next check starts from nothing.
 */
package hc.ttsl.app.login.ui;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.base.RxManager;
import com.lib.framework.database.UserInfoHelp;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;
import com.lib.framework.utils.rxandroid.rxPreferences.Preference;

import hc.ttsl.Screens;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Assert;
import org.robolectric.shadows.ShadowToast;

/** What the login tests do on a screen: type into its n-th shown field, tap a shown text, check the toast shown. */
final class Steps {

    private Steps() {
    }

    /**
     * nobody signed in, and the app-wide event bus without the listeners of earlier tests' screens
     * (Robolectric never destroys them: their hubs would take this test's login events too)
     */
    static void reset() {
        try {
            // subjectMapper is a static map, which is why it is read with a null instance.
            // Clearing it drops every subscription made by earlier tests' screens.
            Field listeners = RxManager.class.getDeclaredField("subjectMapper");
            listeners.setAccessible(true);
            ((Map<?, ?>) listeners.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // Any reflection failure aborts the test instead of letting it run with the old
            // listeners.
            throw new IllegalStateException(e);
        }
        UserInfoHelp.clearUserInfo();
        // Also clears the signed-in flag, which the tests check separately from the saved user
        // info.
        islogin().set(false);
    }

    static Preference<Boolean> islogin() {
        // Looked up through the app's preferences service on each call, so callers always read the
        // latest stored value.
        return ARouter.getInstance().navigation(RxSharedPreferencesService.class).getRxSharedPreferences().getBoolean("islogin");
    }

    /**
     * Indexes count only the shown EditTexts, in the order they are found. An index past the last
     * one makes get throw.
     */
    static void type(Activity screen, int field, String text) {
        ((EditText) Screens.shown(screen.getWindow().getDecorView(), EditText.class).get(field)).setText(text);
    }

    static void tap(Activity screen, String text) {
        TextView view = Screens.withText(screen.getWindow().getDecorView(), text);
        // When the text is missing, the test fails with all of the screen's texts in the message.
        if (view == null) {
            throw new AssertionError("no " + text + " in " + Screens.texts(screen.getWindow().getDecorView()));
        }
        view.performClick();
    }

    /** taps the shown view of this id (pages of the hub stay under the top one, hidden) */
    static void tap(Activity screen, int id) {
        for (View view : Screens.shown(screen.getWindow().getDecorView(), View.class)) {
            if (view.getId() == id) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no view " + id + " shown");
    }

    /** waits for the toast the app shows (its checks toast from another thread) and forgets it */
    static void assertToast(Screens screens, String text) {
        // Waits until the expected text is the latest toast. The reset then forgets it, so a later
        // toast with the same text is seen as new.
        screens.until(() -> text.equals(Screens.toast()));
        Assert.assertEquals(text, Screens.toast());
        ShadowToast.reset();
    }
}
