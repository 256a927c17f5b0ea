/*
 * Finds the device's position with a location service, smooths each usable fix against a short
 * weighted history, and shows the city and a marker on the view before stopping the service. It
 * also draws the first route of walking, transit or driving search results on the map. attachMap
 * stores the map that the route callbacks draw on and starts locating. The history list and
 * attempt counter are kept between locating rounds, and detachView releases the service.
 */
package com.app.business.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.app.business.R;
import com.app.business.mvp.contract.BDLocationContract;
import com.app.business.mvp.presenter.address.DrivingRouteOverlay;
import com.app.business.mvp.presenter.address.TransitRouteOverlay;
import com.app.business.mvp.presenter.address.WalkingRouteOverlay;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.view.location.LocationService;

import java.util.LinkedList;

import javax.inject.Inject;

public class BDLocationPresenter extends RxPresenter<BDLocationContract.View>
		implements BDLocationContract.Presenter, OnGetRoutePlanResultListener {

	private Context context;
	private LocationService locationService;
	private BaiduMap baiduMap;

	/**
	 * The Activity is kept because the location callback casts it back to post UI work with
	 * runOnUiThread.
	 */
	@Inject
	public BDLocationPresenter(Activity context) {
		this.context = context;
	}

	public void attachMap(BaiduMap baiduMap) {
		this.baiduMap = baiduMap;
		startLocating();
	}

	/**
	 * The service is built and the listener registered only while no service exists, so repeated
	 * calls do not register twice. Resetting the counter gives a new round three more tries.
	 */
	public void startLocating() {
		if (locationService == null) {
			locationService = new LocationService(context);
			locationService.registerListener(locationListener);
		}
		attemptCount = 0;
		locationService.start();
	}

	@Override public void detachView() {
		super.detachView();
		releaseLocation();
	}

	/**
	 * The listener is unregistered before stopping, and the reference is dropped, so the next
	 * startLocating creates a new service and attaches the listener again.
	 */
	private void releaseLocation() {
		if (locationService != null) {
			locationService.unregisterListener(locationListener);
			locationService.stop();
			locationService = null;
		}
	}

	/**
	 * Stored fixes, oldest first. smoothLocation trims the list so at most five entries are read
	 * per pass, matching the five smoothing weights; up to six are held between calls.
	 */
	private LinkedList<LocationEntity> recentLocations = new LinkedList<LocationEntity>();
	/**
	 * Weight for each history position in the speed sum, where index 0 is the oldest stored entry;
	 * later entries count more.
	 */
	public static float smoothingWeights[] = { 0.1f, 0.2f, 0.4f, 0.6f, 0.8f };
	/**
	 * Holds the first route line of the latest successful walking, transit or driving result.
	 */
	private RouteLine currentRoute = null;//当前的路径
	/**
	 * Counts unusable fixes. 3 means give up and clear the overlays, 4 marks a fix that was shown,
	 * and either value releases the service.
	 */
	private int attemptCount = 0;

	/**
	 * A stored fix paired with the wall-clock milliseconds when it was recorded, which is the
	 * start point for the elapsed time in the speed estimate.
	 */
	class LocationEntity {
		BDLocation location;
		long timestamp;
	}

	/**
	 * Called for each fix the service reports; UI updates are posted through runOnUiThread.
	 */
	private BDLocationListener locationListener = new BDLocationListener() {
		@Override public void onReceiveLocation(BDLocation location) {

			// Only network and offline fixes are used; a null fix or any other type counts as a
			// failed attempt.
			if ((location == null) || (location.getLocType() != BDLocation.TypeNetWorkLocation
					&& location.getLocType() != BDLocation.TypeOffLineLocation)) {
				attemptCount += 1;
			} else {
				// Smoothing writes the averaged coordinates back into location itself, so the
				// object used for the marker below already holds them.
				Bundle bundle = smoothLocation(location);

				if (bundle != null) {
					//平滑之后的坐标
					final BDLocation smoothLocation = location;
					((Activity) context).runOnUiThread(

							new Runnable() {
								@Override			// 更新一下定位ui
								public void run() {
									view.setCity(smoothLocation.getAddress().city);
									view.addOverlay(new MarkerOptions().position(
											new LatLng(location.getLatitude(), location.getLongitude()))
											.icon(BitmapDescriptorFactory
													.fromResource(R.drawable.icon_openmap_focuse_mark)));
								}
							});
					// A shown fix ends the round without clearing overlays, because 4 passes the
					// check below but is not equal to 3.
					attemptCount = 4;
				} else {
					attemptCount = 3;
				}
			}
			// Example: three rejected fixes in a row raise the counter to 1, 2, 3, so the third
			// clears the overlays and releases the service; no callbacks arrive after
			// unregistering.
			if (attemptCount >= 3) {

				if (attemptCount == 3) {
					view.clearOverlays();
				}
				releaseLocation();
			}
		}

		@Override
		public void onConnectHotSpotMessage(String s, int i) {

		}
	};

	/**
	 * Returns a Bundle whose iscalculate is 1 when the fix was averaged with the last stored one
	 * and 0 otherwise, and stores the fix in either case. With fewer than two stored fixes nothing
	 * is computed. Otherwise a speed is estimated as a sum over the stored fixes: distance in
	 * metres to the new fix, divided by elapsed milliseconds, divided by 1000, times that
	 * position's weight.
	 */
	private Bundle smoothLocation(BDLocation location) {

		Log.e("TAG", "ALgorithm" + location);
		Bundle locData = new Bundle();
		if (recentLocations.isEmpty() || recentLocations.size() < 2) {
			LocationEntity locationEntity = new LocationEntity();
			locationEntity.location = location;
			locationEntity.timestamp = System.currentTimeMillis();
			locData.putInt("iscalculate", 0);
			recentLocations.add(locationEntity);
		} else {//记录的轨迹>=2
			// Dropping the oldest entry when six are held keeps the loop at five entries, so
			// smoothingWeights[i] stays in bounds; six become five, are read, and the new fix
			// makes six again.
			if (recentLocations.size() > 5) {
				recentLocations.removeFirst();
			}
			//计算加权平均移动速度
			double avgSpeed = 0.0;
			for (int i = 0; i < recentLocations.size(); i++) {
				LatLng lastLocation = new LatLng(recentLocations.get(i).location.getLatitude(),
						recentLocations.get(i).location.getLongitude());
				LatLng currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
				double distance = DistanceUtil.getDistance(lastLocation, currentLocation);
				long duringTime =
						(System.currentTimeMillis() - recentLocations.get(i).timestamp);// 毫秒
				// Example: a stored fix 10 m away, recorded 2000 ms ago, at weight 0.1 adds 10 /
				// 2000 / 1000 * 0.1 = 5e-7. If an entry's time equals now, the double division
				// gives infinity or NaN, and that fails the range test below.
				avgSpeed += distance / duringTime / 1000.0 * smoothingWeights[i];
			}
			//当前坐标是normal的可信度
			if ((avgSpeed > 9.99e-06) && (avgSpeed < 5e-05)) {//当前坐标认为是ok的
				//与前一个点的平均点做为定位点
				location.setLongitude(
						(recentLocations.get(recentLocations.size() - 1).location.getLongitude()
								+ location.getLongitude()) / 2);
				// Example: a stored latitude of 30.000 and a new one of 30.002 give 30.001;
				// longitude is averaged the same way just above.
				location.setLatitude(
						(recentLocations.get(recentLocations.size() - 1).location.getLatitude()
								+ location.getLatitude()) / 2);
				locData.putInt("iscalculate", 1);
			} else {
				// Outside the window the fix keeps its reported coordinates but is still added to
				// the history.
				locData.putInt("iscalculate", 0);
			}

			//将当前点加入到百宝箱中
			LocationEntity locationEntity = new LocationEntity();
			locationEntity.location = location;
			locationEntity.timestamp = System.currentTimeMillis();
			recentLocations.add(locationEntity);
		}
		return locData;
	}

	/**
	 * These overlay subclasses only pass the map to their bases; one is built per result and also
	 * becomes the map's marker click listener.
	 */
	private class MyWalkingRouteOverlay extends WalkingRouteOverlay {

		public MyWalkingRouteOverlay(BaiduMap baiduMap) {
			super(baiduMap);
		}
	}

	private class MyTransitRouteOverlay extends TransitRouteOverlay {

		public MyTransitRouteOverlay(BaiduMap baiduMap) {
			super(baiduMap);
		}
	}

	private class MyDrivingRouteOverlay extends DrivingRouteOverlay {

		public MyDrivingRouteOverlay(BaiduMap baiduMap) {
			super(baiduMap);
		}
	}

	/**
	 * A null or failed result draws nothing. Otherwise the first route line is kept and drawn,
	 * which needs baiduMap to have been set by attachMap. Each success replaces the map's marker
	 * click listener with the new overlay.
	 */
	@Override public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
		//获取步行线路规划结果
		if (walkingRouteResult == null
				|| walkingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
			return;
		}

		if (walkingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {

			// An empty route list draws nothing and, unlike the transit and driving handlers, logs
			// nothing.
			if (walkingRouteResult.getRouteLines().size() >= 1) {
				currentRoute = walkingRouteResult.getRouteLines().get(0);
				MyWalkingRouteOverlay overlay = new MyWalkingRouteOverlay(baiduMap);
				baiduMap.setOnMarkerClickListener(overlay);
				overlay.setData(walkingRouteResult.getRouteLines().get(0));
				overlay.addToMap();
			}
		}
	}

	/**
	 * Same flow as the walking handler, applied to transit results.
	 */
	@Override public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
		//获取公交路线规划结果
		if (transitRouteResult == null
				|| transitRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
			return;
		}
		if (transitRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {

			if (transitRouteResult.getRouteLines().size() >= 1) {
				currentRoute = transitRouteResult.getRouteLines().get(0);
				MyTransitRouteOverlay overlay = new MyTransitRouteOverlay(baiduMap);
				baiduMap.setOnMarkerClickListener(overlay);
				overlay.setData(transitRouteResult.getRouteLines().get(0));
				overlay.addToMap();
			} else {
				Log.d("route result", "结果数<0");
			}
		}
	}

	/**
	 * Mass transit, indoor and biking results are ignored.
	 */
	@Override public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

	}

	/**
	 * Same flow as the walking handler, applied to driving results.
	 */
	@Override public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
		//获取驾车路线规划结果
		if (drivingRouteResult == null
				|| drivingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
			return;
		}
		if (drivingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
			if (drivingRouteResult.getRouteLines().size() >= 1) {
				currentRoute = drivingRouteResult.getRouteLines().get(0);
				MyDrivingRouteOverlay overlay = new MyDrivingRouteOverlay(baiduMap);
				baiduMap.setOnMarkerClickListener(overlay);
				overlay.setData(drivingRouteResult.getRouteLines().get(0));
				overlay.addToMap();
			} else {
				Log.d("route result", "结果数<0");
			}
		}
	}

	@Override public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

	}

	@Override public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

	}

	/**
	 * Stops the service but keeps it and its registered listener, unlike releaseLocation, so
	 * startLocating can restart the same service without registering again.
	 */
	public void stopLocation() {
		if (locationService != null) {
			locationService.stop();
		}
	}
}
