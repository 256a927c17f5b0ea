package hc.ttsl.app.login.ui;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.base.RxManager;
import com.lib.framework.bean.UserInfo;
import com.lib.framework.database.UserInfoHelp;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.framework.utils.rxandroid.rxPreferences.Preference;

import hc.ttsl.Screens;
import hc.ttsl.app.login.bean.LoginInfoData;
import hc.ttsl.app.login.mvp.mode.LoginMode;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Assert;
import org.robolectric.shadows.ShadowToast;

/** What the login tests do on a screen: type into its n-th shown field, tap a shown text, read the last toast. */
final class Steps {

    private Steps() {
    }

    /**
     * nobody signed in, and the app-wide event bus without the listeners of earlier tests' screens
     * (Robolectric never destroys them: their hubs would take this test's login events too)
     */
    static void reset() {
        try {
            Field listeners = RxManager.class.getDeclaredField("subjectMapper");
            listeners.setAccessible(true);
            ((Map<?, ?>) listeners.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        UserInfoHelp.clearUserInfo();
        islogin().set(false);
    }

    /** signs the user in as the password page does: the user saved, "islogin" set */
    static void signIn(String cellphone, String password) {
        LoginInfoData info = new LoginInfoData();
        info.setCellphone(cellphone);
        info.setPassword(password);
        LoginMode mode = new LoginMode();
        mode.saveUserInfo(mode.login(info).compose(RxUtil.<UserInfo>handleResult()).toBlocking().first());
    }

    static Preference<Boolean> islogin() {
        return ARouter.getInstance().navigation(RxSharedPreferencesService.class).getRxSharedPreferences().getBoolean("islogin");
    }

    static void type(Activity screen, int field, String text) {
        ((EditText) Screens.shown(screen.getWindow().getDecorView(), EditText.class).get(field)).setText(text);
    }

    static void tap(Activity screen, String text) {
        TextView view = Screens.withText(screen.getWindow().getDecorView(), text);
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
        screens.until(() -> text.equals(toast()));
        Assert.assertEquals(text, toast());
        ShadowToast.reset();
    }

    /** the text of the last toast (the app's toast shows its own TextView), or null */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView()).getText().toString();
    }
}
