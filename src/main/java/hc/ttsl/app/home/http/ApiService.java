/*
 * Describes the home module's HTTP calls as a Retrofit interface. Every method sends a
 * form-encoded POST to one of three paths (MallApi, MemberApi or ConsultApi), and the action field
 * chooses the server operation. Where present, request_param carries the operation's arguments as
 * one string. Responses arrive wrapped in ResultData and are returned as RxJava 1 Observables.
 * Several methods send the same request shape and differ only in the type the body is parsed into,
 * so the correct method depends on what the given action returns.
 */
package hc.ttsl.app.home.http;

import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.bean.ResultData;

import hc.ttsl.app.home.bean.CashRegisterModel;
import hc.ttsl.app.home.bean.HomeBean;
import hc.ttsl.app.home.bean.MajorTypeBean;
import hc.ttsl.app.home.bean.MsgInfoModel;
import hc.ttsl.app.home.bean.RecommenderModel;
import hc.ttsl.app.home.bean.ServiceModel;
import hc.ttsl.app.home.bean.ShopModel;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ApiService {
    /**
     * Mall call whose result comes back as a raw String inside ResultData, so the caller parses
     * it.
     */
    @FormUrlEncoded
    @POST("index.php/MallApi")
    Observable<ResultData<String>> requestMall(@Field("action") String action);

    /**
     * Member call with arguments in request_param; the reply is left as a String.
     */
    @FormUrlEncoded
    @POST("index.php/MemberApi")
    Observable<ResultData<String>> requestMember(@Field("action") String action, @Field("request_param") String request_param);

    /***********************首页**************************************************************************************************************************/
    /**
     * 获取首页数据
     */
    @FormUrlEncoded
    @POST("index.php/MallApi")
    Observable<ResultData<HomeBean>> getHomeData(@Field("action") String action);

    /**************************个人中心界面**********************************************************************************************************/
    @FormUrlEncoded
    @POST("index.php/MemberApi")
    Observable<ResultData<String>> requestMemberInfo(@Field("action") String action, @Field("request_param") String request_param);

    /**
     * Same request shape as requestMall, but the body is parsed into DoctorInfoModel.
     */
    @FormUrlEncoded
    @POST("index.php/MallApi")
    Observable<ResultData<DoctorInfoModel>> getDoctorInfo(@Field("action") String action);

    /************************问诊界面**********************************************************************************************************/
    /**
     * 获取专家类型
     */
    @FormUrlEncoded
    @POST("index.php/ConsultApi")
    Observable<ResultData<MajorTypeBean>> getMajorTypes(@Field("action") String action, @Field("request_param") String request_param);

    /**
     * 获取推荐列表
     */
    @FormUrlEncoded
    @POST("index.php/MallApi")
    Observable<ResultData<List<RecommenderModel>>> getRecommenders(@Field("action") String action);

    /**
     * 获取进行中儿和全部列表
     */
    @FormUrlEncoded
    @POST("index.php/ConsultApi")
    Observable<ResultData<List<ServiceModel>>> getServices(@Field("action") String action, @Field("request_param") String request_param);

    /**
     * Sends only an action to MallApi; the String result suits operations that return a status.
     */
    @FormUrlEncoded
    @POST("index.php/MallApi")
    Observable<ResultData<String>> requestMallStatus(@Field("action") String action);

    /**
     * Shop list call, with the action plus request_param, parsed into a list of ShopModel.
     */
    @FormUrlEncoded
    @POST("index.php/MallApi")
    Observable<ResultData<List<ShopModel>>> getShops(@Field("action") String action, @Field("request_param") String request_param);


    /**
     * ConsultApi counterpart of requestMallStatus: action only, with a String result.
     */
    @FormUrlEncoded
    @POST("index.php/ConsultApi")
    Observable<ResultData<String>> requestConsultStatus(@Field("action") String action);

    /***********************消息模块****************************************************************************************************************/
    /**
     * 获取消息列表数据
     */
    @FormUrlEncoded
    @POST("index.php/MallApi")
    Observable<ResultData<List<MsgInfoModel>>> getMessages(@Field("action") String action, @Field("request_param") String request_param);

    /**
     * MallApi call that takes request_param and leaves the reply as a String.
     */
    @FormUrlEncoded
    @POST("index.php/MallApi")
    Observable<ResultData<String>> requestMallGroup(@Field("action") String action, @Field("request_param") String request_param);

    /**
     * Same shape as requestMallGroup; only the action value sent by the caller tells them apart.
     */
    @FormUrlEncoded
    @POST("index.php/MallApi")
    Observable<ResultData<String>> requestMallUpdate(@Field("action") String action, @Field("request_param") String request_param);

    /*************个人中心-我的医生界面****************************************************************************************************************************/
    /**
     * 获取医生详情
     */
    @FormUrlEncoded
    @POST("index.php/MallApi")
    Observable<ResultData<DoctorInfoModel>> getDoctorDetail(@Field("action") String action, @Field("request_param") String request_param);

    /**
     * MallApi action plus request_param, with a String reply.
     */
    @FormUrlEncoded
    @POST("index.php/MallApi")
    Observable<ResultData<String>> requestMallSubmit(@Field("action") String action, @Field("request_param") String request_param);

    /**
     * Same request shape as requestMallSubmit; the action value decides what the server does.
     */
    @FormUrlEncoded
    @POST("index.php/MallApi")
    Observable<ResultData<String>> requestMallDelete(@Field("action") String action, @Field("request_param") String request_param);

    /***********************收银记录****************************************************************************************************************/
    @FormUrlEncoded
    @POST("index.php/MallApi")
    Observable<ResultData<List<CashRegisterModel>>> getCashRecords(@Field("action") String action, @Field("request_param") String request_param);

}
