package hc.ttsl.app.home.mvp.presenter;

import hc.ttsl.app.home.mvp.component.RecommenderView;

import rx.functions.Action0;

/**
 * Shows the recommender loading state on the presenter's view.
 */
class RecommenderPresenter$2 implements Action0 {

    RecommenderPresenter presenter;

    @Override
    public void call() {
        ((RecommenderView)presenter.view).showRecommenderLoading();
    }
}
