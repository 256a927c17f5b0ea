/*
 * Creates an RxPermissions instance in init from the context given to the service.
 */
package com.lib.framework.service;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.framework.service.interfaces.RxPermissionsService;
import com.tbruyelle.rxpermissions.RxPermissions;

/**
 * 类说明:提供RxPermissions服务
 */
@Route(path = "/app/service/RxPermissionsService")
public class RxPermissionsServiceImpi implements RxPermissionsService {

    RxPermissions permissions;

    @Override
    public void init(Context context) {
        // The context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        permissions = new RxPermissions((Activity) context);
    }
}
