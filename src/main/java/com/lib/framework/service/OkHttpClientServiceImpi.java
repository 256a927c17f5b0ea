/*
 * Builds the app's shared OkHttpClient in init, and getOkHttpClient hands it out afterwards. init
 * first has ARouter inject cacheService, whose cache the client uses. signInterceptor adds a
 * nonce, a timestamp and a signature to form posts. It also reads the JSON "code" in each
 * response, redirecting and failing the call on codes 10 and 11. cacheInterceptor forces cache use
 * when offline and rewrites Cache-Control on responses.
 */
package com.lib.framework.service;

import android.content.Context;
import android.text.TextUtils;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.EncryptionUtils;
import com.lib.framework.BaseApp;
import com.lib.framework.database.UserInfoHelp;
import com.lib.framework.http.exception.ServerException;
import com.lib.framework.service.interfaces.CacheService;
import com.lib.framework.service.interfaces.IOkHttpClientService;
import com.lib.utils.AppUtils;
import com.lib.utils.NetworkUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;

import timber.log.Timber;

/**
 * 类说明:提供OkHttpClient的配置
 */
@Route(path = "/app/service/OkHttpClientService")
public class OkHttpClientServiceImpi implements IOkHttpClientService {
    /**
     * Used as the fallback when a response's Content-Type names no charset.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");///字符集
    // 先声明一个 client
    private OkHttpClient client;
    // App缓存
    @Autowired
    CacheService cacheService;
    // 拦截器
    // 对表单参数进行签名，并处理登录失效的响应
    private static final Interceptor signInterceptor = new Interceptor() {
        // The signature input is a fixed prefix, a 32-character random string and the time in
        // seconds; for example 12,345 ms gives 12,345 / 1000 = 12.
        @Override
        public Response intercept(Chain chain) throws IOException {
            //生成随机32位字符串
            String str = EncryptionUtils.randomString(32);
            //获取当前时间戳10位 /秒
            long nowTimeM = System.currentTimeMillis() / 1000L;
            //拼凑字符串
            String pwd = "YOUR_SIGN_SECRET" + str + nowTimeM;
            //加密
            String sb = EncryptionUtils.encrypt(pwd);
            //获取请求对象
            Request request = chain.request();
            Request.Builder requestBuilder = request.newBuilder();
            // Only form-encoded bodies get the extra fields; JSON, multipart and body-less
            // requests go out unchanged.
            if (request.body() instanceof FormBody) {
                FormBody.Builder bodyBuilder = new FormBody.Builder();
                FormBody formBody = (FormBody) request.body();
                //把原来的参数添加到新的构造器，（因为没找到直接添加，所以就new新的）
                for (int i = 0; i < formBody.size(); i++) {
                    // addEncoded keeps names and values in their already-encoded form, so they are
                    // not encoded a second time when the body is rebuilt.
                    bodyBuilder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
                    Timber.tag("hc.ttsl--->").d(formBody.encodedName(i) + "--->" + formBody.encodedValue(i));
                }
                //添加新的参数
                String timeStr = String.valueOf(nowTimeM);
                // no_token is sent only when the stored user info has a non-empty one.
                String no_token = UserInfoHelp.getUserInfo().getNo_token();
                if (!TextUtils.isEmpty(no_token))
                    bodyBuilder.add("no_token", no_token);

                // The same nonce and timestamp that went into the signature are sent, so the
                // receiver can rebuild it; the fields follow the original ones.
                bodyBuilder
                        .add("timestamp", timeStr)
                        .add("noncestr", str)
                        .add("sign", sb);
                //新的请求对象
                requestBuilder.method(request.method(), bodyBuilder.build());
            }
            //放行这次请求
            Response response = chain.proceed(requestBuilder.build());
            ResponseBody responseBody = response.body();
            BufferedSource source = response.body().source();
            // Asking for Long.MAX_VALUE buffers the whole body in memory, so it can be read here
            // and still be read again by the caller.
            source.request(Long.MAX_VALUE);
            //Buffer的声明
            okio.Buffer buffer = source.buffer();
            //字符集默认为我们声明的字符集，响应有指定时使用响应的字符集
            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                // If the content type names no charset, the UTF-8 default set above is kept.
                charset = contentType.charset(UTF8);
            }
            //判断字符集是否为空
            if (charset == null) {
                // Fails the call with code 4000.
                throw new ServerException(4000, "空值");
            } else {
                //否则,编码数据,转换成str数据，一般为json数据,利用String去解析
                String bodyStr = buffer.clone().readString(charset);
                // An empty body fails the call with NullPointerException instead of returning the
                // response.
                if (TextUtils.isEmpty(bodyStr))
                    throw new NullPointerException();

                Ason ason = new Ason(bodyStr);

                int code = ason.getInt("code");
                final int token1 = 10;
                final int token1_1 = 11;
                // Codes 10 and 11 open "/app/ToActivity" with fade animations and a
                // NO_ADD_ACTIVITY extra; greenChannel skips ARouter's interceptors for this
                // navigation.
                if (code == token1 || code == token1_1) {
                    ARouter.getInstance().build("/app/ToActivity")
                            .greenChannel().withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                            .withString("NO_ADD_ACTIVITY", "NO_ADD_ACTIVITY__SETRESULT")
                            .navigation();
                    // The server's "msg" becomes the error message, or an empty string when the
                    // field is absent.
                    throw new ServerException(code, (ason.getString("msg") != null ? ason.getString("msg") : ""));
                }
            }
            // Any other code returns the original response, whose body is still fully readable.
            return response;
        }
    };

    // 缓存判断
    private static final Interceptor cacheInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            //获取到请求对象，并转换成一个请求对象的构造器
            Request.Builder builder = chain.request().newBuilder();
            //判断网络是否连接
            if (!NetworkUtil.isNetworkAvailable(BaseApp.getInstance().getContext())) {
                // FORCE_CACHE makes OkHttp answer only from the cache; with nothing cached it
                // gives an unsatisfiable 504 response instead of using the network.
                builder.cacheControl(CacheControl.FORCE_CACHE);
            }
            //添加参数
            builder.header("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            builder.header("version", AppUtils.getVersionName(BaseApp.getInstance().getContext()));
            builder.header("type", "android");

            Request request = builder.build();//重新构建请求对象

            //需要放行请求，返回一个响应
            Response response = chain.proceed(request);

            Response newResponse;
            // Connectivity is checked again after the call, so a connection lost during the
            // request takes the offline branch.
            if (NetworkUtil.isNetworkAvailable(BaseApp.getInstance().getContext())) {//如果有网，对响应头覆盖修改
                String cacheControl = request.cacheControl().toString();
                newResponse = response.newBuilder().header("Cache-Control", cacheControl).removeHeader("Pragma").build();
            } else {
                // Offline responses may be up to 86400 seconds (24 hours) stale.
                newResponse = response.newBuilder().header("Cache-Control", "public, only-if-cached, max-stale=86400").removeHeader("Pragma").build();
            }
            return newResponse;
        }
    };

    /**
     * Interceptors run in the order added, so signing precedes logging and cacheInterceptor.
     * cacheInterceptor also runs as a network interceptor, so its rewritten headers are what the
     * cache stores. The second connectTimeout call overrides the first, leaving 10 seconds.
     */
    @Override
    public void init(Context context) {
        // Must come before the builder, which reads cacheService.getCache().
        ARouter.getInstance().inject(this);

        //创建一个日志拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        // With Level.BASIC only request and response lines are logged, tagged
                        // "hc.ttsl----->".
                        Timber.tag("hc.ttsl----->").d(message);
                    }
                });
        //设置日志拦截器的拦截等级
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        //设置一组OKHttp的配置
        client = new OkHttpClient.Builder()
                .cache(cacheService.getCache())
                .retryOnConnectionFailure(true)
                .connectTimeout(5, TimeUnit.SECONDS)//设置超时
                .addInterceptor(signInterceptor)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(cacheInterceptor)
                .addNetworkInterceptor(cacheInterceptor)
                .connectTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Returns null until init has run.
     */
    @Override
    public OkHttpClient getOkHttpClient() {
        return client;
    }
}
