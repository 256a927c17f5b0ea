// Stand-in for the Baidu map SDK's WalkingRouteLine (there is no route search here).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;

public class WalkingRouteLine extends RouteLine {
}
