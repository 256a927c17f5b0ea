/*
 * Checks the login module's HTTP layer against the local backend, without any screen. Three cases
 * are covered: the login model's call through the app's result handling, a request whose form
 * signature is changed in transit, and the app's reaction to a token the server no longer accepts.
 * The OkHttp client and Retrofit instance come from the app's ARouter services, so requests pass
 * through the same interceptors the app uses.
 */
package hc.ttsl.app.login.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.lib.EncryptionUtils;
import com.lib.framework.bean.ResultData;
import com.lib.framework.bean.UserInfo;
import com.lib.framework.database.UserInfoHelp;
import com.lib.framework.http.exception.ServerException;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.service.interfaces.IOkHttpClientService;
import com.lib.framework.service.interfaces.IRetrofitService;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.framework.utils.rxandroid.rxPreferences.RxSharedPreferences;

import hc.ttsl.app.login.bean.LoginInfoData;
import hc.ttsl.app.login.mvp.mode.LoginFistMode;
import hc.ttsl.app.login.mvp.mode.LoginMode;
import hc.ttsl.server.Backend;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginApiServiceTest {

    @Before
    public void startBackend() {
        // Starts a fresh backend per test; its users table holds the account these tests sign in
        // with.
        Backend.start();
    }

    /**
     * Builds the login data and blocks for the first result. The wrong-password test shows that a
     * refused answer comes out of handleResult as a ServerException thrown from toBlocking.
     */
    private static UserInfo login(String cellphone, String password) {
        LoginInfoData info = new LoginInfoData();
        info.setCellphone(cellphone);
        info.setPassword(password);
        return new LoginMode().login(info).compose(RxUtil.handleResult()).toBlocking().first();
    }

    @Test
    public void loginAnswersTheUserForTheRightPasswordAndTheServersMessageForAWrongOne() {
        UserInfo user = login("13800138001", "abc123");
        assertEquals("张明", user.getNickname());
        // The session token the server returns is 32 characters long.
        assertEquals(32, user.getNo_token().length());

        try {
            // A second login with a wrong password must throw, so reaching fail means the server
            // accepted it.
            login("13800138001", "abc124");
            fail();
        } catch (ServerException e) {
            // The exception carries the server's own message text.
            assertEquals("密码错误", e.message);
        }
    }

    @Test
    public void aRequestWhoseSignatureDoesNotMatchIsRefused() {
        // the app's client, with the sign its interceptor computed reversed on the way out
        OkHttpClient client = ARouter.getInstance().navigation(IOkHttpClientService.class).getOkHttpClient()
                .newBuilder().addNetworkInterceptor(chain -> chain.proceed(reverseSign(chain.request()))).build();
        // This Retrofit instance is built on the altered client. The app's own interceptors sign
        // the request first, and the network interceptor then changes that sign on the way out.
        ApiService api = ARouter.getInstance().navigation(IRetrofitService.class).getRetrofit()
                .newBuilder().client(client).build().create(ApiService.class);

        // The password is encrypted as the app would send it, so the sign is the only part that
        // differs from a valid request.
        ResultData<UserInfo> answer = api.login("login", "{\"cellphone\":\"13800138001\",\"password\":\""
                + EncryptionUtils.encrypt("abc123") + "\"}").toBlocking().first();
        // Code 3 with this message and no data is the server's refusal. Nothing is thrown here
        // because handleResult is not applied to this call.
        assertEquals(3, answer.code);
        assertEquals("签名错误", answer.msg);
        assertNull(answer.data);
    }

    /**
     * Copies each form field, reversing only the one named sign, and keeps the rest of the request
     * unchanged. The body must be a FormBody, otherwise the cast fails.
     */
    private static Request reverseSign(Request request) {
        FormBody form = (FormBody) request.body();
        FormBody.Builder signed = new FormBody.Builder();
        for (int i = 0; i < form.size(); i++) {
            String value = form.value(i);
            signed.add(form.name(i), "sign".equals(form.name(i)) ? new StringBuilder(value).reverse().toString() : value);
        }
        return request.newBuilder().post(signed.build()).build();
    }

    @Test
    public void theTokenOfAUserWhoSignedInAgainReachesTheAppsExpiryHandling() {
        // Signing in twice leaves the first token as the older one. That first user is then saved
        // as the current user, so the app sends the older token.
        UserInfo first = login("13800138001", "abc123");
        login("13800138001", "abc123");
        UserInfoHelp.saveUserInfo(first);
        RxSharedPreferences prefs = ARouter.getInstance().navigation(RxSharedPreferencesService.class).getRxSharedPreferences();
        // Marks the app as signed in, so the expiry handling has a flag to clear.
        prefs.getBoolean("islogin").set(true);

        // set_password needs the signed-in user; the server answers 11 for the older token
        new LoginFistMode().setPassword("abc999").subscribe(answer -> fail(JSON.toJSONString(answer)), new RxErrorAction());
        // Runs the main looper's pending tasks, so the error handler has finished before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        // The expiry handling cleared both the saved token and the signed-in flag.
        assertNull(UserInfoHelp.getUserInfo().getNo_token());
        assertFalse(prefs.getBoolean("islogin").get());
    }
}
