// Stand-in for the Baidu map SDK's RouteLine (there is no route search here): one route of a
// route search answer, with its start and end.
package com.baidu.mapapi.search.core;

public class RouteLine {

    private RouteNode starting;
    private RouteNode terminal;

    public RouteNode getStarting() {
        return starting;
    }

    public RouteNode getTerminal() {
        return terminal;
    }
}
