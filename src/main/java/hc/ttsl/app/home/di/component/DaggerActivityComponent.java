/*
 * Implements ActivityComponent by building a graph of providers and members injectors once, in
 * initialize, and then passing each activity to its injector. The Builder must be given an
 * ActivityModule, from which one cached Activity provider is made and passed to the three
 * presenter factories that take it. The other presenter factories receive only a no-op members
 * injector. Each inject call runs the matching injector, which asks its presenter provider for a
 * new presenter. NoticeMsgActivity and VisionMsgActivity share the MajorMsgPresenter provider.
 */
package hc.ttsl.app.home.di.component;

import android.app.Activity;

import com.lib.framework.di.module.ActivityModule;
import com.lib.framework.di.module.ActivityModule_ProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import hc.ttsl.app.home.mvp.presenter.FeedbackPresenter;
import hc.ttsl.app.home.mvp.presenter.FeedbackPresenter_Factory;
import hc.ttsl.app.home.mvp.presenter.MajorMsgPresenter;
import hc.ttsl.app.home.mvp.presenter.MajorMsgPresenter_Factory;
import hc.ttsl.app.home.mvp.presenter.ModifyAttributePresenter;
import hc.ttsl.app.home.mvp.presenter.ModifyAttributePresenter_Factory;
import hc.ttsl.app.home.mvp.presenter.NewsPresenter;
import hc.ttsl.app.home.mvp.presenter.NewsPresenter_Factory;
import hc.ttsl.app.home.mvp.presenter.PersionalInformationPresenter;
import hc.ttsl.app.home.mvp.presenter.PersionalInformationPresenter_Factory;
import hc.ttsl.app.home.mvp.presenter.RecommenderConfirmPresenter;
import hc.ttsl.app.home.mvp.presenter.RecommenderConfirmPresenter_Factory;
import hc.ttsl.app.home.mvp.presenter.RecommenderListPresenter;
import hc.ttsl.app.home.mvp.presenter.RecommenderListPresenter_Factory;
import hc.ttsl.app.home.mvp.presenter.RecommenderPresenter;
import hc.ttsl.app.home.mvp.presenter.RecommenderPresenter_Factory;
import hc.ttsl.app.home.mvp.presenter.SetPresenter;
import hc.ttsl.app.home.mvp.presenter.SetPresenter_Factory;
import hc.ttsl.app.home.mvp.presenter.WalletPresenter;
import hc.ttsl.app.home.mvp.presenter.WalletPresenter_Factory;
import hc.ttsl.app.home.ui.news.MajorMsgActivity;
import hc.ttsl.app.home.ui.news.MajorMsgActivity_MembersInjector;
import hc.ttsl.app.home.ui.news.NewsIndexActivity;
import hc.ttsl.app.home.ui.news.NewsIndexActivity_MembersInjector;
import hc.ttsl.app.home.ui.news.NoticeMsgActivity;
import hc.ttsl.app.home.ui.news.NoticeMsgActivity_MembersInjector;
import hc.ttsl.app.home.ui.news.VisionMsgActivity;
import hc.ttsl.app.home.ui.news.VisionMsgActivity_MembersInjector;
import hc.ttsl.app.home.ui.personalcenter.FeedbackActivity;
import hc.ttsl.app.home.ui.personalcenter.FeedbackActivity_MembersInjector;
import hc.ttsl.app.home.ui.personalcenter.ModifyAttributeActivity;
import hc.ttsl.app.home.ui.personalcenter.ModifyAttributeActivity_MembersInjector;
import hc.ttsl.app.home.ui.personalcenter.PersonalInformationActivity;
import hc.ttsl.app.home.ui.personalcenter.PersonalInformationActivity_MembersInjector;
import hc.ttsl.app.home.ui.personalcenter.RecommenderActivity;
import hc.ttsl.app.home.ui.personalcenter.RecommenderActivity_MembersInjector;
import hc.ttsl.app.home.ui.personalcenter.RecommenderConfirmActivity;
import hc.ttsl.app.home.ui.personalcenter.RecommenderConfirmActivity_MembersInjector;
import hc.ttsl.app.home.ui.personalcenter.RecommenderListActivity;
import hc.ttsl.app.home.ui.personalcenter.RecommenderListActivity_MembersInjector;
import hc.ttsl.app.home.ui.personalcenter.SetActivity;
import hc.ttsl.app.home.ui.personalcenter.SetActivity_MembersInjector;
import hc.ttsl.app.home.ui.wallet.WalletActivity;
import hc.ttsl.app.home.ui.wallet.WalletActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Every field is set only in initialize and never reassigned, so a component keeps one fixed set
 * of providers.
 */
