// Stand-in for the Baidu map SDK's DrivingRouteLine (there is no route search here).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;

public class DrivingRouteLine extends RouteLine {
}
