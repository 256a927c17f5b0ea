package com.app.community.mvp.contract;

import com.app.community.mvp.IPagingView;

/**
 * Paged search view that can show and hide the loading dialog and let the list load more again.
 */
public interface QAndASearchView extends IPagingView {

    void enableLoadMore();

    void showLoading();

    void hideLoading();
}
