/*
 * Binds the shared start-and-end marker overlay to driving routes; all drawing comes from the
 * parent class.
 */
package com.app.business.mvp.presenter.address;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.route.DrivingRouteLine;

/**
 * 驾车路线: 在地图上标出路线的起点和终点
 */
public class DrivingRouteOverlay extends RouteOverlay<DrivingRouteLine> {

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }
}
