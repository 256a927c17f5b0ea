package com.app.vision.mvp.presenter;

import rx.functions.Action0;

/**
 * Lets an Action0 slot call back into the presenter to hide the compress progress.
 */
final class VisionPresenter$$Lambda$2 implements Action0 {
    private VisionPresenter presenter;

    VisionPresenter$$Lambda$2( VisionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        this.presenter.hideLoadingForCompress();
    }
}
