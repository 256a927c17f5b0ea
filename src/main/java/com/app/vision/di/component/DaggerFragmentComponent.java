/*
 * Implements FragmentComponent by wiring, once per instance, six presenter providers and six
 * fragment members injectors, and then sending each inject call to the matching injector. The only
 * input is a FragmentModule given to the Builder, and from it a cached activity provider is built.
 * That provider feeds the Vision2Presenter, CasePresenter and CaseAllPresenter factories, while
 * the other three factories receive only a no-op members injector. All fields are set in
 * initialize before the constructor returns.
 */
package com.app.vision.di.component;

import android.app.Activity;

import com.app.vision.mvp.presenter.CaseAllPresenter;
import com.app.vision.mvp.presenter.CaseAllPresenter_Factory;
import com.app.vision.mvp.presenter.CasePresenter;
import com.app.vision.mvp.presenter.CasePresenter_Factory;
import com.app.vision.mvp.presenter.Vision2Presenter;
import com.app.vision.mvp.presenter.Vision2Presenter_Factory;
import com.app.vision.mvp.presenter.VisionDocumentListPresenter;
import com.app.vision.mvp.presenter.VisionDocumentListPresenter_Factory;
import com.app.vision.mvp.presenter.VisionResultPresenter;
import com.app.vision.mvp.presenter.VisionResultPresenter_Factory;
import com.app.vision.mvp.presenter.VisionTexstHistoryPresenter;
import com.app.vision.mvp.presenter.VisionTexstHistoryPresenter_Factory;
import com.app.vision.ui.electronic_case.fragment.CaseFragment;
import com.app.vision.ui.electronic_case.fragment.CaseFragment_MembersInjector;
import com.app.vision.ui.electronic_case.fragment.CaseImageDetailsFragment;
import com.app.vision.ui.electronic_case.fragment.CaseImageDetailsFragment_MembersInjector;
import com.app.vision.ui.vision.fragment.VisionImageDetailsFragment;
import com.app.vision.ui.vision.fragment.VisionImageDetailsFragment_MembersInjector;
import com.app.vision.ui.vision.fragment.VisionTestDocumentFragment;
import com.app.vision.ui.vision.fragment.VisionTestDocumentFragment_MembersInjector;
import com.app.vision.ui.vision.fragment.VisionTestHistoryFragment;
import com.app.vision.ui.vision.fragment.VisionTestHistoryFragment_MembersInjector;
import com.app.vision.ui.vision.fragment.VisionTestResultFragment;
import com.app.vision.ui.vision.fragment.VisionTestResultFragment_MembersInjector;
import com.lib.framework.di.module.FragmentModule;
import com.lib.framework.di.module.FragmentModule_ProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * DoubleCheck keeps the first activity returned by the module, so the three presenter factories
   * given this provider all see the same Activity for the life of this component.
   */
  private Provider<Activity> activityProvider;

  /**
   * Not cached here, so every get goes straight to the factory.
   */
  private Provider<Vision2Presenter> vision2PresenterProvider;

  private MembersInjector<VisionImageDetailsFragment> visionImageDetailsFragmentInjector;

  private Provider<VisionTexstHistoryPresenter> visionTexstHistoryPresenterProvider;

  private MembersInjector<VisionTestHistoryFragment> visionTestHistoryFragmentInjector;

  private Provider<VisionDocumentListPresenter> visionDocumentListPresenterProvider;

  private MembersInjector<VisionTestDocumentFragment> visionTestDocumentFragmentInjector;

  private Provider<VisionResultPresenter> visionResultPresenterProvider;

  private MembersInjector<VisionTestResultFragment> visionTestResultFragmentInjector;

  private Provider<CasePresenter> casePresenterProvider;

  private MembersInjector<CaseImageDetailsFragment> caseImageDetailsFragmentInjector;

  private Provider<CaseAllPresenter> caseAllPresenterProvider;

  private MembersInjector<CaseFragment> caseFragmentInjector;

  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Field order matters: create receives each field's current value, so activityProvider and every
   * presenter provider must be assigned before the factory or injector that uses it, or null would
   * be passed.
   */
  private void initialize(final Builder builder) {

    // builder.fragmentModule is non-null here because build checks it before calling the
    // constructor.
    this.activityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));

    // First of the three factories given the activity provider; the no-op injector means no field
    // injection on the presenter after construction.
    this.vision2PresenterProvider =
        Vision2Presenter_Factory.create(
            MembersInjectors.<Vision2Presenter>noOp(), activityProvider);

    this.visionImageDetailsFragmentInjector =
        VisionImageDetailsFragment_MembersInjector.create(vision2PresenterProvider);

    // This factory and the two that follow take no activity provider, only the no-op injector.
    this.visionTexstHistoryPresenterProvider =
        VisionTexstHistoryPresenter_Factory.create(
            MembersInjectors.<VisionTexstHistoryPresenter>noOp());

    this.visionTestHistoryFragmentInjector =
        VisionTestHistoryFragment_MembersInjector.create(visionTexstHistoryPresenterProvider);

    this.visionDocumentListPresenterProvider =
        VisionDocumentListPresenter_Factory.create(
            MembersInjectors.<VisionDocumentListPresenter>noOp());

    this.visionTestDocumentFragmentInjector =
        VisionTestDocumentFragment_MembersInjector.create(visionDocumentListPresenterProvider);

    this.visionResultPresenterProvider =
        VisionResultPresenter_Factory.create(MembersInjectors.<VisionResultPresenter>noOp());

    this.visionTestResultFragmentInjector =
        VisionTestResultFragment_MembersInjector.create(visionResultPresenterProvider);

    // CasePresenter depends on the same cached activity provider as Vision2Presenter.
    this.casePresenterProvider =
        CasePresenter_Factory.create(
            MembersInjectors.<CasePresenter>noOp(), activityProvider);

    this.caseImageDetailsFragmentInjector =
        CaseImageDetailsFragment_MembersInjector.create(casePresenterProvider);

    // CaseAllPresenter shares that provider too, so within one component all three
    // activity-dependent presenters receive the same Activity.
    this.caseAllPresenterProvider =
        CaseAllPresenter_Factory.create(
            MembersInjectors.<CaseAllPresenter>noOp(), activityProvider);

    // Assigned last because it needs caseAllPresenterProvider, which is set just above.
    this.caseFragmentInjector = CaseFragment_MembersInjector.create(caseAllPresenterProvider);
  }

  /**
   * Each inject method only delegates; the fragment must already exist, since the injector fills
   * its members rather than creating it.
   */
  @Override
  public void injectVisionImageDetailsFragment(VisionImageDetailsFragment fragment) {
    visionImageDetailsFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void injectVisionTestHistoryFragment(VisionTestHistoryFragment fragment) {
    visionTestHistoryFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void injectVisionTestDocumentFragment(VisionTestDocumentFragment fragment) {
    visionTestDocumentFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void injectVisionTestResultFragment(VisionTestResultFragment fragment) {
    visionTestResultFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void injectCaseImageDetailsFragment(CaseImageDetailsFragment fragment) {
    caseImageDetailsFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void injectCaseFragment(CaseFragment fragment) {
    caseFragmentInjector.injectMembers(fragment);
  }

  /**
   * Holds the one required module; the private constructor means instances come only from
   * DaggerFragmentComponent.builder().
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the module class when fragmentModule was never set.
     * Repeated calls each return a new component with its own activity cache, all sharing the same
     * module object.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * checkNotNull throws a NullPointerException at once for null, so build's check only catches a
     * setter that was never called; a second call replaces the earlier module.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }
  }
}
