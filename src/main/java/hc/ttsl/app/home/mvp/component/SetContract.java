/*
 * Pairs a view with one onLogout callback, a presenter typed to that view, and an empty model.
 */
package hc.ttsl.app.home.mvp.component;

import com.lib.framework.base.mvp.BasePresenter;
import com.lib.framework.base.mvp.IBaseView;

public interface SetContract {
    interface View extends IBaseView {
        void onLogout();
    }

    interface Presenter extends BasePresenter<View> {
    }

    interface Model {

    }
}
