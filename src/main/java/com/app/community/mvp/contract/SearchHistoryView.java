/*
 * View that only receives the MultiTypeAdapter for its list.
 */
package com.app.community.mvp.contract;

import com.lib.framework.base.mvp.IBaseView;
import com.lib.view.adapter.MultiTypeAdapter;

public interface SearchHistoryView extends IBaseView {

    void setAdapter(MultiTypeAdapter adapter);

}
