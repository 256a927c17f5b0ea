/*
 * Wires presenters into fragment screens and one order consultation list screen, with the same
 * construction path as the activity component: a builder takes a FragmentModule, initialize builds
 * providers and members injectors once, and each inject method hands its target to the matching
 * injector. The module supplies an Activity through a DoubleCheck-cached provider, and only the
 * AllStateOrderPresenter factory receives it. Each other presenter is built from a factory with a
 * no-op members injector and no shared dependency. Callers must set the module before build and
 * call inject before the target uses its presenter.
 */
package com.app.business.di.component;

import android.app.Activity;

import com.app.business.mvp.presenter.AllStateOrderPresenter;
import com.app.business.mvp.presenter.AllStateOrderPresenter_Factory;
import com.app.business.mvp.presenter.BusinessCommentPresenter;
import com.app.business.mvp.presenter.BusinessCommentPresenter_Factory;
import com.app.business.mvp.presenter.OptometryShopPresenter;
import com.app.business.mvp.presenter.OptometryShopPresenter_Factory;
import com.app.business.mvp.presenter.OrderConsultationListPresenter;
import com.app.business.mvp.presenter.OrderConsultationListPresenter_Factory;
import com.app.business.mvp.presenter.SearchHistoryPresenter;
import com.app.business.mvp.presenter.SearchHistoryPresenter_Factory;
import com.app.business.mvp.presenter.SearchResultPresenter;
import com.app.business.mvp.presenter.SearchResultPresenter_Factory;
import com.app.business.ui.fragment.AllStateOrderFragment;
import com.app.business.ui.fragment.AllStateOrderFragment_MembersInjector;
import com.app.business.ui.fragment.BusinessCommentFragment;
import com.app.business.ui.fragment.BusinessCommentFragment_MembersInjector;
import com.app.business.ui.optometry.OptometryShopFragment;
import com.app.business.ui.optometry.OptometryShopFragment_MembersInjector;
import com.app.business.ui.order.OrderConsultationListActivity;
import com.app.business.ui.order.OrderConsultationListActivity_MembersInjector;
import com.app.business.ui.search.fragment.SeachHistoryFragment;
import com.app.business.ui.search.fragment.SeachHistoryFragment_MembersInjector;
import com.app.business.ui.search.fragment.SearchResultFragment;
import com.app.business.ui.search.fragment.SearchResultFragment_MembersInjector;
import com.lib.framework.di.module.FragmentModule;
import com.lib.framework.di.module.FragmentModule_ProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Cached by DoubleCheck, so the module's activity is fetched once per component;
   * AllStateOrderPresenter is its only consumer here.
   */
  private Provider<Activity> activityProvider;

  private Provider<BusinessCommentPresenter> businessCommentPresenterProvider;

  private MembersInjector<BusinessCommentFragment> businessCommentFragmentMembersInjector;

  private Provider<SearchResultPresenter> searchResultPresenterProvider;

  private MembersInjector<SearchResultFragment> searchResultFragmentMembersInjector;

  private Provider<AllStateOrderPresenter> allStateOrderPresenterProvider;

  private MembersInjector<AllStateOrderFragment> allStateOrderFragmentMembersInjector;

  private Provider<SearchHistoryPresenter> searchHistoryPresenterProvider;

  private MembersInjector<SeachHistoryFragment> seachHistoryFragmentMembersInjector;

  private Provider<OptometryShopPresenter> optometryShopPresenterProvider;

  private MembersInjector<OptometryShopFragment> optometryShopFragmentMembersInjector;

  private Provider<OrderConsultationListPresenter> orderConsultationListPresenterProvider;

  private MembersInjector<OrderConsultationListActivity>
      orderConsultationListActivityMembersInjector;

  /**
   * Reached only from Builder.build after the module check; the assert is checked only with
   * assertions enabled.
   */
  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty builder; setModule must follow or build throws.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * activityProvider is assigned first because allStateOrderPresenterProvider captures it when
   * created, and every presenter provider is assigned before the injector that captures it.
   */
  private void initialize(final Builder builder) {

    // Uses FragmentModule's activity factory, so the Activity comes from the fragment module
    // rather than from ActivityModule.
    this.activityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.module));

    this.businessCommentPresenterProvider =
        BusinessCommentPresenter_Factory.create(
            MembersInjectors.<BusinessCommentPresenter>noOp());

    this.businessCommentFragmentMembersInjector =
        BusinessCommentFragment_MembersInjector.create(businessCommentPresenterProvider);

    this.searchResultPresenterProvider =
        SearchResultPresenter_Factory.create(
            MembersInjectors.<SearchResultPresenter>noOp());

    this.searchResultFragmentMembersInjector =
        SearchResultFragment_MembersInjector.create(searchResultPresenterProvider);

    // The only presenter in this component that is constructed with the activity provider.
    this.allStateOrderPresenterProvider =
        AllStateOrderPresenter_Factory.create(
            MembersInjectors.<AllStateOrderPresenter>noOp(), activityProvider);

    this.allStateOrderFragmentMembersInjector =
        AllStateOrderFragment_MembersInjector.create(allStateOrderPresenterProvider);

    this.searchHistoryPresenterProvider =
        SearchHistoryPresenter_Factory.create(
            MembersInjectors.<SearchHistoryPresenter>noOp());

    this.seachHistoryFragmentMembersInjector =
        SeachHistoryFragment_MembersInjector.create(searchHistoryPresenterProvider);

    this.optometryShopPresenterProvider =
        OptometryShopPresenter_Factory.create(MembersInjectors.<OptometryShopPresenter>noOp());

    this.optometryShopFragmentMembersInjector =
        OptometryShopFragment_MembersInjector.create(optometryShopPresenterProvider);

    // Not wrapped in DoubleCheck, like the other presenter providers here, so the component does
    // not cache its presenters.
    this.orderConsultationListPresenterProvider =
        OrderConsultationListPresenter_Factory.create(
            MembersInjectors.<OrderConsultationListPresenter>noOp());

    // This target is an activity type but is injected through this fragment component.
    this.orderConsultationListActivityMembersInjector =
        OrderConsultationListActivity_MembersInjector.create(
            orderConsultationListPresenterProvider);
  }

  /**
   * Each inject method delegates to one injector created in initialize; injecting again asks the
   * unscoped provider for another presenter.
   */
  @Override
  public void inject(BusinessCommentFragment businessCommentFragment) {
    businessCommentFragmentMembersInjector.injectMembers(businessCommentFragment);
  }

  @Override
  public void inject(SearchResultFragment searchResultFragment) {
    searchResultFragmentMembersInjector.injectMembers(searchResultFragment);
  }

  @Override
  public void inject(AllStateOrderFragment allStateOrderFragment) {
    allStateOrderFragmentMembersInjector.injectMembers(allStateOrderFragment);
  }

  @Override
  public void inject(SeachHistoryFragment seachHistoryFragment) {
    seachHistoryFragmentMembersInjector.injectMembers(seachHistoryFragment);
  }

  @Override
  public void inject(OptometryShopFragment optometryShopFragment) {
    optometryShopFragmentMembersInjector.injectMembers(optometryShopFragment);
  }

  @Override
  public void inject(OrderConsultationListActivity orderConsultationListActivity) {
    orderConsultationListActivityMembersInjector.injectMembers(orderConsultationListActivity);
  }

  /**
   * Holds the one required FragmentModule; each build call produces an independent component with
   * its own cached activity.
   */
  public static final class Builder {
    private FragmentModule module;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming FragmentModule's canonical name followed by
     * " must be set" when setModule was never called.
     */
    public FragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            FragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * A null module throws NullPointerException here through Preconditions.checkNotNull; returns
     * this for chaining.
     */
    public Builder setModule(FragmentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
