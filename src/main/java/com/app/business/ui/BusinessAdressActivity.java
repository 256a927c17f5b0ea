/*
 * Shows a shop's position on a Baidu map and plans a transit, driving or walking route to it from
 * the user's current location. initData reads the shop coordinates from the intent, marks the shop
 * and creates a route search whose results go to the injected presenter. It then hands the map to
 * the presenter, which starts locating. The presenter calls back through setCity, addOverlay and
 * clearOverlays, and addOverlay is where the user's position is recorded. Choosing a route mode in
 * the radio group starts a search, but only after a location has arrived.
 */
package com.app.business.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import com.app.business.R;
import com.app.business.base.BaseDi2Activity;
import com.app.business.databinding.ActivityBusinessAddressBinding;
import com.app.business.mvp.contract.BDLocationContract;
import com.app.business.mvp.presenter.BDLocationPresenter;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.lib.framework.utils.T;

/**
 * 商家位置: 地图上标出商家与当前位置, 按公交, 驾车或步行规划到商家的路线
 */
public class BusinessAdressActivity extends BaseDi2Activity<BDLocationPresenter, ActivityBusinessAddressBinding>
        implements BDLocationContract.View {

    private BaiduMap baiduMap;
    private RoutePlanSearch routePlanSearch;
    /**
     * Built once from the intent extras; every redraw of the shop marker uses it.
     */
    private LatLng shopLocation;
    /**
     * 定位到的当前位置, 即presenter标出的定位点
     */
    private LatLng myLocation;
    /**
     * Sent only with transit searches and stays null until setCity is called, so a transit search
     * made before that carries no city.
     */
    private String city;

    /**
     * The bundle carries "longitude", "dimension" (latitude), "shop_name" and "address".
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, BusinessAdressActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_address;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.setActivity(this);
        baiduMap = binding.mapView.getMap();
        Bundle bundle = getIntent().getExtras();
        // LatLng takes latitude first, so "dimension" comes before "longitude". A missing or
        // non-numeric extra makes parseDouble throw, so the activity fails at startup.
        shopLocation = new LatLng(Double.parseDouble(bundle.getString("dimension")),
                Double.parseDouble(bundle.getString("longitude")));
        showShop();

        routePlanSearch = RoutePlanSearch.newInstance();
        // Route results go to the presenter, not to this activity.
        routePlanSearch.setOnGetRoutePlanResultListener(presenter);
        binding.addressGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every change of the checked radio button starts a new search for that mode.
                searchRoute(checkedId);
            }
        });
        // 开始定位
        presenter.attachMap(baiduMap);
    }

    private void showShop() {
        baiduMap.addOverlay(new MarkerOptions().position(shopLocation)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_openmap_focuse_mark)));
    }

    /**
     * 规划从当前位置到商家的路线
     */
    void searchRoute(int checkedId) {
        // myLocation is set only in addOverlay, so no search can start before the presenter has
        // reported a position marker.
        if (myLocation == null) {
            T.showToast("正在定位,请稍后");
            return;
        }
        // clear() removes every overlay, including the shop marker, so the shop marker is drawn
        // again at once.
        baiduMap.clear();
        showShop();
        PlanNode from = PlanNode.withLocation(myLocation);
        PlanNode to = PlanNode.withLocation(shopLocation);
        // An id that matches none of the three buttons starts no search, but the map has still
        // been cleared.
        if (checkedId == R.id.address_bus) {
            routePlanSearch.transitSearch(new TransitRoutePlanOption().from(from).city(city).to(to));
        } else if (checkedId == R.id.address_tex) {
            routePlanSearch.drivingSearch(new DrivingRoutePlanOption().from(from).to(to));
        } else if (checkedId == R.id.address_person) {
            routePlanSearch.walkingSearch(new WalkingRoutePlanOption().from(from).to(to));
        }
    }

    /**
     * 定位成功时收到所在城市
     */
    @Override
    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public void addOverlay(OverlayOptions option) {
        // Every marker the presenter adds is taken as the user's current position. Other overlay
        // types are drawn without changing myLocation.
        if (option instanceof MarkerOptions) {
            myLocation = ((MarkerOptions) option).getPosition();
        }
        baiduMap.addOverlay(option);
    }

    @Override
    public void clearOverlays() {
        // Like searchRoute, this puts the shop marker back after the clear, so the shop always
        // stays visible.
        baiduMap.clear();
        showShop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The route search is released before the map view is destroyed.
        routePlanSearch.destroy();
        binding.mapView.onDestroy();
        super.onDestroy();
    }
}
