// Stand-in for the Baidu map SDK's TransitRouteResult (there is no route search here). Only lets the
// code run: it reports no route.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.Collections;
import java.util.List;

public class TransitRouteResult extends SearchResult {

    public List<TransitRouteLine> getRouteLines() {
        return Collections.emptyList();
    }
}
