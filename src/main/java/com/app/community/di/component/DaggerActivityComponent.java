/*
 * Implements ActivityComponent by building, once per component instance, a presenter provider and
 * a members injector for each activity type, so every inject call just forwards the activity to a
 * prebuilt injector. A caller gets a Builder, supplies an ActivityModule and calls build, which
 * rejects a missing module before the constructor runs initialize. The single cached Activity
 * provider made from that module feeds the three presenter factories that need it, and every other
 * presenter factory gets only a no-op members injector. All fields are assigned in initialize and
 * nowhere else.
 */
package com.app.community.di.component;

import android.app.Activity;

import com.app.community.mvp.presenter.ArticleDetailsPresenter;
import com.app.community.mvp.presenter.ArticleDetailsPresenter_Factory;
import com.app.community.mvp.presenter.ArticleListPresenter;
import com.app.community.mvp.presenter.ArticleListPresenter_Factory;
import com.app.community.mvp.presenter.EvaluatePresenter;
import com.app.community.mvp.presenter.EvaluatePresenter_Factory;
import com.app.community.mvp.presenter.ExpertInfoPresenter;
import com.app.community.mvp.presenter.ExpertInfoPresenter_Factory;
import com.app.community.mvp.presenter.FollowPresenter;
import com.app.community.mvp.presenter.FollowPresenter_Factory;
import com.app.community.mvp.presenter.OrderPresenter;
import com.app.community.mvp.presenter.OrderPresenter_Factory;
import com.app.community.mvp.presenter.ProblemArticleListPresenter;
import com.app.community.mvp.presenter.ProblemArticleListPresenter_Factory;
import com.app.community.mvp.presenter.ProblemMsgPresenter;
import com.app.community.mvp.presenter.ProblemMsgPresenter_Factory;
import com.app.community.mvp.presenter.ProblemSubmitPresenter;
import com.app.community.mvp.presenter.ProblemSubmitPresenter_Factory;
import com.app.community.mvp.presenter.QAndADetailsPresenter;
import com.app.community.mvp.presenter.QAndADetailsPresenter_Factory;
import com.app.community.mvp.presenter.QAndAReplyDetailsPresenter;
import com.app.community.mvp.presenter.QAndAReplyDetailsPresenter_Factory;
import com.app.community.mvp.presenter.QAndASelectDoctorPresenter;
import com.app.community.mvp.presenter.QAndASelectDoctorPresenter_Factory;
import com.app.community.mvp.presenter.QAndASelectPresenter;
import com.app.community.mvp.presenter.QAndASelectPresenter_Factory;
import com.app.community.ui.FollowActivity;
import com.app.community.ui.FollowActivity_MembersInjector;
import com.app.community.ui.expert.ArticleDetailsActivity;
import com.app.community.ui.expert.ArticleDetailsActivity_MembersInjector;
import com.app.community.ui.expert.ArticleListActivity;
import com.app.community.ui.expert.ArticleListActivity_MembersInjector;
import com.app.community.ui.expert.EvaluateListActivity;
import com.app.community.ui.expert.EvaluateListActivity_MembersInjector;
import com.app.community.ui.expert.ExpertInfoActivity;
import com.app.community.ui.expert.ExpertInfoActivity_MembersInjector;
import com.app.community.ui.pay.PayCommunityOrderActivity;
import com.app.community.ui.pay.PayCommunityOrderActivity_MembersInjector;
import com.app.community.ui.pay.PayZearActivity;
import com.app.community.ui.pay.PayZearActivity_MembersInjector;
import com.app.community.ui.problem.ProblePayActivity;
import com.app.community.ui.problem.ProblePayActivity_MembersInjector;
import com.app.community.ui.problem.ProblemArticleListActivity;
import com.app.community.ui.problem.ProblemArticleListActivity_MembersInjector;
import com.app.community.ui.problem.ProblemSubmitActivity;
import com.app.community.ui.problem.ProblemSubmitActivity_MembersInjector;
import com.app.community.ui.q_a.DoctorSelectActivity;
import com.app.community.ui.q_a.DoctorSelectActivity_MembersInjector;
import com.app.community.ui.q_a.QAndADetailsActivity;
import com.app.community.ui.q_a.QAndADetailsActivity_MembersInjector;
import com.app.community.ui.q_a.QAndASelectActivity;
import com.app.community.ui.q_a.QAndASelectActivity_MembersInjector;
import com.app.community.ui.q_a.ReplyDetailsActivity;
import com.app.community.ui.q_a.ReplyDetailsActivity_MembersInjector;
import com.lib.framework.di.module.ActivityModule;
import com.lib.framework.di.module.ActivityModule_ProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Provider fields are paired with the members injector built from them just below, and the
   * inject methods use only the injectors.
   */
  private Provider<ProblemMsgPresenter> problemMsgPresenterProvider;

  private MembersInjector<ProblePayActivity> problePayActivityMembersInjector;

  private Provider<ExpertInfoPresenter> expertInfoPresenterProvider;

  private MembersInjector<ExpertInfoActivity> expertInfoActivityMembersInjector;

  private Provider<QAndAReplyDetailsPresenter> qAndAReplyDetailsPresenterProvider;

  private MembersInjector<ReplyDetailsActivity> replyDetailsActivityMembersInjector;

  private Provider<QAndASelectDoctorPresenter> qAndASelectDoctorPresenterProvider;

  private MembersInjector<DoctorSelectActivity> doctorSelectActivityMembersInjector;

  private Provider<QAndASelectPresenter> qAndASelectPresenterProvider;

  private MembersInjector<QAndASelectActivity> qAndASelectActivityMembersInjector;

  private Provider<EvaluatePresenter> evaluatePresenterProvider;

  private MembersInjector<EvaluateListActivity> evaluateListActivityMembersInjector;

  private Provider<FollowPresenter> followPresenterProvider;

  private MembersInjector<FollowActivity> followActivityMembersInjector;

  private Provider<ProblemArticleListPresenter> problemArticleListPresenterProvider;

  private MembersInjector<ProblemArticleListActivity> problemArticleListActivityMembersInjector;

  private Provider<ArticleListPresenter> articleListPresenterProvider;

  private MembersInjector<ArticleListActivity> articleListActivityMembersInjector;

  private Provider<ProblemSubmitPresenter> problemSubmitPresenterProvider;

  private MembersInjector<ProblemSubmitActivity> problemSubmitActivityMembersInjector;

  private Provider<ArticleDetailsPresenter> articleDetailsPresenterProvider;

  private MembersInjector<ArticleDetailsActivity> articleDetailsActivityMembersInjector;

  private Provider<QAndADetailsPresenter> qAndADetailsPresenterProvider;

  private MembersInjector<QAndADetailsActivity> qAndADetailsActivityMembersInjector;

  /**
   * Backs two injectors, PayCommunityOrderActivity's and PayZearActivity's, so any change to how
   * OrderPresenter is built affects both activities.
   */
  private Provider<OrderPresenter> orderPresenterProvider;

  private MembersInjector<PayCommunityOrderActivity> payCommunityOrderActivityMembersInjector;

  private MembersInjector<PayZearActivity> payZearActivityMembersInjector;

  /**
   * Wrapped in DoubleCheck in initialize, so within one component instance every presenter that
   * asks for the Activity gets the same object, fetched from the module at most once.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Only Builder.build calls this, passing itself after the module check, and the assert is
   * evaluated only when JVM assertions are enabled.
   */
  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The only way to create this component. Callers must call activityModule before build, or build
   * throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must be assigned first, because the reply-details, doctor-select and order presenter
    // factories receive this field's value at the moment they are created. Moving this line
    // further down would hand them a null provider.
    this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.module));

    // With a no-op members injector, nothing is injected into the presenter after it is
    // constructed. The factory is not wrapped in DoubleCheck, so this component does not cache the
    // presenters it returns.
    this.problemMsgPresenterProvider = ProblemMsgPresenter_Factory.create(MembersInjectors.<ProblemMsgPresenter>noOp());

    // The injector holds the provider rather than a presenter instance, so no presenter is created
    // here and one is obtained only when injectMembers runs.
    this.problePayActivityMembersInjector =
        ProblePayActivity_MembersInjector.create(problemMsgPresenterProvider);

    this.expertInfoPresenterProvider = ExpertInfoPresenter_Factory.create(MembersInjectors.<ExpertInfoPresenter>noOp());

    this.expertInfoActivityMembersInjector =
        ExpertInfoActivity_MembersInjector.create(expertInfoPresenterProvider);

    // Besides the no-op injector, this factory receives the cached Activity provider, so its
    // presenter can be built with the Activity the module supplies.
    this.qAndAReplyDetailsPresenterProvider = QAndAReplyDetailsPresenter_Factory.create(MembersInjectors.<QAndAReplyDetailsPresenter>noOp(), provideActivityProvider);

    this.replyDetailsActivityMembersInjector =
        ReplyDetailsActivity_MembersInjector.create(qAndAReplyDetailsPresenterProvider);

    // Takes the same DoubleCheck-cached Activity provider as the reply-details presenter above, so
    // both see one Activity instance per component.
    this.qAndASelectDoctorPresenterProvider = QAndASelectDoctorPresenter_Factory.create(MembersInjectors.<QAndASelectDoctorPresenter>noOp(), provideActivityProvider);

    this.doctorSelectActivityMembersInjector =
        DoctorSelectActivity_MembersInjector.create(qAndASelectDoctorPresenterProvider);

    this.qAndASelectPresenterProvider = QAndASelectPresenter_Factory.create(MembersInjectors.<QAndASelectPresenter>noOp());

    this.qAndASelectActivityMembersInjector =
        QAndASelectActivity_MembersInjector.create(qAndASelectPresenterProvider);

    this.evaluatePresenterProvider = EvaluatePresenter_Factory.create(MembersInjectors.<EvaluatePresenter>noOp());

    this.evaluateListActivityMembersInjector =
        EvaluateListActivity_MembersInjector.create(evaluatePresenterProvider);

    this.followPresenterProvider = FollowPresenter_Factory.create(MembersInjectors.<FollowPresenter>noOp());

    this.followActivityMembersInjector =
        FollowActivity_MembersInjector.create(followPresenterProvider);

    this.problemArticleListPresenterProvider = ProblemArticleListPresenter_Factory.create(MembersInjectors.<ProblemArticleListPresenter>noOp());

    this.problemArticleListActivityMembersInjector =
        ProblemArticleListActivity_MembersInjector.create(problemArticleListPresenterProvider);

    this.articleListPresenterProvider = ArticleListPresenter_Factory.create(MembersInjectors.<ArticleListPresenter>noOp());

    this.articleListActivityMembersInjector =
        ArticleListActivity_MembersInjector.create(articleListPresenterProvider);

    this.problemSubmitPresenterProvider = ProblemSubmitPresenter_Factory.create(MembersInjectors.<ProblemSubmitPresenter>noOp());

    this.problemSubmitActivityMembersInjector =
        ProblemSubmitActivity_MembersInjector.create(problemSubmitPresenterProvider);

    this.articleDetailsPresenterProvider = ArticleDetailsPresenter_Factory.create(MembersInjectors.<ArticleDetailsPresenter>noOp());

    this.articleDetailsActivityMembersInjector =
        ArticleDetailsActivity_MembersInjector.create(articleDetailsPresenterProvider);

    this.qAndADetailsPresenterProvider = QAndADetailsPresenter_Factory.create(MembersInjectors.<QAndADetailsPresenter>noOp());

    this.qAndADetailsActivityMembersInjector =
        QAndADetailsActivity_MembersInjector.create(qAndADetailsPresenterProvider);

    // OrderPresenter also depends on the Activity provider, and this one provider is reused by
    // both injectors that follow.
    this.orderPresenterProvider = OrderPresenter_Factory.create(MembersInjectors.<OrderPresenter>noOp(), provideActivityProvider);

    this.payCommunityOrderActivityMembersInjector =
        PayCommunityOrderActivity_MembersInjector.create(orderPresenterProvider);

    // Reuses orderPresenterProvider instead of a provider of its own, so PayZearActivity gets an
    // OrderPresenter built exactly as PayCommunityOrderActivity's is.
    this.payZearActivityMembersInjector =
        PayZearActivity_MembersInjector.create(orderPresenterProvider);
  }

  /**
   * Each inject override only forwards to the injector prepared in initialize, so all wiring is
   * done once when the component is built. Calling inject again on the same activity simply
   * repeats the injection.
   */
  @Override
  public void inject(ProblePayActivity problePayActivity) {
    problePayActivityMembersInjector.injectMembers(problePayActivity);
  }

  @Override
  public void inject(ExpertInfoActivity expertInfoActivity) {
    expertInfoActivityMembersInjector.injectMembers(expertInfoActivity);
  }

  @Override
  public void inject(ReplyDetailsActivity replyDetailsActivity) {
    replyDetailsActivityMembersInjector.injectMembers(replyDetailsActivity);
  }

  @Override
  public void inject(DoctorSelectActivity doctorSelectActivity) {
    doctorSelectActivityMembersInjector.injectMembers(doctorSelectActivity);
  }

  @Override
  public void inject(QAndASelectActivity qAndASelectActivity) {
    qAndASelectActivityMembersInjector.injectMembers(qAndASelectActivity);
  }

  @Override
  public void inject(EvaluateListActivity evaluateListActivity) {
    evaluateListActivityMembersInjector.injectMembers(evaluateListActivity);
  }

  @Override
  public void inject(FollowActivity followActivity) {
    followActivityMembersInjector.injectMembers(followActivity);
  }

  @Override
  public void inject(ProblemArticleListActivity problemArticleListActivity) {
    problemArticleListActivityMembersInjector.injectMembers(problemArticleListActivity);
  }

  @Override
  public void inject(ArticleListActivity articleListActivity) {
    articleListActivityMembersInjector.injectMembers(articleListActivity);
  }

  @Override
  public void inject(ProblemSubmitActivity problemSubmitActivity) {
    problemSubmitActivityMembersInjector.injectMembers(problemSubmitActivity);
  }

  @Override
  public void inject(ArticleDetailsActivity articleDetailsActivity) {
    articleDetailsActivityMembersInjector.injectMembers(articleDetailsActivity);
  }

  @Override
  public void inject(QAndADetailsActivity qAndADetailsActivity) {
    qAndADetailsActivityMembersInjector.injectMembers(qAndADetailsActivity);
  }

  @Override
  public void inject(PayCommunityOrderActivity payCommunityOrderActivity) {
    payCommunityOrderActivityMembersInjector.injectMembers(payCommunityOrderActivity);
  }

  @Override
  public void inject(PayZearActivity payZearActivity) {
    payZearActivityMembersInjector.injectMembers(payZearActivity);
  }

  /**
   * Holds the one module this component needs. A builder can be reused, and each build call
   * creates a new component with its own cached Activity provider, so activities injected through
   * different components do not share that Activity.
   */
  public static final class Builder {
    private ActivityModule module;

    private Builder() {
    }

    /**
     * Fails fast with IllegalStateException when activityModule was never called, instead of failing
     * later inside a factory.
     */
    public ActivityComponent build() {
      if (module == null) {
        // For example, the message reads com.lib.framework.di.module.ActivityModule must be set,
        // naming the module by its canonical class name.
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Preconditions.checkNotNull rejects a null module right away. Calling this again replaces the
     * earlier module, and only the module held when build runs is used.
     */
    public Builder activityModule(ActivityModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
