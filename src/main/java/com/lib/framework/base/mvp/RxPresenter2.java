/*
 * Presenter that also holds the model given to its constructor, for use by subclasses.
 */
package com.lib.framework.base.mvp;

/**
 * 类说明:带Model的Presenter
 */
public class RxPresenter2<T extends IBaseView, M extends IBaseMode> extends RxPresenter<T> {

    protected M model;

    public RxPresenter2(M model) {
        this.model = model;
    }
}
