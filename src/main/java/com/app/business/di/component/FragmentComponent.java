/*
 * Declares which fragment screens, and one order consultation list screen, can be injected under
 * the FragmentScope annotation; the DaggerFragmentComponent class implements these methods, and
 * each method fills its target's injected presenter.
 */
package com.app.business.di.component;

import com.app.business.ui.fragment.AllStateOrderFragment;
import com.app.business.ui.fragment.BusinessCommentFragment;
import com.app.business.ui.optometry.OptometryShopFragment;
import com.app.business.ui.order.OrderConsultationListActivity;
import com.app.business.ui.search.fragment.SeachHistoryFragment;
import com.app.business.ui.search.fragment.SearchResultFragment;
import com.lib.framework.di.scope.FragmentScope;

import dagger.Component;

/**
 * Declares the injection targets for fragment-level screens. OrderConsultationListActivity is a
 * fragment, so it is included here.
 */
@FragmentScope
@Component
public interface FragmentComponent {

    void inject(BusinessCommentFragment businessCommentFragment);

    void inject(SearchResultFragment searchResultFragment);

    void inject(AllStateOrderFragment allStateOrderFragment);

    void inject(SeachHistoryFragment seachHistoryFragment);

    void inject(OptometryShopFragment optometryShopFragment);

    void inject(OrderConsultationListActivity orderConsultationListActivity);

}
