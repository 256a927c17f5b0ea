package hc.ttsl.app.home.mvp.presenter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;

import hc.ttsl.app.home.http.HomeApiService;
import hc.ttsl.app.home.mvp.RxPresenterByPaging;
import hc.ttsl.app.home.mvp.component.VisionMsgView;

import javax.inject.Inject;

public class VisionMsgPresenter extends RxPresenterByPaging<VisionMsgView> {

    @Autowired
    HomeApiService apiService;

    @Inject
    public VisionMsgPresenter() {
        // Fills apiService through the ARouter injector, so the service is available as soon as
        // construction ends, before any paging request.
        ARouter.getInstance().inject(this);
    }


    @Override
    public void loadPage(int pageNumber) {
        // Only delegates to the paging base class, which keeps the item count; no request is
        // made here.
        super.loadPage(pageNumber);
    }
}
