/*
 * Process-wide key/object store created lazily under a synchronized getInstance. get never returns
 * null for a missing key; it returns a fresh Object instead. A key stored with a null value still
 * returns null, so put("k", null) then get("k") gives null while get("x") gives a new Object.
 */
package com.lib.framework.utils;

import java.util.HashMap;

public class OverallDataSingleton {

    private static OverallDataSingleton instance = null;
    final HashMap<String, Object> data;

    public static synchronized OverallDataSingleton getInstance() {
        if (instance == null) {
            instance = new OverallDataSingleton();
        }
        return instance;
    }
    private OverallDataSingleton() {
        this.data = new HashMap<>();
    }

    public void put(String key, Object objectData) {
        data.put(key, objectData);
    }

    public Object get(String key) {
        if (data.containsKey(key)) {
            return this.data.get(key);
        }
        return new Object();
    }

    public void remove(String key) {
        data.remove(key);
    }

}
