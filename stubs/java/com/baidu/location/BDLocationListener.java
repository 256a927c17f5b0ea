// Stand-in for the Baidu location SDK's BDLocationListener (no registry serves the SDK): receives
// the fixes of a LocationClient.
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);

    void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState);
}
