/*
 * Implements FragmentComponent: the Builder takes a FragmentModule, build rejects a missing one,
 * and initialize prepares a presenter provider and a members injector for each of the four
 * fragment types. After that, each inject call just forwards to its injector. Every presenter
 * factory here gets only a no-op members injector and is not cached by this component, while the
 * Activity provider derived from the module is cached per component instance.
 */
package com.app.community.di.component;

import android.app.Activity;

import com.app.community.mvp.presenter.OptometrySearchPresenter;
import com.app.community.mvp.presenter.OptometrySearchPresenter_Factory;
import com.app.community.mvp.presenter.QAndAListPresenter;
import com.app.community.mvp.presenter.QAndAListPresenter_Factory;
import com.app.community.mvp.presenter.QAndASearchPresenter;
import com.app.community.mvp.presenter.QAndASearchPresenter_Factory;
import com.app.community.mvp.presenter.SearchHistoryPresenter;
import com.app.community.mvp.presenter.SearchHistoryPresenter_Factory;
import com.app.community.ui.fragment.OptometrySearchFragment;
import com.app.community.ui.fragment.OptometrySearchFragment_MembersInjector;
import com.app.community.ui.fragment.QAndAListFragment;
import com.app.community.ui.fragment.QAndAListFragment_MembersInjector;
import com.app.community.ui.fragment.QAndASearchFragment;
import com.app.community.ui.fragment.QAndASearchFragment_MembersInjector;
import com.app.community.ui.fragment.SearchHistoryFragment;
import com.app.community.ui.fragment.SearchHistoryFragment_MembersInjector;
import com.lib.framework.di.module.FragmentModule;
import com.lib.framework.di.module.FragmentModule_ProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Fields come in provider and injector pairs, one pair per fragment type, all assigned in
   * initialize before any inject call can run.
   */
  private Provider<QAndAListPresenter> qAndAListPresenterProvider;

  private MembersInjector<QAndAListFragment> qAndAListFragmentMembersInjector;

  private Provider<QAndASearchPresenter> qAndASearchPresenterProvider;

  private MembersInjector<QAndASearchFragment> qAndASearchFragmentMembersInjector;

  private Provider<SearchHistoryPresenter> searchHistoryPresenterProvider;

  private MembersInjector<SearchHistoryFragment> searchHistoryFragmentMembersInjector;

  private Provider<OptometrySearchPresenter> optometrySearchPresenterProvider;

  private MembersInjector<OptometrySearchFragment> optometrySearchFragmentMembersInjector;

  /**
   * Wrapped in DoubleCheck in initialize, so the module's Activity is fetched at most once per
   * component instance.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Only Builder.build calls this, after checking the module, and the assert is evaluated only
   * when assertions are enabled.
   */
  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideActivityProvider = DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.module));

    // The no-op members injector means the factory only constructs the presenter and injects
    // nothing further into it.
    this.qAndAListPresenterProvider = QAndAListPresenter_Factory.create(MembersInjectors.<QAndAListPresenter>noOp());

    // The injector keeps the provider, so the presenter is obtained when injectMembers runs, not
    // during initialize.
    this.qAndAListFragmentMembersInjector =
        QAndAListFragment_MembersInjector.create(qAndAListPresenterProvider);

    this.qAndASearchPresenterProvider = QAndASearchPresenter_Factory.create(MembersInjectors.<QAndASearchPresenter>noOp());

    this.qAndASearchFragmentMembersInjector =
        QAndASearchFragment_MembersInjector.create(qAndASearchPresenterProvider);

    this.searchHistoryPresenterProvider = SearchHistoryPresenter_Factory.create(MembersInjectors.<SearchHistoryPresenter>noOp());

    this.searchHistoryFragmentMembersInjector =
        SearchHistoryFragment_MembersInjector.create(searchHistoryPresenterProvider);

    this.optometrySearchPresenterProvider = OptometrySearchPresenter_Factory.create(MembersInjectors.<OptometrySearchPresenter>noOp());

    this.optometrySearchFragmentMembersInjector =
        OptometrySearchFragment_MembersInjector.create(optometrySearchPresenterProvider);
  }

  /**
   * Forwards to the prepared injector, and calling inject again on the same fragment repeats the
   * injection.
   */
  @Override
  public void inject(QAndAListFragment qAndAListFragment) {
    qAndAListFragmentMembersInjector.injectMembers(qAndAListFragment);
  }

  @Override
  public void inject(QAndASearchFragment qAndASearchFragment) {
    qAndASearchFragmentMembersInjector.injectMembers(qAndASearchFragment);
  }

  @Override
  public void inject(SearchHistoryFragment searchHistoryFragment) {
    searchHistoryFragmentMembersInjector.injectMembers(searchHistoryFragment);
  }

  @Override
  public void inject(OptometrySearchFragment optometrySearchFragment) {
    optometrySearchFragmentMembersInjector.injectMembers(optometrySearchFragment);
  }

  /**
   * Each build call creates a separate component with its own cached Activity provider. Without a
   * fragmentModule call, build throws IllegalStateException naming FragmentModule.
   */
  public static final class Builder {
    private FragmentModule module;

    private Builder() {
    }

    public FragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule module) {
      // Rejects a null module at once, and a second call replaces the first module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
