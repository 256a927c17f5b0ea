package com.lib.framework.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.EncryptionUtils;
import com.lib.framework.BaseApp;
import com.lib.framework.bean.ResultData;
import com.lib.framework.bean.UserInfo;
import com.lib.framework.common.BaseC;
import com.lib.framework.database.UserInfoHelp;
import com.lib.framework.http.exception.ServerException;
import com.lib.framework.service.interfaces.IRetrofitService;
import com.lib.framework.utils.rxandroid.RxUtil;

import hc.ttsl.server.Backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class ServicesChainTest {

    interface MemberApi {
        @FormUrlEncoded
        @POST("index.php/MemberApi")
        Observable<ResultData<UserInfo>> login(@Field("action") String action, @Field("request_param") String requestParam);
    }

    private final List<Request> sent = new ArrayList<>();
    private String reply;

    @Test
    public void retrofitFromARouterSignsFormRequestsAndDecodesResultData() throws Exception {
        // the server setting is pointed at the backend stand-in before the (once built) Retrofit
        Backend.start();
        UserInfo user = new UserInfo();
        user.setNo_token("token-7");
        UserInfoHelp.saveUserInfo(user);

        Retrofit retrofit = ARouter.getInstance().navigation(IRetrofitService.class).getRetrofit();
        assertEquals(BaseC.visionPath, retrofit.baseUrl().toString());
        MemberApi api = withServerReply(retrofit).create(MemberApi.class);

        reply = "{\"code\":1,\"msg\":\"\",\"data\":{\"user_id\":\"7\",\"nickname\":\"小明\"}}";
        UserInfo logged = api.login("login", "{\"cellphone\":\"13800000000\"}")
                .compose(RxUtil.handleResult()).toBlocking().single();
        assertEquals("小明", logged.getNickname());

        Request request = sent.get(0);
        assertEquals(BaseC.visionPath + "index.php/MemberApi", request.url().toString());
        Map<String, String> form = form((FormBody) request.body());
        assertEquals("login", form.get("action"));
        assertEquals("{\"cellphone\":\"13800000000\"}", form.get("request_param"));
        assertEquals("token-7", form.get("no_token"));
        assertTrue(form.get("noncestr").matches("[a-zA-Z0-9]{32}"));
        assertEquals(EncryptionUtils.encrypt("YOUR_SIGN_SECRET" + form.get("noncestr") + form.get("timestamp")), form.get("sign"));

        // 登录失效的回复在拦截器里就成为ServerException
        reply = "{\"code\":10,\"msg\":\"登录失效\"}";
        try {
            api.login("login", "{}").toBlocking().single();
            fail();
        } catch (ServerException e) {
            assertEquals(10, e.code);
            assertEquals("登录失效", e.message);
        }
    }

    /** the app's Retrofit and client, with the server answered by an interceptor after the app's own */
    private Retrofit withServerReply(Retrofit retrofit) {
        OkHttpClient client = ((OkHttpClient) retrofit.callFactory()).newBuilder()
                .addInterceptor(chain -> {
                    sent.add(chain.request());
                    return new Response.Builder()
                            .request(chain.request())
                            .protocol(Protocol.HTTP_1_1)
                            .code(200)
                            .message("OK")
                            .body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), reply))
                            .build();
                })
                .build();
        return retrofit.newBuilder().client(client).build();
    }

    private static Map<String, String> form(FormBody body) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < body.size(); i++) {
            map.put(body.name(i), body.value(i));
        }
        return map;
    }
}
