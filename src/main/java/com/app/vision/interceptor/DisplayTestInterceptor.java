/*
 * Route interceptor for the vision test lead screen. It reads the "isnodisplay" boolean preference
 * and either lets that navigation go on or sends the user straight to the test screen instead.
 * init injects the preferences service, so it has to run before process can work. Each call to
 * process ends in one callback call: onContinue for other paths, and for the lead path either
 * onContinue or a redirect followed by onInterrupt.
 */
package com.app.vision.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;

import rx.functions.Action1;

@Interceptor(priority = 3)
public class DisplayTestInterceptor implements IInterceptor {

    @Autowired
    RxSharedPreferencesService rxSharedPreferencesService;

    @Override
    public void process(Postcard postcard, final InterceptorCallback callback) {
        // Only the VisionTestLeadActivity path gets the preference check (its current value, once):
        // it either continues or redirects and interrupts. All other paths continue.
        switch (postcard.getPath()) {
            case "/vision/VisionTestLeadActivity": {
                // When the preference has never been written, the default false is used and the
                // lead screen opens.
                rxSharedPreferencesService.getRxSharedPreferences()
                        .getBoolean("isnodisplay", false)
                        .asObservable()
                        .first()
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean isNoDisplay) {
                                if (!isNoDisplay) {
                                    callback.onContinue(postcard);
                                    return;
                                }
                                ARouter.getInstance()
                                        .build("/vision/VisionTestActivity")
                                        .greenChannel()
                                        .navigation();
                                // Passing null as the cause cancels the original navigation
                                // without supplying an exception.
                                callback.onInterrupt(null);
                            }
                        });
                // Returning here keeps the shared onContinue below from being called a second time
                // for this path.
                return;
            }
        }
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {
        ARouter.getInstance().inject(this);
    }
}
