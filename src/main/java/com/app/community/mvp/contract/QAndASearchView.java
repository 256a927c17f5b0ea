package com.app.community.mvp.contract;

import com.app.community.mvp.IPagingView;

/**
 * Paged search view with states for no result, cleared input and search in progress.
 */
public interface QAndASearchView extends IPagingView {

    void showNoResult();

    void clearSearch();

    void showSearchLoading();
}
