/*
 * Search history view that only receives the adapter holding its rows.
 */
package com.app.business.mvp.contract;

import com.lib.framework.base.mvp.IBaseView;
import com.lib.view.adapter.MultiTypeAdapter;

public interface SearchHistoryView extends IBaseView {
    void setAdapter(MultiTypeAdapter adp);
}
