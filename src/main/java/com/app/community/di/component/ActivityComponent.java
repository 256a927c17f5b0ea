/*
 * Declares the Dagger component that injects dependencies into fourteen activity types, with one
 * inject overload for each type, and DaggerActivityComponent implements it. Each overload takes a
 * concrete class, so an activity passed in is injected only with the members of that declared
 * type.
 */
package com.app.community.di.component;

import com.app.community.ui.FollowActivity;
import com.app.community.ui.expert.ArticleDetailsActivity;
import com.app.community.ui.expert.ArticleListActivity;
import com.app.community.ui.expert.EvaluateListActivity;
import com.app.community.ui.expert.ExpertInfoActivity;
import com.app.community.ui.pay.PayCommunityOrderActivity;
import com.app.community.ui.pay.PayZearActivity;
import com.app.community.ui.problem.ProblePayActivity;
import com.app.community.ui.problem.ProblemArticleListActivity;
import com.app.community.ui.problem.ProblemSubmitActivity;
import com.app.community.ui.q_a.DoctorSelectActivity;
import com.app.community.ui.q_a.QAndADetailsActivity;
import com.app.community.ui.q_a.QAndASelectActivity;
import com.app.community.ui.q_a.ReplyDetailsActivity;
import com.lib.framework.di.scope.ActivityScope;

import dagger.Component;

/**
 * The component is marked ActivityScope and its annotation lists no modules here, yet the
 * generated builder still refuses to build without an ActivityModule.
 */
@ActivityScope
@Component
public interface ActivityComponent {

    void inject(FollowActivity followActivity);

    void inject(ArticleDetailsActivity articleDetailsActivity);

    void inject(ArticleListActivity articleListActivity);

    void inject(EvaluateListActivity evaluateListActivity);

    void inject(ReplyDetailsActivity replyDetailsActivity);

    void inject(ExpertInfoActivity expertInfoActivity);

    void inject(DoctorSelectActivity doctorSelectActivity);

    void inject(ProblemSubmitActivity problemSubmitActivity);

    void inject(ProblePayActivity problePayActivity);

    void inject(ProblemArticleListActivity problemArticleListActivity);

    void inject(QAndADetailsActivity qAndADetailsActivity);

    void inject(PayCommunityOrderActivity payCommunityOrderActivity);

    void inject(PayZearActivity payZearActivity);

    void inject(QAndASelectActivity qAndASelectActivity);
}
