package com.app.vision.mvp.contract;

import com.app.vision.mvp.IPagingView;

/**
 * Paging view for test results showing a score and a grade as separate integers.
 */
public interface VisionTestResultView extends IPagingView {
    public void bindRootFocusEvent();

    public void showScore(int score);

    public void showGrade(int grade);
}
