/*
 * Builds an RxErrorHandler in init from the application context and a listener. Both are kept in
 * private fields.
 */
package com.lib.framework.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.framework.BaseApp;
import com.lib.framework.http.errorhandler.ResponseErroListener;
import com.lib.framework.http.errorhandler.RxErrorHandler;
import com.lib.framework.service.interfaces.RxErrorHandlerService;

/**
 * 类说明:提供RxErrorHandler配置
 */
@Route(path = "/app/service/RxErrorHandlerService")
public class RxErrorHandlerServiceImpi implements RxErrorHandlerService {

    private RxErrorHandler errorHandler;

    /**
     * An empty anonymous implementation, so it adds no handling of its own.
     */
    private ResponseErroListener responseErrorListener = new ResponseErroListener() {
    };

    @Override
    public void init(Context context) {
        // The application context is used rather than the context passed to init.
        errorHandler = RxErrorHandler
                .builder()
                .with(BaseApp.getInstance().getContext())
                .responseErrorListener(responseErrorListener)
                .build();
    }
}
