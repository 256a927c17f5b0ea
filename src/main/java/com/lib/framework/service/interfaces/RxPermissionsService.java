/*
 * ARouter provider type that declares no methods beyond those of IProvider.
 */
package com.lib.framework.service.interfaces;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface RxPermissionsService extends IProvider {
}
