/*
 * Makes a real service call with a token the backend does not know and expects the app to start
 * ToActivity, then checks its login prompt. OK finishes the prompt and starts the login hub with
 * the NO_ADD_ACTIVITY marker, adding the destination when a path extra was given. Cancel finishes
 * the prompt and starts nothing.
 */
package hc.ttsl.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.bean.UserInfo;
import com.lib.framework.database.UserInfoHelp;

import hc.ttsl.Screens;
import hc.ttsl.app.home.http.HomeApiService;
import hc.ttsl.app.login.ui.LoginIndexActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToActivityTest {

    @Rule
    public final Screens screens = new Screens();

    /**
     * Read anew after every open, since each opened prompt shows its own dialog; the cast reaches
     * the support dialog's buttons and message view.
     */
    private static AlertDialog prompt() {
        return (AlertDialog) Screens.dialog();
    }

    @Test
    public void anExpiredTokenOpensThePromptWhoseOkOpensTheLoginHubAndCancelCloses() {
        UserInfo user = new UserInfo();
        user.setNo_token("a token the server never gave");
        UserInfoHelp.saveUserInfo(user);
        // The error callback keeps the rejected call from surfacing as an unhandled Rx error; the
        // test looks only at the screen the app starts.
        ARouter.getInstance().navigation(HomeApiService.class).getApiService()
                .getServices("get_current_server", "{\"page\":1}").subscribe(answer -> { }, error -> { });

        Intent intent = screens.awaitNext();
        assertEquals(ToActivity.class.getName(), intent.getComponent().getClassName());
        Activity prompt = screens.open(intent);
        assertEquals("您好,请登录后操作", ((TextView) prompt().findViewById(android.R.id.message)).getText().toString());
        prompt().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent login = screens.next();
        assertEquals(LoginIndexActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("NO_ADD_ACTIVITY__SETRESULT", login.getStringExtra("NO_ADD_ACTIVITY"));
        assertTrue(prompt.isFinishing());

        // opened for a screen: the path goes on as where to go after login; cancel closes
        prompt = screens.open(new Intent(intent).putExtra("path", "/home/WalletActivity"));
        prompt().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("/home/WalletActivity", screens.next().getStringExtra("Where_do_you_want_to_go"));
        prompt = screens.open(intent);
        prompt().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs pending main-thread work so the checks see what the cancel caused.
        screens.idle();
        assertTrue(prompt.isFinishing());
        assertNull(screens.next());
    }
}
