/*
 * Retrofit declaration of the member API. Every method posts a form-encoded body to
 * index.php/MemberApi with two fields, action and request_param. The methods differ only in the
 * result type the JSON reply is parsed into. The modes pass an action name such as login or
 * send_code, plus a JSON string of the request object. With the RxJava adapter, each Observable
 * sends its request only when subscribed, so nothing goes out until a presenter subscribes.
 */
package hc.ttsl.app.login.http;

import com.lib.framework.bean.ResultData;
import com.lib.framework.bean.UserInfo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * LoginApiServiceImpi obtains the implementation through Retrofit.create.
 */
public interface ApiService {

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("index.php/MemberApi")
    Observable<ResultData<String>> sendCode(@Field("action") String action, @Field("request_param") String request_param);

    /**
     * Same form and String result as sendCode; only the action value passed in sets the two calls
     * apart.
     */
    @FormUrlEncoded
    @POST("index.php/MemberApi")
    Observable<ResultData<String>> verifyCode(@Field("action") String action, @Field("request_param") String request_param);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("index.php/MemberApi")
    Observable<ResultData<UserInfo>> register(@Field("action") String action, @Field("request_param") String request_param);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("index.php/MemberApi")
    Observable<ResultData<UserInfo>> login(@Field("action") String action, @Field("request_param") String request_param);

    /**
     * 快捷登录
     */
    @FormUrlEncoded
    @POST("index.php/MemberApi")
    Observable<ResultData<UserInfo>> quickLogin(@Field("action") String action, @Field("request_param") String request_param);

    /**
     * 首次登陆设置密码
     */
    @FormUrlEncoded
    @POST("index.php/MemberApi")
    Observable<ResultData<UserInfo>> setPassword(@Field("action") String action, @Field("request_param") String request_param);

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("index.php/MemberApi")
    Observable<ResultData<String>> resetPassword(@Field("action") String action, @Field("request_param") String request_param);

    /**
     * 微信绑定手机号验证
     */
    @FormUrlEncoded
    @POST("index.php/MemberApi")
    Observable<ResultData<UserInfo>> postForVerify(@Field("action") String action, @Field("request_param") String request_param);

    /**
     * 其他返回字符串结果的请求(微信登录、绑定手机号、修改密码)
     */
    @FormUrlEncoded
    @POST("index.php/MemberApi")
    Observable<ResultData<String>> request(@Field("action") String action, @Field("request_param") String request_param);


}
