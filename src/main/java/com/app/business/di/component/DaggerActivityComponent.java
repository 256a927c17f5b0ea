/*
 * Wires presenters into the business screens' activities. A builder takes an ActivityModule, and
 * the private constructor runs initialize once to build a graph of providers and members
 * injectors. Each inject method then hands an activity to its injector, which fills the activity's
 * injected members from the matching presenter provider. The state shared across screens is one
 * cached Activity provider built from the module, which three presenter factories receive, plus
 * several presenter providers that more than one activity's injector reads. Callers go newBuilder,
 * setModule, build, then call inject on an activity before it touches its presenter; build fails
 * if no module was set.
 */
package com.app.business.di.component;

import android.app.Activity;

import com.app.business.mvp.presenter.BDLocationPresenter;
import com.app.business.mvp.presenter.BDLocationPresenter_Factory;
import com.app.business.mvp.presenter.BusinessDetailsPresenter;
import com.app.business.mvp.presenter.BusinessDetailsPresenter2;
import com.app.business.mvp.presenter.BusinessDetailsPresenter2_Factory;
import com.app.business.mvp.presenter.BusinessDetailsPresenter_Factory;
import com.app.business.mvp.presenter.BusinessPhotoPresenter;
import com.app.business.mvp.presenter.BusinessPhotoPresenter_Factory;
import com.app.business.mvp.presenter.CollectionPresenter;
import com.app.business.mvp.presenter.CollectionPresenter_Factory;
import com.app.business.mvp.presenter.CouponPresenter;
import com.app.business.mvp.presenter.CouponPresenter_Factory;
import com.app.business.mvp.presenter.EvaluateDetailsPresenter;
import com.app.business.mvp.presenter.EvaluateDetailsPresenter_Factory;
import com.app.business.mvp.presenter.OptometryCancelPresenter;
import com.app.business.mvp.presenter.OptometryCancelPresenter_Factory;
import com.app.business.mvp.presenter.OptometryCancelServiceReasonPresenter;
import com.app.business.mvp.presenter.OptometryCancelServiceReasonPresenter_Factory;
import com.app.business.mvp.presenter.OptometryListPresenter;
import com.app.business.mvp.presenter.OptometryListPresenter_Factory;
import com.app.business.mvp.presenter.OptometryMainPresenter;
import com.app.business.mvp.presenter.OptometryMainPresenter_Factory;
import com.app.business.mvp.presenter.OptometryMsgByDoctorPresenter;
import com.app.business.mvp.presenter.OptometryMsgByDoctorPresenter_Factory;
import com.app.business.mvp.presenter.OptometryOrderDetailsPresenter;
import com.app.business.mvp.presenter.OptometryOrderDetailsPresenter_Factory;
import com.app.business.mvp.presenter.OptometryPresenter;
import com.app.business.mvp.presenter.OptometryPresenter_Factory;
import com.app.business.mvp.presenter.OptometryShopMsgPresenter;
import com.app.business.mvp.presenter.OptometryShopMsgPresenter_Factory;
import com.app.business.mvp.presenter.OrderConsultationPresenter;
import com.app.business.mvp.presenter.OrderConsultationPresenter_Factory;
import com.app.business.mvp.presenter.OrderDetailsPresenter;
import com.app.business.mvp.presenter.OrderDetailsPresenter_Factory;
import com.app.business.mvp.presenter.OrderPresenter;
import com.app.business.mvp.presenter.OrderPresenter_Factory;
import com.app.business.mvp.presenter.ReceiptAddressPresenter;
import com.app.business.mvp.presenter.ReceiptAddressPresenter_Factory;
import com.app.business.ui.BusinessAdressActivity;
import com.app.business.ui.BusinessAdressActivity_MembersInjector;
import com.app.business.ui.BusinessIndexDetailsActivity;
import com.app.business.ui.BusinessIndexDetailsActivity_MembersInjector;
import com.app.business.ui.BusinessOrderActivity;
import com.app.business.ui.BusinessOrderActivity_MembersInjector;
import com.app.business.ui.BusinessPayActivity;
import com.app.business.ui.BusinessPayActivity_MembersInjector;
import com.app.business.ui.BusinessPhotoActivity;
import com.app.business.ui.BusinessPhotoActivity_MembersInjector;
import com.app.business.ui.CollectionActivity;
import com.app.business.ui.CollectionActivity_MembersInjector;
import com.app.business.ui.CouponActivity;
import com.app.business.ui.CouponActivity_MembersInjector;
import com.app.business.ui.EvaluateDetailsActivity;
import com.app.business.ui.EvaluateDetailsActivity_MembersInjector;
import com.app.business.ui.NewReceiptAddressActivity;
import com.app.business.ui.NewReceiptAddressActivity_MembersInjector;
import com.app.business.ui.OrderEvaluateActivity;
import com.app.business.ui.OrderEvaluateActivity_MembersInjector;
import com.app.business.ui.PhotoViewViewPageActivity;
import com.app.business.ui.PhotoViewViewPageActivity_MembersInjector;
import com.app.business.ui.ReceiptAddressActivity;
import com.app.business.ui.ReceiptAddressActivity_MembersInjector;
import com.app.business.ui.ShopEvaluateActivity;
import com.app.business.ui.ShopEvaluateActivity_MembersInjector;
import com.app.business.ui.optometry.OptometryCancelServiceActivity;
import com.app.business.ui.optometry.OptometryCancelServiceActivity_MembersInjector;
import com.app.business.ui.optometry.OptometryCancelServiceReasonActivity;
import com.app.business.ui.optometry.OptometryCancelServiceReasonActivity_MembersInjector;
import com.app.business.ui.optometry.OptometryListActivity;
import com.app.business.ui.optometry.OptometryListActivity_MembersInjector;
import com.app.business.ui.optometry.OptometryMainActivity;
import com.app.business.ui.optometry.OptometryMainActivity_MembersInjector;
import com.app.business.ui.optometry.OptometryMsgByDoctorActivity;
import com.app.business.ui.optometry.OptometryMsgByDoctorActivity_MembersInjector;
import com.app.business.ui.optometry.OptometryShopMsgActivity;
import com.app.business.ui.optometry.OptometryShopMsgActivity_MembersInjector;
import com.app.business.ui.order.OptometryOrderDetailsActivity;
import com.app.business.ui.order.OptometryOrderDetailsActivity_MembersInjector;
import com.app.business.ui.order.OptometryOrderDetailsFinshActivity;
import com.app.business.ui.order.OptometryOrderDetailsFinshActivity_MembersInjector;
import com.app.business.ui.order.OrderConsultationActivity;
import com.app.business.ui.order.OrderConsultationActivity_MembersInjector;
import com.app.business.ui.order.OrderDiscountDetailsActivity;
import com.app.business.ui.order.OrderDiscountDetailsActivity_MembersInjector;
import com.lib.framework.di.module.ActivityModule;
import com.lib.framework.di.module.ActivityModule_ProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds every provider and injector as a field so the graph is built once per component instance
 * and reused by all later inject calls on that instance.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Wrapped in DoubleCheck, so the module's activity is obtained once and the same object is
   * returned to every presenter factory that depends on it for the life of this component.
   */
  private Provider<Activity> activityProvider;

  /**
   * Only BusinessIndexDetailsActivity's injector reads this provider; the other business screens
   * use the plain BusinessDetailsPresenter provider below.
   */
  private Provider<BusinessDetailsPresenter2> businessDetailsPresenter2;

  private MembersInjector<BusinessIndexDetailsActivity> businessIndexDetailsActivityMembersInjector;

  /**
   * Shared by three injectors: BusinessOrderActivity, ShopEvaluateActivity and
   * PhotoViewViewPageActivity all take their presenter from this one provider, so changing its
   * type or dependencies affects all three screens.
   */
  private Provider<BusinessDetailsPresenter> businessDetailsPresenter;

  private MembersInjector<BusinessOrderActivity> businessOrderActivityMembersInjector;

  /**
   * Despite its name, this presenter is what BusinessPayActivity receives; it also depends on the
   * cached activity provider.
   */
  private Provider<OptometryPresenter> optometryPresenterProvider;

  private MembersInjector<BusinessPayActivity> businessPayActivityMembersInjector;

  private Provider<CouponPresenter> couponPresenterProvider;

  private MembersInjector<CouponActivity> couponActivityMembersInjector;

  /**
   * Read by both OrderDiscountDetailsActivity and OptometryOrderDetailsActivity, which therefore
   * get the same presenter type.
   */
  private Provider<OrderDetailsPresenter> orderDetailsPresenterProvider;

  private MembersInjector<OrderDiscountDetailsActivity> orderDiscountDetailsActivityMembersInjector;

  private Provider<OrderPresenter> orderPresenterProvider;

  private MembersInjector<OrderEvaluateActivity> orderEvaluateActivityMembersInjector;

  /**
   * Read by both ReceiptAddressActivity and NewReceiptAddressActivity.
   */
  private Provider<ReceiptAddressPresenter> receiptAddressPresenterProvider;

  private MembersInjector<ReceiptAddressActivity> receiptAddressActivityMembersInjector;

  private MembersInjector<NewReceiptAddressActivity> newReceiptAddressActivityMembersInjector;

  /**
   * One of the three presenters built with the activity provider, used only by
   * BusinessAdressActivity.
   */
  private Provider<BDLocationPresenter> bdLocationPresenterProvider;

  private MembersInjector<BusinessAdressActivity> businessAdressActivityMembersInjector;

  private MembersInjector<ShopEvaluateActivity> shopEvaluateActivityMembersInjector;

  private MembersInjector<PhotoViewViewPageActivity> photoViewViewPageActivityMembersInjector;

  private Provider<EvaluateDetailsPresenter> evaluateDetailsPresenterProvider;

  private MembersInjector<EvaluateDetailsActivity> evaluateDetailsActivityMembersInjector;

  private Provider<OptometryListPresenter> optometryListPresenterProvider;

  private MembersInjector<OptometryListActivity> optometryListActivityMembersInjector;

  private Provider<CollectionPresenter> collectionPresenterProvider;

  private MembersInjector<CollectionActivity> collectionActivityMembersInjector;

  private Provider<OptometryCancelPresenter> optometryCancelPresenterProvider;

  private MembersInjector<OptometryCancelServiceActivity> optometryCancelServiceActivityMembersInjector;

  private Provider<BusinessPhotoPresenter> businessPhotoPresenterProvider;

  private MembersInjector<BusinessPhotoActivity> businessPhotoActivityMembersInjector;

  private MembersInjector<OptometryOrderDetailsActivity>
      optometryOrderDetailsActivityMembersInjector;

  private Provider<OptometryCancelServiceReasonPresenter>
      optometryCancelServiceReasonPresenterProvider;

  private MembersInjector<OptometryCancelServiceReasonActivity>
      optometryCancelServiceReasonActivityMembersInjector;

  /**
   * Used only by OptometryOrderDetailsFinshActivity; OptometryOrderDetailsActivity takes the order
   * details presenter instead.
   */
  private Provider<OptometryOrderDetailsPresenter> optometryOrderDetailsPresenterProvider;

  private MembersInjector<OptometryOrderDetailsFinshActivity>
      optometryOrderDetailsFinshActivityMembersInjector;

  private Provider<OptometryMainPresenter> optometryMainPresenterProvider;

  private MembersInjector<OptometryMainActivity> optometryMainActivityMembersInjector;

  private Provider<OptometryShopMsgPresenter> optometryShopMsgPresenterProvider;

  private MembersInjector<OptometryShopMsgActivity> optometryShopMsgActivityMembersInjector;

  private Provider<OptometryMsgByDoctorPresenter> optometryMsgByDoctorPresenterProvider;

  private MembersInjector<OptometryMsgByDoctorActivity>
      optometryMsgByDoctorActivityMembersInjector;

  private Provider<OrderConsultationPresenter> orderConsultationPresenterProvider;

  private MembersInjector<OrderConsultationActivity> orderConsultationActivityMembersInjector;

  /**
   * Private so the only way in is through Builder.build, which has already checked that a module
   * is present; the assert only runs when assertions are enabled.
   */
  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for callers; the returned builder has no module yet, so setModule must be called
   * before build.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory and injector captures the provider object it is
   * given at creation time: activityProvider must be set before the presenter factories that take
   * it, and each presenter provider before the injectors that take it, otherwise those would
   * capture a null field.
   */
  private void initialize(final Builder builder) {

    // For example, if OptometryPresenter, OrderPresenter and BDLocationPresenter are each
    // requested during one screen's life, all three receive the same activity object, because
    // DoubleCheck caches the first result.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.module));

    // The noOp members injector means the presenter has no injectable fields of its own beyond its
    // constructor arguments; presenter providers here are not wrapped in DoubleCheck, so this
    // component does not cache them.
    this.businessDetailsPresenter2 =
        BusinessDetailsPresenter2_Factory.create(MembersInjectors.<BusinessDetailsPresenter2>noOp());

    // Each activity injector is given the presenter provider it needs and asks it for a presenter
    // when injectMembers runs.
    this.businessIndexDetailsActivityMembersInjector =
        BusinessIndexDetailsActivity_MembersInjector.create(businessDetailsPresenter2);

    this.businessDetailsPresenter =
        BusinessDetailsPresenter_Factory.create(
            MembersInjectors.<BusinessDetailsPresenter>noOp());

    this.businessOrderActivityMembersInjector =
        BusinessOrderActivity_MembersInjector.create(businessDetailsPresenter);

    // Takes activityProvider as a second argument, so a new OptometryPresenter is built with the
    // cached activity from the module.
    this.optometryPresenterProvider =
        OptometryPresenter_Factory.create(
            MembersInjectors.<OptometryPresenter>noOp(), activityProvider);

    // BusinessPayActivity is wired to the optometry presenter, not to a pay-specific one.
    this.businessPayActivityMembersInjector =
        BusinessPayActivity_MembersInjector.create(optometryPresenterProvider);

    this.couponPresenterProvider =
        CouponPresenter_Factory.create(MembersInjectors.<CouponPresenter>noOp());

    this.couponActivityMembersInjector =
        CouponActivity_MembersInjector.create(couponPresenterProvider);

    this.orderDetailsPresenterProvider =
        OrderDetailsPresenter_Factory.create(MembersInjectors.<OrderDetailsPresenter>noOp());

    this.orderDiscountDetailsActivityMembersInjector =
        OrderDiscountDetailsActivity_MembersInjector.create(orderDetailsPresenterProvider);

    // Like the optometry presenter, this one is constructed with the cached activity.
    this.orderPresenterProvider =
        OrderPresenter_Factory.create(MembersInjectors.<OrderPresenter>noOp(), activityProvider);

    this.orderEvaluateActivityMembersInjector =
        OrderEvaluateActivity_MembersInjector.create(orderPresenterProvider);

    this.receiptAddressPresenterProvider =
        ReceiptAddressPresenter_Factory.create(
            MembersInjectors.<ReceiptAddressPresenter>noOp());

    this.receiptAddressActivityMembersInjector =
        ReceiptAddressActivity_MembersInjector.create(receiptAddressPresenterProvider);

    // Reuses the receipt address provider instead of creating a second one, so both address
    // screens depend on the same factory.
    this.newReceiptAddressActivityMembersInjector =
        NewReceiptAddressActivity_MembersInjector.create(receiptAddressPresenterProvider);

    // Third and last presenter in this component that is given the activity provider.
    this.bdLocationPresenterProvider =
        BDLocationPresenter_Factory.create(
            MembersInjectors.<BDLocationPresenter>noOp(), activityProvider);

    this.businessAdressActivityMembersInjector =
        BusinessAdressActivity_MembersInjector.create(bdLocationPresenterProvider);

    // Shares businessDetailsPresenter with BusinessOrderActivity and PhotoViewViewPageActivity.
    this.shopEvaluateActivityMembersInjector =
        ShopEvaluateActivity_MembersInjector.create(businessDetailsPresenter);

    // Also draws from businessDetailsPresenter, so a photo viewer screen gets the business details
    // presenter type.
    this.photoViewViewPageActivityMembersInjector =
        PhotoViewViewPageActivity_MembersInjector.create(businessDetailsPresenter);

    this.evaluateDetailsPresenterProvider =
        EvaluateDetailsPresenter_Factory.create(
            MembersInjectors.<EvaluateDetailsPresenter>noOp());

    this.evaluateDetailsActivityMembersInjector =
        EvaluateDetailsActivity_MembersInjector.create(evaluateDetailsPresenterProvider);

    this.optometryListPresenterProvider =
        OptometryListPresenter_Factory.create(MembersInjectors.<OptometryListPresenter>noOp());

    this.optometryListActivityMembersInjector =
        OptometryListActivity_MembersInjector.create(optometryListPresenterProvider);

    this.collectionPresenterProvider =
        CollectionPresenter_Factory.create(MembersInjectors.<CollectionPresenter>noOp());

    this.collectionActivityMembersInjector =
        CollectionActivity_MembersInjector.create(collectionPresenterProvider);

    this.optometryCancelPresenterProvider =
        OptometryCancelPresenter_Factory.create(
            MembersInjectors.<OptometryCancelPresenter>noOp());

    this.optometryCancelServiceActivityMembersInjector =
        OptometryCancelServiceActivity_MembersInjector.create(optometryCancelPresenterProvider);

    this.businessPhotoPresenterProvider =
        BusinessPhotoPresenter_Factory.create(MembersInjectors.<BusinessPhotoPresenter>noOp());

    this.businessPhotoActivityMembersInjector =
        BusinessPhotoActivity_MembersInjector.create(businessPhotoPresenterProvider);

    // Reuses orderDetailsPresenterProvider rather than optometryOrderDetailsPresenterProvider,
    // which is built later and bound only to the finished-order screen.
    this.optometryOrderDetailsActivityMembersInjector =
        OptometryOrderDetailsActivity_MembersInjector.create(orderDetailsPresenterProvider);

    this.optometryCancelServiceReasonPresenterProvider =
        OptometryCancelServiceReasonPresenter_Factory.create(
            MembersInjectors.<OptometryCancelServiceReasonPresenter>noOp());

    this.optometryCancelServiceReasonActivityMembersInjector =
        OptometryCancelServiceReasonActivity_MembersInjector.create(
            optometryCancelServiceReasonPresenterProvider);

    this.optometryOrderDetailsPresenterProvider =
        OptometryOrderDetailsPresenter_Factory.create(
            MembersInjectors.<OptometryOrderDetailsPresenter>noOp());

    // The one injector that receives optometryOrderDetailsPresenterProvider.
    this.optometryOrderDetailsFinshActivityMembersInjector =
        OptometryOrderDetailsFinshActivity_MembersInjector.create(
            optometryOrderDetailsPresenterProvider);

    this.optometryMainPresenterProvider =
        OptometryMainPresenter_Factory.create(MembersInjectors.<OptometryMainPresenter>noOp());

    this.optometryMainActivityMembersInjector =
        OptometryMainActivity_MembersInjector.create(optometryMainPresenterProvider);

    this.optometryShopMsgPresenterProvider =
        OptometryShopMsgPresenter_Factory.create(
            MembersInjectors.<OptometryShopMsgPresenter>noOp());

    this.optometryShopMsgActivityMembersInjector =
        OptometryShopMsgActivity_MembersInjector.create(optometryShopMsgPresenterProvider);

    this.optometryMsgByDoctorPresenterProvider =
        OptometryMsgByDoctorPresenter_Factory.create(
            MembersInjectors.<OptometryMsgByDoctorPresenter>noOp());

    this.optometryMsgByDoctorActivityMembersInjector =
        OptometryMsgByDoctorActivity_MembersInjector.create(optometryMsgByDoctorPresenterProvider);

    this.orderConsultationPresenterProvider =
        OrderConsultationPresenter_Factory.create(
            MembersInjectors.<OrderConsultationPresenter>noOp());

    this.orderConsultationActivityMembersInjector =
        OrderConsultationActivity_MembersInjector.create(orderConsultationPresenterProvider);
  }

  /**
   * Every inject method follows this shape: it delegates to the injector built in initialize, so
   * calling it before build is impossible and calling it again on the same activity requests a
   * fresh presenter from the unscoped provider.
   */
  @Override
  public void inject(BusinessIndexDetailsActivity businessIndexDetailsActivity) {
    businessIndexDetailsActivityMembersInjector.injectMembers(businessIndexDetailsActivity);
  }

  @Override
  public void inject(BusinessOrderActivity businessOrderActivity) {
    businessOrderActivityMembersInjector.injectMembers(businessOrderActivity);
  }

  @Override
  public void inject(BusinessPayActivity businessPayActivity) {
    businessPayActivityMembersInjector.injectMembers(businessPayActivity);
  }

  @Override
  public void inject(CouponActivity couponActivity) {
    couponActivityMembersInjector.injectMembers(couponActivity);
  }

  @Override
  public void inject(OrderDiscountDetailsActivity orderDiscountDetailsActivity) {
    orderDiscountDetailsActivityMembersInjector.injectMembers(orderDiscountDetailsActivity);
  }

  @Override
  public void inject(OrderEvaluateActivity orderEvaluateActivity) {
    orderEvaluateActivityMembersInjector.injectMembers(orderEvaluateActivity);
  }

  @Override
  public void inject(ReceiptAddressActivity receiptAddressActivity) {
    receiptAddressActivityMembersInjector.injectMembers(receiptAddressActivity);
  }

  @Override
  public void inject(NewReceiptAddressActivity newReceiptAddressActivity) {
    newReceiptAddressActivityMembersInjector.injectMembers(newReceiptAddressActivity);
  }

  @Override
  public void inject(BusinessAdressActivity businessAdressActivity) {
    businessAdressActivityMembersInjector.injectMembers(businessAdressActivity);
  }

  @Override
  public void inject(ShopEvaluateActivity shopEvaluateActivity) {
    shopEvaluateActivityMembersInjector.injectMembers(shopEvaluateActivity);
  }

  @Override
  public void inject(PhotoViewViewPageActivity photoViewViewPageActivity) {
    photoViewViewPageActivityMembersInjector.injectMembers(photoViewViewPageActivity);
  }

  @Override
  public void inject(EvaluateDetailsActivity evaluateDetailsActivity) {
    evaluateDetailsActivityMembersInjector.injectMembers(evaluateDetailsActivity);
  }

  @Override
  public void inject(OptometryListActivity optometryListActivity) {
    optometryListActivityMembersInjector.injectMembers(optometryListActivity);
  }

  @Override
  public void inject(CollectionActivity collectionActivity) {
    collectionActivityMembersInjector.injectMembers(collectionActivity);
  }

  @Override
  public void inject(OptometryCancelServiceActivity optometryCancelServiceActivity) {
    optometryCancelServiceActivityMembersInjector.injectMembers(optometryCancelServiceActivity);
  }

  @Override
  public void inject(BusinessPhotoActivity businessPhotoActivity) {
    businessPhotoActivityMembersInjector.injectMembers(businessPhotoActivity);
  }

  @Override
  public void inject(OptometryOrderDetailsActivity optometryOrderDetailsActivity) {
    optometryOrderDetailsActivityMembersInjector.injectMembers(optometryOrderDetailsActivity);
  }

  @Override
  public void inject(
      OptometryCancelServiceReasonActivity optometryCancelServiceReasonActivity) {
    optometryCancelServiceReasonActivityMembersInjector.injectMembers(
        optometryCancelServiceReasonActivity);
  }

  @Override
  public void inject(
      OptometryOrderDetailsFinshActivity optometryOrderDetailsFinshActivity) {
    optometryOrderDetailsFinshActivityMembersInjector.injectMembers(
        optometryOrderDetailsFinshActivity);
  }

  @Override
  public void inject(OptometryMainActivity optometryMainActivity) {
    optometryMainActivityMembersInjector.injectMembers(optometryMainActivity);
  }

  @Override
  public void inject(OptometryShopMsgActivity optometryShopMsgActivity) {
    optometryShopMsgActivityMembersInjector.injectMembers(optometryShopMsgActivity);
  }

  @Override
  public void inject(OptometryMsgByDoctorActivity optometryMsgByDoctorActivity) {
    optometryMsgByDoctorActivityMembersInjector.injectMembers(optometryMsgByDoctorActivity);
  }

  @Override
  public void inject(OrderConsultationActivity orderConsultationActivity) {
    orderConsultationActivityMembersInjector.injectMembers(orderConsultationActivity);
  }

  /**
   * Collects the single required ActivityModule; build can be called more than once and each call
   * creates a separate component with its own cached activity provider.
   */
  public static final class Builder {
    private ActivityModule module;

    private Builder() {}

    /**
     * Rejects a missing module with an IllegalStateException naming ActivityModule's canonical
     * name followed by " must be set", rather than failing later inside the activity factory.
     */
    public ActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null module is caught
     * here instead of at build; returns this so calls can be chained.
     */
    public Builder setModule(ActivityModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
