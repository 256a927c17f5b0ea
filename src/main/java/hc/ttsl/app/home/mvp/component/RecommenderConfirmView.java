package hc.ttsl.app.home.mvp.component;

import com.lib.framework.base.mvp.IBaseView;

/**
 * Has loading, success and error callbacks for the confirm step.
 */
public interface RecommenderConfirmView extends IBaseView {
    void showConfirmLoading();
    void onConfirmSuccess();
    void onConfirmError();
}
