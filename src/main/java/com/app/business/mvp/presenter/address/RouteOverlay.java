/*
 * Draws a route's start and end points on a Baidu map as two markers. The caller first builds the
 * overlay with the map, then passes a route to setData, then calls addToMap. The route's path
 * itself is never drawn. The typed subclasses only fix the route type.
 */
package com.app.business.mvp.presenter.address;

import com.app.business.R;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.search.core.RouteLine;

/**
 * 路线: 在地图上标出路线的起点和终点
 */
class RouteOverlay<L extends RouteLine> implements BaiduMap.OnMarkerClickListener {

    /**
     * The map that addToMap draws onto, given once in the constructor.
     */
    private BaiduMap baiduMap;
    /**
     * The most recent route from setData; each call replaces the one before.
     */
    private L routeLine;

    RouteOverlay(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public void setData(L line) {
        this.routeLine = line;
    }

    /**
     * Draws nothing until setData has been given a route.
     */
    public void addToMap() {
        // Returning here makes calling addToMap before setData a harmless no-op.
        if (routeLine == null) {
            return;
        }
        // Each end is checked on its own, so a route with only a start or only an end still gets
        // that one marker.
        if (routeLine.getStarting() != null) {
            baiduMap.addOverlay(new MarkerOptions().position(routeLine.getStarting().getLocation())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_openmap_focuse_mark)));
        }
        if (routeLine.getTerminal() != null) {
            baiduMap.addOverlay(new MarkerOptions().position(routeLine.getTerminal().getLocation())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_openmap_focuse_mark)));
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the click unconsumed, so the map's default marker handling still
        // runs.
        return false;
    }
}
