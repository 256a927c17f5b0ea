// Stand-in for the Baidu location SDK's LocationClient (there is no location service here). Only
// lets the code run: start() reports a network fix on the main thread, and another every second
// until stop() (the SDK's periodic locating), taken from the system properties
// baidu.location.latitude / .longitude / .city / .district / .type (defaults: 31.2317, 121.4726,
// 上海市, 黄浦区, 161 = TypeNetWorkLocation; 167 reports a failed fix).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        handler.removeCallbacks(report);
        handler.post(report);
    }

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = settingLocation();
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (started) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    private static BDLocation settingLocation() {
        int type = Integer.parseInt(System.getProperty("baidu.location.type", String.valueOf(BDLocation.TypeNetWorkLocation)));
        double latitude = Double.parseDouble(System.getProperty("baidu.location.latitude", "31.2317"));
        double longitude = Double.parseDouble(System.getProperty("baidu.location.longitude", "121.4726"));
        Address address = new Address(System.getProperty("baidu.location.city", "上海市"),
                System.getProperty("baidu.location.district", "黄浦区"));
        return new BDLocation(type, latitude, longitude, address);
    }
}
