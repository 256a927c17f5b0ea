package com.app.vision.mvp.contract;

import com.app.vision.mvp.IPagingView;

/**
 * Paging document list view with an explicit empty state for when no documents come back.
 */
public interface DocumentListView extends IPagingView {
    void bindRootFocusEvent();
    void showEmpty();
}
