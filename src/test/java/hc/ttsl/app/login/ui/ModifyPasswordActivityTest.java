/*
 * Changes the signed-in user's password across two screens. A code sent to the cellphone leads to
 * the confirm screen, which checks the old password before storing the new one. A wrong old
 * password is refused with a toast. The right one finishes the screen and leaves the backend
 * holding the MD5 of the new password.
 */
package hc.ttsl.app.login.ui;

import static hc.ttsl.app.login.ui.Steps.tap;
import static hc.ttsl.app.login.ui.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import hc.ttsl.Screens;
import hc.ttsl.server.Backend;
import hc.ttsl.server.BackendServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** changing the password, opened as settings opens it */
@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordActivityTest {

    @Rule
    public final Screens screens = new Screens();

    @Test
    public void theCodeToTheCellphoneThenTheOldAndNewPasswordChangeIt() {
        BackendServer backend = Backend.start();
        Steps.reset();
        Screens.signIn("13800138001", "abc123");
        Activity phone = screens.route("/login/ModifyPasswordActivity");
        // On the first screen the phone is in field 0 and the code in field 1.
        type(phone, 0, "13800138001");
        tap(phone, "获取验证码");
        screens.until(() -> Screens.texts(phone.getWindow().getDecorView()).contains("秒后重新获取"));
        type(phone, 1, backend.state().codeSentTo("13800138001"));
        tap(phone, "下一步");
        Intent next = screens.awaitNext();
        // A correct code starts the confirm screen, and its intent is checked before the screen
        // opens.
        assertEquals(ModifyConfirmPasswordActivity.class.getName(), next.getComponent().getClassName());

        Activity confirm = screens.open(next);
        assertTrue(Screens.texts(confirm.getWindow().getDecorView()).startsWith("[设置新密码] [请输入原密码]"));
        // Field 0 takes the old password and field 1 the new one; abc999 is not the current
        // password.
        type(confirm, 0, "abc999");
        type(confirm, 1, "new789");
        tap(confirm, "确定");
        Steps.assertToast(screens, "原密码错误");
        type(confirm, 0, "abc123");
        screens.pass(2000);
        tap(confirm, "确定");
        screens.until(confirm::isFinishing);
        assertTrue(confirm.isFinishing());
        // The backend stores the MD5 of the new password, compared here using the server's own
        // helper.
        assertEquals(BackendServer.md5("new789"), backend.state().find("users", "user_id", "1").getString("password"));
    }
}
