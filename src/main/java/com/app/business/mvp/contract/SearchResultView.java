package com.app.business.mvp.contract;

import com.app.business.bean.AdpicModel;
import com.app.business.mvp.IPagingView;

import java.util.List;

/** 搜索结果View */
public interface SearchResultView extends IPagingView {

    void showLoading();

    void hideLoading();

    /**
     * Switches the state layout around the result list, apart from the page-wide showState.
     */
    void showListState(String state);

    /**
     * Shows a list of picture models beside the paged results.
     */
    void showAdpics(List<AdpicModel> results);
}
