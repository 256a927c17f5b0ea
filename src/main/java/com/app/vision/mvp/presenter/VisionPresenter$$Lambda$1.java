package com.app.vision.mvp.presenter;

import rx.functions.Action0;

/**
 * Lets an Action0 slot call back into the presenter to show the compress progress.
 */
final class VisionPresenter$$Lambda$1 implements Action0 {
    private VisionPresenter presenter;

    VisionPresenter$$Lambda$1( VisionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        this.presenter.showLoadingForCompress();
    }
}
