package hc.ttsl.app.home.mvp.component;

import com.lib.framework.base.mvp.IBaseView;

/**
 * News index view that shows the three unread counts and shows or hides the loading dialog.
 */
public interface NewsIndexView extends IBaseView {
    void showUnreadCounts(int major, int notice,int optometry);
    void hideLoading();
    void showLoading();


}
