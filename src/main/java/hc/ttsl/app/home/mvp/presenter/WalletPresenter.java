/*
 * Injectable presenter for an IBaseView screen; its empty constructor leaves everything to
 * RxPresenter.
 */
package hc.ttsl.app.home.mvp.presenter;

import com.lib.framework.base.mvp.IBaseView;
import com.lib.framework.base.mvp.RxPresenter;

import javax.inject.Inject;

public class WalletPresenter extends RxPresenter<IBaseView> {

    @Inject
    public WalletPresenter() {
    }
}
