/*
 * ARouter provider interface that hands out this module's ApiService.
 */
package com.app.community.http;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface CommunityService extends IProvider {
    ApiService getApiService();
}