@SuppressWarnings("unchecked")
public final class DaggerActivityComponent implements ActivityComponent {
    private MembersInjector<SetActivity> setActivityMembersInjector;
    private Provider<SetPresenter> setPresenterProvider;
    /**
     * Wrapped in DoubleCheck, so every presenter this component builds receives the same Activity
     * instance.
     */
    private Provider<Activity> activityProvider;
    private MembersInjector<PersonalInformationActivity> personalInformationActivityMembersInjector;
    private Provider<PersionalInformationPresenter> persionalInformationPresenterProvider;
    private MembersInjector<ModifyAttributeActivity> modifyAttributeActivityMembersInjector;
    private Provider<ModifyAttributePresenter> modifyAttributePresenterProvider;
    private MembersInjector<NewsIndexActivity> newsIndexActivityMembersInjector;
    private Provider<NewsPresenter> newsPresenterProvider;
    private MembersInjector<MajorMsgActivity> majorMsgActivityMembersInjector;
    private Provider<MajorMsgPresenter> majorMsgPresenterProvider;
    private MembersInjector<NoticeMsgActivity> noticeMsgActivityMembersInjector;
    private MembersInjector<FeedbackActivity> feedbackActivityMembersInjector;
    private Provider<FeedbackPresenter> feedbackPresenterProvider;
    private MembersInjector<RecommenderConfirmActivity> recommenderConfirmActivityMembersInjector;
    private Provider<RecommenderConfirmPresenter> recommenderConfirmPresenterProvider;
    private MembersInjector<RecommenderActivity> recommenderActivityMembersInjector;
    private Provider<RecommenderPresenter> recommenderPresenterProvider;
    private MembersInjector<WalletActivity> walletActivityMembersInjector;
    private Provider<WalletPresenter> walletPresenterProvider;
    private MembersInjector<RecommenderListActivity> recommenderListActivityMembersInjector;
    private Provider<RecommenderListPresenter> recommenderListPresenterProvider;
    private MembersInjector<VisionMsgActivity> visionMsgActivityMembersInjector;

