/*
 * Holds only a view interface that adds nothing to IBaseView.
 */
package hc.ttsl.app.home.mvp.component;

import com.lib.framework.base.mvp.IBaseView;

public interface QAndAContract {
    interface View extends IBaseView {
    }
}
