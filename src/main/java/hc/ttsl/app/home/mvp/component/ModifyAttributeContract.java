/*
 * Pairs a view that shows one modified string and toggles loading with a presenter type that adds
 * nothing to BasePresenter.
 */
package hc.ttsl.app.home.mvp.component;

import com.lib.framework.base.mvp.BasePresenter;
import com.lib.framework.base.mvp.IBaseView;

public interface ModifyAttributeContract {
    interface View extends IBaseView {
        void showModifiedValue(String str);
        void hideLoading();
        void showLoading();
    }

    interface Presenter extends BasePresenter<View> {
    }
}
