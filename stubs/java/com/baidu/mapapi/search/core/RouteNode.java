// Stand-in for the Baidu map SDK's RouteNode (there is no route search here): a start or end
// point of a route.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class RouteNode {

    private final LatLng location;

    RouteNode(LatLng location) {
        this.location = location;
    }

    public LatLng getLocation() {
        return location;
    }
}
