package com.app.vision.mvp.contract;

import com.app.vision.mvp.IPagingView;

/**
 * Paging document list view that also shows and hides the loading dialog.
 */
public interface DocumentListView extends IPagingView {
    void showLoading();
    void hideLoading();
}
