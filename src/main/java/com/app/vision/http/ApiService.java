/*
 * Declares the Retrofit endpoints that the vision module calls. Every method is a form-encoded
 * POST whose body carries an "action" field, and all but getSign also carry a "request_param"
 * string. Calls go to three server scripts: ConsultApi, ArchivesApi and MallApi. Each method
 * returns an RxJava Observable of ResultData that wraps the typed payload, and Retrofit builds the
 * implementation from these annotations. Most ArchivesApi methods share the same fields and differ
 * only in the type the response is decoded into, so the action value chooses the server operation
 * and the method chosen must match the payload that action returns.
 */
package com.app.vision.http;

import com.app.vision.bean.CaseUaseModel;
import com.app.vision.bean.CurrencyData;
import com.app.vision.bean.DocumentInfoBean;
import com.app.vision.bean.ShopModel;
import com.app.vision.bean.VisionBean;
import com.app.vision.bean.VisionDocumentBean;
import com.lib.framework.bean.ResultData;
import com.lib.view.imageselector.ImageBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 类描述：服务接口
 */

public interface ApiService {

    /**
     * The only call without a request_param field: the action value alone is posted to ConsultApi.
     */
    @FormUrlEncoded
    @POST("index.php/ConsultApi")
    Observable<ResultData<String>> getSign(@Field("action") String params);


    /**
     * Decodes the payload as a list of DocumentInfoBean, the type DocumentItem rows are built
     * from.
     */
    @FormUrlEncoded
    @POST("index.php/ArchivesApi")
    Observable<ResultData<List<DocumentInfoBean>>> requestList(@Field("action") String action,
                                                                  @Field("request_param") String params);

    @FormUrlEncoded
    @POST("index.php/ArchivesApi")
    Observable<ResultData<List<VisionBean>>> queryVisions(@Field("action") String action,
                                                          @Field("request_param") String params);

    @FormUrlEncoded
    @POST("index.php/ArchivesApi")
    Observable<ResultData<List<VisionDocumentBean>>> queryVisionDocuments(@Field("action") String action,
                                                                          @Field("request_param") String params);

    /**
     * For actions whose reply payload is a plain string rather than a structured bean.
     */
    @FormUrlEncoded
    @POST("index.php/ArchivesApi")
    Observable<ResultData<String>> requestString(@Field("action") String action,
                                                    @Field("request_param") String params);

    @FormUrlEncoded
    @POST("index.php/ArchivesApi")
    Observable<ResultData<CurrencyData>> queryCurrency(@Field("action") String action,
                                                       @Field("request_param") String params);

    /**
     * modifyArchives and queryCase share both the endpoint and the result type. Only the "action"
     * value passed in tells them apart.
     */
    @FormUrlEncoded
    @POST("index.php/ArchivesApi")
    Observable<ResultData<CaseUaseModel>> modifyArchives(@Field("action") String action,
                                                          @Field("request_param") String params);


    @FormUrlEncoded
    @POST("index.php/ArchivesApi")
    Observable<ResultData<CaseUaseModel>> queryCase(@Field("action") String action,
                                                    @Field("request_param") String params);

    /**
     * Decodes the payload straight into ImageBean, the image selector library's own type.
     */
    @FormUrlEncoded
    @POST("index.php/ArchivesApi")
    Observable<ResultData<List<ImageBean>>> requestImages(@Field("action") String action,
                                                        @Field("request_param") String params);

    /**
     * The one call to MallApi, returning the shop list that ShopItem rows display.
     */
    @FormUrlEncoded
    @POST("index.php/MallApi")
    Observable<ResultData<List<ShopModel>>> queryShops(@Field("action") String action,
                                                       @Field("request_param") String params);

}
