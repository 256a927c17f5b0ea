/*
 * Declares the activity-scoped Dagger component that injects twelve activities, covering settings,
 * personal information, attribute editing, news and messages, feedback, recommenders and the
 * wallet. Each inject method fills the fields of one activity type, and DaggerActivityComponent
 * supplies them.
 */
package hc.ttsl.app.home.di.component;

import com.lib.framework.di.scope.ActivityScope;

import dagger.Component;

import hc.ttsl.app.home.ui.news.MajorMsgActivity;
import hc.ttsl.app.home.ui.news.NewsIndexActivity;
import hc.ttsl.app.home.ui.news.NoticeMsgActivity;
import hc.ttsl.app.home.ui.news.VisionMsgActivity;
import hc.ttsl.app.home.ui.personalcenter.FeedbackActivity;
import hc.ttsl.app.home.ui.personalcenter.ModifyAttributeActivity;
import hc.ttsl.app.home.ui.personalcenter.PersonalInformationActivity;
import hc.ttsl.app.home.ui.personalcenter.RecommenderActivity;
import hc.ttsl.app.home.ui.personalcenter.RecommenderConfirmActivity;
import hc.ttsl.app.home.ui.personalcenter.RecommenderListActivity;
import hc.ttsl.app.home.ui.personalcenter.SetActivity;
import hc.ttsl.app.home.ui.wallet.WalletActivity;

/**
 * The scope ties the component's scoped bindings to one instance per component; the implementation
 * keeps a single cached Activity for each component.
 */
@ActivityScope
@Component
public interface ActivityComponent {
    void inject(SetActivity setActivity);

    void inject(PersonalInformationActivity personalInformationActivity);

    void inject(ModifyAttributeActivity modifyAttributeActivity);

    void inject(NewsIndexActivity newsIndexActivity);

    void inject(MajorMsgActivity majorMsgActivity);

    void inject(NoticeMsgActivity noticeMsgActivity);

    void inject(FeedbackActivity feedbackActivity);

    void inject(RecommenderConfirmActivity recommenderConfirmActivity);

    void inject(RecommenderActivity recommenderActivity);

    void inject(WalletActivity walletActivity);

    void inject(RecommenderListActivity recommenderListActivity);

    /**
     * VisionMsgActivity has its own method here, but the implementation hands it the same
     * presenter provider as MajorMsgActivity.
     */
    void inject(VisionMsgActivity visionMsgActivity);
}
