/*
 * Declares the Dagger component, marked FragmentScope, that injects dependencies into four
 * fragment types through one inject overload each. DaggerFragmentComponent implements it and
 * requires a FragmentModule before build.
 */
package com.app.community.di.component;

import com.app.community.ui.fragment.OptometrySearchFragment;
import com.app.community.ui.fragment.QAndAListFragment;
import com.app.community.ui.fragment.QAndASearchFragment;
import com.app.community.ui.fragment.SearchHistoryFragment;
import com.lib.framework.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component
public interface FragmentComponent {

    void inject(QAndAListFragment qAndAListFragment);

    void inject(QAndASearchFragment qAndASearchFragment);

    void inject(SearchHistoryFragment searchHistoryFragment);

    void inject(OptometrySearchFragment optometrySearchFragment);
}
