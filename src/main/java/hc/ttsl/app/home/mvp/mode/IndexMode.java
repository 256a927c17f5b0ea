/*
 * Model object whose only state is a HomeApiService, which the constructor fills through ARouter
 * so the service is set once the instance exists.
 */
package hc.ttsl.app.home.mvp.mode;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.base.mvp.BaseModeImpi;

import hc.ttsl.app.home.http.HomeApiService;

import javax.inject.Inject;

public class IndexMode extends BaseModeImpi {
    /**
     * Package-private so the ARouter injector in this package can assign it directly.
     */
    @Autowired
    HomeApiService apiService;

    @Inject
    public IndexMode() {
        ARouter.getInstance().inject(this);
    }
}
