/*
 * Empty presenter for a QAndAThreeView that Dagger can build through its @Inject constructor; it
 * adds nothing to RxPresenter.
 */
package hc.ttsl.app.home.mvp.presenter;

import com.lib.framework.base.mvp.RxPresenter;

import hc.ttsl.app.home.mvp.component.QAndAThreeView;

import javax.inject.Inject;

/**
 * 第三
 */

public class QAndAThreePresenter extends RxPresenter<QAndAThreeView> {
    @Inject
    public QAndAThreePresenter() {

    }
}
