/*
 * Injectable presenter for an IBaseView screen that adds nothing to RxPresenter.
 */
package hc.ttsl.app.home.mvp.presenter;

import com.lib.framework.base.mvp.IBaseView;
import com.lib.framework.base.mvp.RxPresenter;

import javax.inject.Inject;

public class WalletDetaliPresenter extends RxPresenter<IBaseView> {

    @Inject
    public WalletDetaliPresenter() {

    }
}
