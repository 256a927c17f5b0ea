// Stand-in for the Baidu map SDK's Marker (no registry serves the SDK): a marker on the map, as
// handed to a marker click listener.
package com.baidu.mapapi.map;

public class Marker {
}
