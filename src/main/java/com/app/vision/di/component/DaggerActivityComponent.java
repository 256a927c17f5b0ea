/*
 * Implements ActivityComponent by building a fixed graph of providers and members injectors once
 * per instance, then handing each inject call to the matching injector. The only input is an
 * ActivityModule given to the Builder. Its activity provider is cached and passed to the
 * DocumentListPresenter factory, while the other six presenter factories receive only a no-op
 * members injector. Fields are written only in initialize, which the constructor runs before the
 * instance is returned, so every inject method sees a complete graph.
 */
package com.app.vision.di.component;

import android.app.Activity;

import com.app.vision.mvp.presenter.CaseDetails2Presenter;
import com.app.vision.mvp.presenter.CaseDetails2Presenter_Factory;
import com.app.vision.mvp.presenter.DocumentListPresenter;
import com.app.vision.mvp.presenter.DocumentListPresenter_Factory;
import com.app.vision.mvp.presenter.VisionDetails2Presenter;
import com.app.vision.mvp.presenter.VisionDetails2Presenter_Factory;
import com.app.vision.mvp.presenter.VisionDocumentImagePresenter;
import com.app.vision.mvp.presenter.VisionDocumentImagePresenter_Factory;
import com.app.vision.mvp.presenter.VisionDocumentInfoPresenter;
import com.app.vision.mvp.presenter.VisionDocumentInfoPresenter_Factory;
import com.app.vision.mvp.presenter.VisionImagePresenter;
import com.app.vision.mvp.presenter.VisionImagePresenter_Factory;
import com.app.vision.mvp.presenter.VisonInfoPresenter;
import com.app.vision.mvp.presenter.VisonInfoPresenter_Factory;
import com.app.vision.ui.DocumentAddNewActivity;
import com.app.vision.ui.DocumentAddNewActivity_MembersInjector;
import com.app.vision.ui.DocumentListActivity;
import com.app.vision.ui.DocumentListActivity_MembersInjector;
import com.app.vision.ui.PhotoViewViewPageActivity;
import com.app.vision.ui.PhotoViewViewPageActivity_MembersInjector;
import com.app.vision.ui.electronic_case.CaseDetails2Activity;
import com.app.vision.ui.electronic_case.CaseDetails2Activity_MembersInjector;
import com.app.vision.ui.vision.VisionDetails2Activity;
import com.app.vision.ui.vision.VisionDetails2Activity_MembersInjector;
import com.app.vision.ui.vision.VisionDocumentImageInfoActivity;
import com.app.vision.ui.vision.VisionDocumentImageInfoActivity_MembersInjector;
import com.app.vision.ui.vision.VisionDocumentInfoActivity;
import com.app.vision.ui.vision.VisionDocumentInfoActivity_MembersInjector;
import com.lib.framework.di.module.ActivityModule;
import com.lib.framework.di.module.ActivityModule_ProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Wrapped in DoubleCheck, so the module's activity is fetched on first use and the same instance
   * is returned for the life of this component.
   */
  private Provider<Activity> activityProvider;

  /**
   * Not wrapped in DoubleCheck, so no caching is added here and each get goes straight to the
   * factory.
   */
  private Provider<DocumentListPresenter> documentListPresenterProvider;

  private MembersInjector<DocumentListActivity> documentListActivityInjector;

  private Provider<VisonInfoPresenter> visonInfoPresenterProvider;

  private MembersInjector<DocumentAddNewActivity> documentAddNewActivityInjector;

  private Provider<VisionImagePresenter> visionImagePresenterProvider;

  private MembersInjector<PhotoViewViewPageActivity> photoViewViewPageActivityInjector;

  private Provider<CaseDetails2Presenter> caseDetails2PresenterProvider;

  private MembersInjector<CaseDetails2Activity> caseDetails2ActivityInjector;

  private Provider<VisionDetails2Presenter> visionDetails2PresenterProvider;

  private MembersInjector<VisionDetails2Activity> visionDetails2ActivityInjector;

  private Provider<VisionDocumentInfoPresenter> visionDocumentInfoPresenterProvider;

  private MembersInjector<VisionDocumentInfoActivity> visionDocumentInfoActivityInjector;

  private Provider<VisionDocumentImagePresenter> visionDocumentImagePresenterProvider;

  private MembersInjector<VisionDocumentImageInfoActivity> visionDocumentImageInfoActivityInjector;

  private DaggerActivityComponent(Builder builder) {
    // The assert runs only when assertions are enabled; build passes itself, so it never supplies
    // null here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives the current value of a field, so a provider must be
   * assigned before the factory or injector that takes it, or null would be passed instead.
   */
  private void initialize(final Builder builder) {

    // Reads builder.activityModule, which build has already checked is non-null.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    // Only this presenter receives the activity provider; the no-op injector means no field
    // injection happens on the presenter after construction.
    this.documentListPresenterProvider =
        DocumentListPresenter_Factory.create(
            MembersInjectors.<DocumentListPresenter>noOp(), activityProvider);

    this.documentListActivityInjector =
        DocumentListActivity_MembersInjector.create(documentListPresenterProvider);

    // This and the later presenter factories receive nothing from this graph beyond the no-op
    // injector, so none of them depend on the activity.
    this.visonInfoPresenterProvider =
        VisonInfoPresenter_Factory.create(MembersInjectors.<VisonInfoPresenter>noOp());

    this.documentAddNewActivityInjector =
        DocumentAddNewActivity_MembersInjector.create(visonInfoPresenterProvider);

    this.visionImagePresenterProvider =
        VisionImagePresenter_Factory.create(MembersInjectors.<VisionImagePresenter>noOp());

    this.photoViewViewPageActivityInjector =
        PhotoViewViewPageActivity_MembersInjector.create(visionImagePresenterProvider);

    this.caseDetails2PresenterProvider =
        CaseDetails2Presenter_Factory.create(MembersInjectors.<CaseDetails2Presenter>noOp());

    this.caseDetails2ActivityInjector =
        CaseDetails2Activity_MembersInjector.create(caseDetails2PresenterProvider);

    this.visionDetails2PresenterProvider =
        VisionDetails2Presenter_Factory.create(MembersInjectors.<VisionDetails2Presenter>noOp());

    this.visionDetails2ActivityInjector =
        VisionDetails2Activity_MembersInjector.create(visionDetails2PresenterProvider);

    this.visionDocumentInfoPresenterProvider =
        VisionDocumentInfoPresenter_Factory.create(
            MembersInjectors.<VisionDocumentInfoPresenter>noOp());

    this.visionDocumentInfoActivityInjector =
        VisionDocumentInfoActivity_MembersInjector.create(visionDocumentInfoPresenterProvider);

    this.visionDocumentImagePresenterProvider =
        VisionDocumentImagePresenter_Factory.create(
            MembersInjectors.<VisionDocumentImagePresenter>noOp());

    this.visionDocumentImageInfoActivityInjector =
        VisionDocumentImageInfoActivity_MembersInjector.create(
            visionDocumentImagePresenterProvider);
  }

  /**
   * Each inject method is a single delegation; the activity must already exist, since the injector
   * sets its members rather than creating it.
   */
  @Override
  public void injectDocumentListActivity(DocumentListActivity activity) {
    documentListActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectDocumentAddNewActivity(DocumentAddNewActivity activity) {
    documentAddNewActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectPhotoViewViewPageActivity(PhotoViewViewPageActivity activity) {
    photoViewViewPageActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectCaseDetails2Activity(CaseDetails2Activity activity) {
    caseDetails2ActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectVisionDetails2Activity(VisionDetails2Activity activity) {
    visionDetails2ActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectVisionDocumentInfoActivity(VisionDocumentInfoActivity activity) {
    visionDocumentInfoActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectVisionDocumentImageInfoActivity(VisionDocumentImageInfoActivity activity) {
    visionDocumentImageInfoActivityInjector.injectMembers(activity);
  }

  /**
   * Collects the one required module; the private constructor means instances come only from
   * DaggerActivityComponent.builder().
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming the module class when activityModule was never
     * set. Each call makes a new component with its own activity cache, though all of them share
     * the same module object.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * A null argument is rejected at once by checkNotNull with a NullPointerException, so build's
     * later check only catches a setter that was never called; calling this twice keeps the last
     * module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  }
}
