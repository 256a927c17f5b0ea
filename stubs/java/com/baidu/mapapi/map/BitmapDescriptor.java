// Stand-in for the Baidu map SDK's BitmapDescriptor (no registry serves the SDK): the picture of
// a marker, by drawable resource.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
