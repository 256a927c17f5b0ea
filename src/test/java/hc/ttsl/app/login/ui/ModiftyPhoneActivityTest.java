/*
 * Walks through the two-step phone change: a code to the current number, then a code to the new
 * number. After that the screen finishes with result code 5 and the new number as the result
 * intent's action. Both the backend's user row and the saved user info must then hold the new
 * number. setUp signs in and routes to the screen, so each test starts on the step that verifies
 * the old number.
 */
package hc.ttsl.app.login.ui;

import static hc.ttsl.app.login.ui.Steps.tap;
import static hc.ttsl.app.login.ui.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.lib.framework.database.UserInfoHelp;

import hc.ttsl.Screens;
import hc.ttsl.app.login.R;
import hc.ttsl.server.Backend;
import hc.ttsl.server.BackendServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** changing the phone number, opened as personal info opens it (request 5) */
@RunWith(RobolectricTestRunner.class)
public class ModiftyPhoneActivityTest {

    @Rule
    public final Screens screens = new Screens();
    private BackendServer backend;
    private Activity screen;

    @Before
    public void setUp() {
        backend = Backend.start();
        Steps.reset();
        Screens.signIn("13800138001", "abc123");
        screen = screens.route("/login/ModiftyPhoneActivity");
    }

    private String shown() {
        return Screens.texts(screen.getWindow().getDecorView());
    }

    /** asks for a code to the cellphone shown and types it */
    private void code(String cellphone) {
        tap(screen, "获取验证码");
        screens.until(() -> shown().contains("秒后重新获取"));
        // On both steps the code field is the second shown EditText.
        type(screen, 1, backend.state().codeSentTo(cellphone));
    }

    private void next() {
        screens.pass(2000);
        tap(screen, R.id.ok);
    }

    @Test
    public void theOldNumbersCodeThenTheNewNumbersCodeBindTheNewNumberAndHandItBack() {
        assertTrue(shown(), shown().startsWith("[验证原手机号码] [13800138001]"));
        code("13800138001");
        next();
        screens.until(() -> shown().startsWith("[输入新手机号码]"));
        assertTrue(shown(), shown().startsWith("[输入新手机号码]"));

        type(screen, 0, "13700137007");
        // The code request for the new number succeeds before the number field is changed.
        code("13700137007");
        // changed after the code came: a number another account holds is refused
        type(screen, 0, "13900139002");
        next();
        Steps.assertToast(screens, "该手机号已被其他账号绑定");
        type(screen, 0, "13700137007");
        next();
        screens.until(screen::isFinishing);
        assertEquals(5, shadowOf(screen).getResultCode());
        // The new number comes back as the result intent's action, not as an extra.
        assertEquals("13700137007", shadowOf(screen).getResultIntent().getAction());
        // The backend's row for user 1 now holds the new number.
        assertEquals("13700137007", backend.state().find("users", "user_id", "1").getString("cellphone"));
        // kept as the signed-in user's, where the profile and the next change read it
        assertEquals("13700137007", UserInfoHelp.getUserInfo().getCellphone());
    }
}
