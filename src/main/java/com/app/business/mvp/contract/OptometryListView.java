package com.app.business.mvp.contract;

import com.app.business.mvp.IPagingView;

public interface OptometryListView extends IPagingView {
    /**
     * Message callback beside the paged list.
     */
    void showMessage(String msg);
}
