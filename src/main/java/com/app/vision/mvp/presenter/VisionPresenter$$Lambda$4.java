package com.app.vision.mvp.presenter;

import rx.functions.Action0;

/**
 * Lets an Action0 slot call back into the presenter to hide the upload progress.
 */
final class VisionPresenter$$Lambda$4 implements Action0 {
    private VisionPresenter presenter;

    VisionPresenter$$Lambda$4( VisionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        this.presenter.hideLoadingForUpload();
    }
}
