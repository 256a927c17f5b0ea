/*
 * Wraps the app's private "my_sp" SharedPreferences file in RxSharedPreferences during init, and
 * getRxSharedPreferences hands that wrapper out.
 */
package com.lib.framework.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;
import com.lib.framework.utils.rxandroid.rxPreferences.RxSharedPreferences;

/**
 * 类说明:提供RxSharedPreferences配置服务
 */
@Route(path = "/app/service/RxSharedPreferencesService")
public class RxSharedPreferencesServiceImpi implements RxSharedPreferencesService {

    RxSharedPreferences preferences;

    @Override
    public void init(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app; every init wraps the same named
        // file again.
        preferences = RxSharedPreferences.create(context.getSharedPreferences("my_sp", Context.MODE_PRIVATE));
    }

    @Override
    public RxSharedPreferences getRxSharedPreferences() {
        // Returns null until init has run.
        return preferences;
    }
}
