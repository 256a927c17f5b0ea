package hc.ttsl.app.home.mvp.presenter;

import hc.ttsl.app.home.mvp.component.RecommenderView;

import rx.functions.Action0;

/**
 * Sends the recommender error state to the presenter's view.
 */
class RecommenderPresenter$3 implements Action0 {

    RecommenderPresenter presenter;

    @Override
    public void call() {
        ((RecommenderView)presenter.view).onRecommenderError();
    }
}
