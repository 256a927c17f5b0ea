package hc.ttsl.app.home.mvp.component;

import com.lib.framework.base.mvp.IBaseView;

/**
 * News index view that shows a date and either the list or the empty state.
 */
public interface NewsIndexView extends IBaseView {
    void setDate(int year, int month,int day);
    void showNewsList();
    void showNewsEmpty();


}
