/*
 * Binds the shared start-and-end marker overlay to walking routes; all drawing comes from the
 * parent class.
 */
package com.app.business.mvp.presenter.address;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.route.WalkingRouteLine;

/**
 * 步行路线: 在地图上标出路线的起点和终点
 */
public class WalkingRouteOverlay extends RouteOverlay<WalkingRouteLine> {

    public WalkingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }
}
