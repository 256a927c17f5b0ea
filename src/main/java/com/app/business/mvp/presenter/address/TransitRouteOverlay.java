/*
 * Binds the shared start-and-end marker overlay to transit routes; all drawing comes from the
 * parent class.
 */
package com.app.business.mvp.presenter.address;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.route.TransitRouteLine;

/**
 * 公交路线: 在地图上标出路线的起点和终点
 */
public class TransitRouteOverlay extends RouteOverlay<TransitRouteLine> {

    public TransitRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }
}
