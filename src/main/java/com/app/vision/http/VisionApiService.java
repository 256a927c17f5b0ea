/*
 * ARouter provider contract that hands out the module's ApiService.
 */
package com.app.vision.http;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Service，用于对外提供功能或数据
 */
public interface VisionApiService extends IProvider {

    ApiService getApiService();

}
