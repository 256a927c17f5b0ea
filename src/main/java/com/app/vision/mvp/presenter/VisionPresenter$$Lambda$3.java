package com.app.vision.mvp.presenter;

import rx.functions.Action0;

/**
 * Lets an Action0 slot call back into the presenter to show the upload progress.
 */
final class VisionPresenter$$Lambda$3 implements Action0 {
    private VisionPresenter presenter;

    VisionPresenter$$Lambda$3( VisionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        this.presenter.showLoadingForUpload();
    }
}
