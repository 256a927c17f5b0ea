/*
 * Fills the @Autowired apiService field of an OrderDetailsPresenter by asking ARouter for
 * BusinessApiService. inject casts its argument, so any other object type throws
 * ClassCastException.
 */
package com.app.business.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.http.BusinessApiService;

public class OrderDetailsPresenter$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // Looked up again on every inject call and held only in this field.
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        OrderDetailsPresenter substitute = (OrderDetailsPresenter)target;
        substitute.apiService = ARouter.getInstance().navigation(BusinessApiService.class);
    }
}
