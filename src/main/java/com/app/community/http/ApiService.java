/*
 * Declares the Retrofit endpoints this module calls. Each one is a form-encoded POST, and the
 * operation is chosen by the action field rather than by the URL. Most calls go to
 * index.php/ConsultApi, while requestMall and getMallDoctors go to index.php/MallApi. Methods that
 * take request_param send a JSON string built by the caller as a second form field. Each returns
 * an RxJava 1 Observable of ResultData around the declared bean type, and CommunityServiceImpi
 * obtains the implementation from Retrofit.create.
 */
package com.app.community.http;

import com.app.community.bean.ArticleDetailsModel;
import com.app.community.bean.ArticleModel;
import com.app.community.bean.EvaluateModel;
import com.app.community.bean.MajorTypeBean;
import com.app.community.bean.ReplyDetailsBean;
import com.app.community.bean.TagsModel;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.bean.QAndADetailsModel;
import com.lib.framework.bean.ResultData;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Many methods share the same URL, so the server tells them apart only by the action string the
 * caller passes. Any string compiles and is sent as given.
 */
public interface ApiService {

    /**
     * Sends only the action, with no request_param, and expects a single MajorTypeBean rather than
     * a list.
     */
    @FormUrlEncoded
    @POST("index.php/ConsultApi")
    Observable<ResultData<MajorTypeBean>> getMajorTypes(@Field("action") String actionName);

    /**
     * request_param carries the query as a JSON string, and the response is one DoctorInfoModel.
     */
    @FormUrlEncoded
    @POST("index.php/ConsultApi")
    Observable<ResultData<DoctorInfoModel>> getDoctorInfo(@Field("action") String actionName, @Field("request_param") String jsonParam);

    //服务标签
    @FormUrlEncoded
    @POST("index.php/ConsultApi")
    Observable<ResultData<List<TagsModel>>> getTags(@Field("action") String actionName);

    // 获取患者评价列表接口
    @FormUrlEncoded
    @POST("index.php/ConsultApi")
    Observable<ResultData<List<EvaluateModel>>> getEvaluates(@Field("action") String actionName, @Field("request_param") String jsonParam);

    /**
     * The payload stays a raw String inside ResultData, so callers parse or display it themselves.
     * No request_param is sent.
     */
    @FormUrlEncoded
    @POST("index.php/ConsultApi")
    Observable<ResultData<String>> getText(@Field("action") String actionName);

    /**
     * Returns the same String payload as getText, but also sends a JSON request_param.
     */
    @FormUrlEncoded
    @POST("index.php/ConsultApi")
    Observable<ResultData<String>> getTextByParam(@Field("action") String actionName,@Field("request_param") String jsonParam);

    /**
     * Has the same endpoint, fields and return type as getMajorTypeById. Which record comes back
     * depends only on the action and JSON the caller sends.
     */
    @FormUrlEncoded
    @POST("index.php/ConsultApi")
    Observable<ResultData<MajorTypeBean>> getMajorType(@Field("action") String actionName,@Field("request_param") String jsonParam);

    //获取文章列表
    @FormUrlEncoded
    @POST("index.php/ConsultApi")
    Observable<ResultData<List<ArticleModel>>> getArticleList(@Field("action") String actionName, @Field("request_param") String jsonParam);

    //获取文章详情
    @FormUrlEncoded
    @POST("index.php/ConsultApi")
    Observable<ResultData<ArticleDetailsModel>> getArticleDetails(@Field("action") String actionName, @Field("request_param") String jsonParam);

    @FormUrlEncoded
    @POST("index.php/ConsultApi")
    Observable<ResultData<MajorTypeBean>> getMajorTypeById(@Field("action") String actionName, @Field("request_param") String jsonParam);

    //获取回复详情
    @FormUrlEncoded
    @POST("index.php/ConsultApi")
    Observable<ResultData<ReplyDetailsBean>> getReplyDetails(@Field("action") String actionName, @Field("request_param") String jsonParam);

    /**
     * Posts to MallApi instead of ConsultApi and leaves the payload as a String, so one method can
     * serve any mall action.
     */
    @FormUrlEncoded
    @POST("index.php/MallApi")
    Observable<ResultData<String>> requestMall(@Field("action") String actionName, @Field("request_param") String jsonParam);

    /**
     * Has the same request and response shape as getArticleList. The two differ only by the action
     * the caller passes.
     */
    @FormUrlEncoded
    @POST("index.php/ConsultApi")
    Observable<ResultData<List<ArticleModel>>> getArticles(@Field("action") String actionName,@Field("request_param") String jsonParam);

    // 商城载入医生接口
    @FormUrlEncoded
    @POST("index.php/MallApi")
    Observable<ResultData<List<DoctorInfoModel>>> getMallDoctors(@Field("action") String actionName,@Field("request_param") String jsonParam);

    /**
     * The result type comes from the shared framework bean package, not from this module's beans.
     */
    @FormUrlEncoded
    @POST("index.php/ConsultApi")
    Observable<ResultData<QAndADetailsModel>> getQAndADetails(@Field("action") String actionName, @Field("request_param") String jsonParam);

}
