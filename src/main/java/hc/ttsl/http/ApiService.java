/*
 * A Retrofit interface with one form-encoded POST to index.php/MallApi; it sends the action name
 * as the field action and returns an Observable of ResultData wrapping a String.
 */
package hc.ttsl.http;

import com.lib.framework.bean.ResultData;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ApiService {

	@FormUrlEncoded
	@POST("index.php/MallApi")
	Observable<ResultData<String>> requestAction(@Field("action") String action);
}
