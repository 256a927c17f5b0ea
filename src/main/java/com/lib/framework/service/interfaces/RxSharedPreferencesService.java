/*
 * ARouter provider contract that hands out the RxSharedPreferences wrapper, so callers can reach
 * preferences without building one.
 */
package com.lib.framework.service.interfaces;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lib.framework.utils.rxandroid.rxPreferences.RxSharedPreferences;

public interface RxSharedPreferencesService extends IProvider {
   RxSharedPreferences getRxSharedPreferences();
}
