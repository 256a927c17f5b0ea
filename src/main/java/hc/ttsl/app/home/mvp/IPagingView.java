/*
 * Screen side of paging: receives the adapter and the last page's item count, and switches screen
 * state and footer type.
 */
package hc.ttsl.app.home.mvp;

import com.lib.framework.IC;
import com.lib.framework.base.mvp.IBaseView;
import com.lib.view.adapter.MultiTypeAdapter;

public interface IPagingView extends IBaseView {
    void setLoadedCount(int count);
    void setAdapter(MultiTypeAdapter adapter);
    void setViewState(String state);
    void showFooterType(@IC.showStateView String showFooterType);
}
