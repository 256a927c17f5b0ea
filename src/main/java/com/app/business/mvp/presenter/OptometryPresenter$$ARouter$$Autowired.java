/*
 * Fills the @Autowired field of OptometryPresenter through ARouter: inject() casts the target to
 * that presenter, so any other type throws ClassCastException, and assigns apiService from
 * ARouter's BusinessApiService lookup.
 */
package com.app.business.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.http.BusinessApiService;

public class OptometryPresenter$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        OptometryPresenter substitute = (OptometryPresenter)target;
        substitute.apiService = ARouter.getInstance().navigation(BusinessApiService.class);
    }
}
