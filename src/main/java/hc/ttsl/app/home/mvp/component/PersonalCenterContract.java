/*
 * Groups an empty BaseNetView view, an empty model, and a presenter typed to that view.
 */
package hc.ttsl.app.home.mvp.component;

import com.lib.framework.base.mvp.BaseNetView;
import com.lib.framework.base.mvp.BasePresenter;

public interface PersonalCenterContract {
    interface View extends BaseNetView {
    }

    interface Model {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
