/*
 * Every model built from this class has its fields injected by ARouter as it is constructed.
 */
package com.lib.framework.base.mvp;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 类说明:Model基类,创建时由ARouter注入@Autowired的服务
 */
public class BaseModeImpi implements IBaseMode {

    public BaseModeImpi() {
        ARouter.getInstance().inject(this);
    }
}
