// Stand-in for the Baidu map SDK's TransitRouteLine (there is no route search here).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;

public class TransitRouteLine extends RouteLine {
}
