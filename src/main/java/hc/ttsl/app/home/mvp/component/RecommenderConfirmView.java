package hc.ttsl.app.home.mvp.component;

import com.lib.framework.base.mvp.IBaseView;

/**
 * Shows and hides the loading dialog, and is told when the confirm step succeeds.
 */
public interface RecommenderConfirmView extends IBaseView {
    void hideLoading();
    void onConfirmSuccess();
    void showLoading();
}
