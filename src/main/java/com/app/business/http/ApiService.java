/*
 * Declares the business module's Retrofit endpoints. Each one is a form-encoded POST to one of two
 * PHP entry points, MallApi or ConsultApi, resolved against the Retrofit base URL. Every call
 * sends an action field that names the operation, and all but queryConsult also send a
 * request_param string. The reply is decoded into ResultData wrapping the type the method
 * declares. BusinessApiServiceImpi creates the implementation from the shared Retrofit instance,
 * and with Retrofit's RxJava adapter each request runs only when its Observable is subscribed.
 */
package com.app.business.http;

import com.app.business.bean.BaseInfoBean;
import com.app.business.bean.CommentInfoModel;
import com.app.business.bean.CurrencyData;
import com.app.business.bean.InTotalBean;
import com.app.business.bean.OrderConsultationModel;
import com.app.business.bean.OrderDetailsModel;
import com.app.business.bean.OrderStateModel;
import com.app.business.bean.RegionBean;
import com.app.business.bean.ShopModel;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.bean.ResultData;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ApiService {


	/**
	 * The only endpoint with no request_param field, so the action value alone selects the
	 * operation.
	 */
	@FormUrlEncoded
	@POST("index.php/ConsultApi")
	Observable<ResultData<String>> queryConsult(@Field("action") String action);


	/**
	 * All MallApi methods share one URL, so the server's behaviour depends on the action value,
	 * not the method name. The generic type only tells the converter what shape to expect for that
	 * action.
	 */
	@FormUrlEncoded
	@POST("index.php/MallApi")
	Observable<ResultData<List<ShopModel>>> getShopList(@Field("action") String action, @Field("request_param") String request_param);

	@FormUrlEncoded
	@POST("index.php/MallApi")
	Observable<ResultData<BaseInfoBean>> getBaseInfo(@Field("action") String action, @Field("request_param") String request_param);

	@FormUrlEncoded
	@POST("index.php/MallApi")
	Observable<ResultData<ShopModel>> getShop(@Field("action") String action, @Field("request_param") String request_param);

	@FormUrlEncoded
	@POST("index.php/MallApi")
	Observable<ResultData<List<ShopModel>>> getDiscountShops(@Field("action") String action, @Field("request_param") String request_param);

	@FormUrlEncoded
	@POST("index.php/MallApi")
	Observable<ResultData<List<CommentInfoModel>>> getComments(@Field("action") String action, @Field("request_param") String request_param);

	@FormUrlEncoded
	@POST("index.php/MallApi")
	Observable<ResultData<InTotalBean>> getTotal(@Field("action") String action, @Field("request_param") String request_param);

	/**
	 * This method, updateOrder and submitConsult return ResultData<String>, so callers get their
	 * payload as text.
	 */
	@FormUrlEncoded
	@POST("index.php/MallApi")
	Observable<ResultData<String>> getText(@Field("action") String action, @Field("request_param") String request_param);

	@FormUrlEncoded
	@POST("index.php/MallApi")
	Observable<ResultData<CurrencyData>> getCurrency(@Field("action") String action, @Field("request_param") String request_param);

	@FormUrlEncoded
	@POST("index.php/MallApi")
	Observable<ResultData<List<DoctorInfoModel>>> getDoctors(@Field("action") String action, @Field("request_param") String request_param);

	@FormUrlEncoded
	@POST("index.php/MallApi")
	Observable<ResultData<List<OrderStateModel>>> getOrderStates(@Field("action") String action, @Field("request_param") String request_param);


	@FormUrlEncoded
	@POST("index.php/MallApi")
	Observable<ResultData<OrderDetailsModel>> getOrderDetails(@Field("action") String action, @Field("request_param") String request_param);


	@FormUrlEncoded
	@POST("index.php/MallApi")
	Observable<ResultData<String>> updateOrder(@Field("action") String action, @Field("request_param") String request_param);


	@FormUrlEncoded
	@POST("index.php/MallApi")
	Observable<ResultData<List<RegionBean>>> getRegions(@Field("action") String action, @Field("request_param") String request_param);

	/**
	 * The ConsultApi methods follow the same pattern against the consultation entry point.
	 * getConsultOrder and getConsultOrders differ only in whether the payload is one model or a
	 * list.
	 */
	@FormUrlEncoded
	@POST("index.php/ConsultApi")
	Observable<ResultData<OrderConsultationModel>> getConsultOrder(@Field("action") String action, @Field("request_param") String request_param);

	@FormUrlEncoded
	@POST("index.php/ConsultApi")
	Observable<ResultData<List<OrderConsultationModel>>> getConsultOrders(@Field("action") String action, @Field("request_param") String request_param);

	@FormUrlEncoded
	@POST("index.php/ConsultApi")
	Observable<ResultData<String>> submitConsult(@Field("action") String action, @Field("request_param") String request_param);
}
