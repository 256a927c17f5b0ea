/*
 * Fills the @Autowired field of OptometryOrderDetailsPresenter through ARouter: inject() casts the
 * target to that presenter, so any other object type throws ClassCastException, and sets
 * apiService to the BusinessApiService that ARouter's navigation lookup returns.
 */
package com.app.business.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.http.BusinessApiService;

public class OptometryOrderDetailsPresenter$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        OptometryOrderDetailsPresenter substitute = (OptometryOrderDetailsPresenter)target;
        substitute.apiService = ARouter.getInstance().navigation(BusinessApiService.class);
    }
}