    /**
     * Private, so instances come only from Builder.build, which has already checked for the
     * module.
     */
    private DaggerActivityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Has to come first: the Set, PersionalInformation and MajorMsg presenter factories below
        // capture this provider and would capture null if it were assigned later.
        this.activityProvider =
                DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
        // The no-op members injector means no field injection is done on the presenter after it is
        // constructed.
        this.setPresenterProvider = SetPresenter_Factory.create(MembersInjectors.noOp(), activityProvider);
        this.setActivityMembersInjector = SetActivity_MembersInjector.create(setPresenterProvider);
        this.persionalInformationPresenterProvider =
                PersionalInformationPresenter_Factory.create(MembersInjectors.noOp(), activityProvider);
        this.personalInformationActivityMembersInjector =
                PersonalInformationActivity_MembersInjector.create(persionalInformationPresenterProvider);
        // The ModifyAttribute, News, Feedback, RecommenderConfirm, Recommender, Wallet and
        // RecommenderList presenters take no Activity, only the no-op injector.
        this.modifyAttributePresenterProvider = ModifyAttributePresenter_Factory.create(MembersInjectors.noOp());
        this.modifyAttributeActivityMembersInjector =
                ModifyAttributeActivity_MembersInjector.create(modifyAttributePresenterProvider);
        this.newsPresenterProvider = NewsPresenter_Factory.create(MembersInjectors.noOp());
        this.newsIndexActivityMembersInjector = NewsIndexActivity_MembersInjector.create(newsPresenterProvider);
        this.majorMsgPresenterProvider = MajorMsgPresenter_Factory.create(MembersInjectors.noOp(), activityProvider);
        this.majorMsgActivityMembersInjector = MajorMsgActivity_MembersInjector.create(majorMsgPresenterProvider);
        // NoticeMsgActivity reuses the MajorMsg presenter provider and has no presenter provider
        // of its own.
        this.noticeMsgActivityMembersInjector = NoticeMsgActivity_MembersInjector.create(majorMsgPresenterProvider);
        this.feedbackPresenterProvider = FeedbackPresenter_Factory.create(MembersInjectors.noOp());
        this.feedbackActivityMembersInjector = FeedbackActivity_MembersInjector.create(feedbackPresenterProvider);
        this.recommenderConfirmPresenterProvider =
                RecommenderConfirmPresenter_Factory.create(MembersInjectors.noOp());
        this.recommenderConfirmActivityMembersInjector =
                RecommenderConfirmActivity_MembersInjector.create(recommenderConfirmPresenterProvider);
        this.recommenderPresenterProvider = RecommenderPresenter_Factory.create(MembersInjectors.noOp());
        this.recommenderActivityMembersInjector =
                RecommenderActivity_MembersInjector.create(recommenderPresenterProvider);
        this.walletPresenterProvider = WalletPresenter_Factory.create(MembersInjectors.noOp());
        this.walletActivityMembersInjector = WalletActivity_MembersInjector.create(walletPresenterProvider);
        this.recommenderListPresenterProvider = RecommenderListPresenter_Factory.create(MembersInjectors.noOp());
        this.recommenderListActivityMembersInjector =
                RecommenderListActivity_MembersInjector.create(recommenderListPresenterProvider);
        // VisionMsgActivity also reuses the MajorMsg presenter provider, so it receives a
        // MajorMsgPresenter.
        this.visionMsgActivityMembersInjector = VisionMsgActivity_MembersInjector.create(majorMsgPresenterProvider);
    }

    @Override
    public void inject(SetActivity setActivity) {
        // Delegates to the injector built in initialize; the presenter factory is unscoped, so
        // injecting the same activity twice sets a second presenter instance.
        setActivityMembersInjector.injectMembers(setActivity);
    }

    @Override
    public void inject(PersonalInformationActivity personalInformationActivity) {
        personalInformationActivityMembersInjector.injectMembers(personalInformationActivity);
    }

    @Override
    public void inject(ModifyAttributeActivity modifyAttributeActivity) {
        modifyAttributeActivityMembersInjector.injectMembers(modifyAttributeActivity);
    }

    @Override
    public void inject(NewsIndexActivity newsIndexActivity) {
        newsIndexActivityMembersInjector.injectMembers(newsIndexActivity);
    }

    @Override
    public void inject(MajorMsgActivity majorMsgActivity) {
        majorMsgActivityMembersInjector.injectMembers(majorMsgActivity);
    }

    @Override
    public void inject(NoticeMsgActivity noticeMsgActivity) {
        noticeMsgActivityMembersInjector.injectMembers(noticeMsgActivity);
    }

    @Override
    public void inject(FeedbackActivity feedbackActivity) {
        feedbackActivityMembersInjector.injectMembers(feedbackActivity);
    }

    @Override
    public void inject(RecommenderConfirmActivity recommenderConfirmActivity) {
        recommenderConfirmActivityMembersInjector.injectMembers(recommenderConfirmActivity);
    }

    @Override
    public void inject(RecommenderActivity recommenderActivity) {
        recommenderActivityMembersInjector.injectMembers(recommenderActivity);
    }

    @Override
    public void inject(WalletActivity walletActivity) {
        walletActivityMembersInjector.injectMembers(walletActivity);
    }

    @Override
    public void inject(RecommenderListActivity recommenderListActivity) {
        recommenderListActivityMembersInjector.injectMembers(recommenderListActivity);
    }

    @Override
    public void inject(VisionMsgActivity visionMsgActivity) {
        visionMsgActivityMembersInjector.injectMembers(visionMsgActivity);
    }

    /**
     * Holds the single required module; build can be called more than once, and each call makes a
     * separate component with its own cached Activity provider.
     */
    public static final class Builder {
        private ActivityModule activityModule;

        private Builder() {}

        public ActivityComponent build() {
            if (activityModule == null) {
                // Checking here, before the constructor, means initialize never runs without a
                // module.
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerActivityComponent(this);
        }

        public Builder activityModule(ActivityModule activityModule) {
            // A null module is rejected at once by checkNotNull and is never stored; returning
            // this allows chained calls.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }
    }
}
