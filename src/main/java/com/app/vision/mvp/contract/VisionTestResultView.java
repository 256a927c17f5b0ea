package com.app.vision.mvp.contract;

import com.app.vision.mvp.IPagingView;

/**
 * Paging view for test results that shows and hides the loading dialog and hears when the result
 * is saved.
 */
public interface VisionTestResultView extends IPagingView {
    public void onTestResultSaved();

    public void showLoading(int flag);

    public void hideLoading(int flag);
}
