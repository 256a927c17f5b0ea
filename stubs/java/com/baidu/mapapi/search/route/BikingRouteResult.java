// Stand-in for the Baidu map SDK's BikingRouteResult (there is no route search here). Only lets the
// code run: it reports no route.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class BikingRouteResult extends SearchResult {
}
