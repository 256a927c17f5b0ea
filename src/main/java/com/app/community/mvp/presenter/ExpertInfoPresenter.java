/*
 * Drives the doctor detail screen. loadDoctorDetails fetches the doctor record and page 1 of that
 * doctor's evaluations together, rebuilds the adapter with a header row and an evaluation row,
 * stores the doctor in doctorInfo and then starts paging. loadPage appends article rows below
 * those rows and keeps them when page 1 is reloaded. toggleFavorite reads and updates doctorInfo's
 * favorites id to follow or unfollow; on unfollow it broadcasts the doctor id so the follow list
 * can drop that doctor. Doctor id and type are read from OverallDataSingleton, so they must be set
 * before any request.
 */
package com.app.community.mvp.presenter;

import android.text.TextUtils;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.community.R;
import com.app.community.bean.ArticleModel;
import com.app.community.bean.EvaluateModel;
import com.app.community.http.CommunityService;
import com.app.community.item.ArticleItem;
import com.app.community.item.EvaluateEmptyItem;
import com.app.community.item.ExpertInfoEvaluateItem;
import com.app.community.item.ExpertInfoItem;
import com.app.community.mvp.RxPresenterByPaging;
import com.app.community.mvp.contract.ExpertInfoView;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.http.interfaces.RxErrorActionByPaging;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.framework.utils.T;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.framework.xInterface.IIsErrorView;
import com.lib.framework.xInterface.IIsNetErrorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * 专家详情：加载医生信息、评价和文章，并处理关注/取消关注
 */

public class ExpertInfoPresenter extends RxPresenterByPaging<ExpertInfoView> {
    /**
     * Filled by ARouter.inject in the constructor through the CommunityService provider; every
     * request in this class goes through it.
     */
    @Autowired
    CommunityService communityService;

    /**
     * Set only when both detail requests succeed, and read by toggleFavorite and getDoctorInfo; it
     * stays null until then.
     */
    private DoctorInfoModel doctorInfo;

    @Inject
    public ExpertInfoPresenter() {
        ARouter.getInstance().inject(this);
    }

    public void loadDoctorDetails() {
        // zip emits once, after the details request and the page-1 evaluation request have each
        // produced a result; if either fails, the error handler runs and nothing is combined.
        addSubscription(
                Observable.zip(
                        communityService.getApiService().getDoctorInfo("get_doctor_details", new Ason().put("doctor_id", OverallDataSingleton.getInstance().get("Doctor_Id"))
                                .put("type", OverallDataSingleton.getInstance().get("Doctor_type")).toString()).compose(RxUtil.handleResult()).compose(RxUtil.applySchedulers()),
                        communityService.getApiService().getEvaluates("get_doctor_comment", new Ason().put("doctor_id", OverallDataSingleton.getInstance().get("Doctor_Id"))
                                .put("type", OverallDataSingleton.getInstance().get("Doctor_type"))
                                .put("page", 1).toString()).compose(RxUtil.handleResult()).compose(RxUtil.applySchedulers()),
                        new Func2<DoctorInfoModel, List<EvaluateModel>, DoctorInfoModel>() {
                            @Override
                            public DoctorInfoModel call(DoctorInfoModel doctorInfoModel, List<EvaluateModel> evaluate) {
                                // Stored here, before the view sees it, so toggleFavorite and
                                // getDoctorInfo already work when the screen shows the doctor.
                                ExpertInfoPresenter.this.doctorInfo = doctorInfoModel;

                                // Clearing first makes a reload replace the header and evaluation
                                // rows instead of duplicating them; the header row comes first and
                                // the evaluation row second, above any articles added later.
                                adapter.clearItems();
                                adapter.addItem(new ExpertInfoItem(doctorInfoModel, adapter));
                                adapter.addItem(new ExpertInfoEvaluateItem(evaluate, doctorInfoModel.getNickname()));
                                return doctorInfoModel;
                            }
                        })
                        .compose(RxUtil.applySchedulers())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                // Shows the loading state as soon as the subscription starts,
                                // before either result arrives.
                                view.showState("LOADING");
                            }
                        })
                        .subscribe(new Action1<DoctorInfoModel>() {
                            @Override
                            public void call(DoctorInfoModel doctorInfoModel) {
                                // The combiner changed the item list without notifying the
                                // adapter, so one full refresh is issued here.
                                adapter.notifyDataSetChanged();

                                view.showDoctorInfo(doctorInfoModel);

                                // firstLoad, inherited from RxPresenterByPaging, runs only after
                                // the header rows are in place, so loadPage's page-1 clear has
                                // those rows to keep.
                                firstLoad();
                            }
                        }, new RxErrorAction(new IIsErrorView() {
                        }, new IIsNetErrorView() {
                            @Override
                            public void showNetError() {
                                T.showToast("网络错误!");
                                // After a network failure the screen falls back to the empty state
                                // once the toast is shown.
                                view.showState("EMPTY");
                            }
                        }))
        );
    }

    @Override
    public void loadPage(final int page) {
        // Calls the paging base first, then requests this page of the doctor's articles by page
        // number and doctor id.
        super.loadPage(page);

        addSubscription(
                communityService.getApiService().getArticles("get_article",
                        new Ason().put("page", page)
                                .put("doctor_id", OverallDataSingleton.getInstance().get("Doctor_Id"))
                                .toString())
                        .compose(RxUtil.handleResult())
                        .compose(RxUtil.applySchedulers())
                        .doOnNext(new Action1<List<ArticleModel>>() {
                            @Override
                            public void call(List<ArticleModel> articleModels) {
                                checkEmpty(articleModels);
                            }

                            void checkEmpty(List<ArticleModel> articleModels) {
                                // A missing or empty first page adds one placeholder row and
                                // clears refreshing; an empty later page adds nothing.
                                if (page == 1 && (articleModels == null || articleModels.size() == 0)) {
                                    adapter.addItem(new EvaluateEmptyItem());
                                    refreshing = false;
                                }
                            }
                        })
                        .compose(RxUtil.applySchedulers())
                        .flatMap(new Func1<List<ArticleModel>, Observable<List<ArticleItem>>>() {
                            @Override
                            public Observable<List<ArticleItem>> call(List<ArticleModel> articleModels) {
                                // This runs after checkEmpty, so the placeholder layout must be
                                // among the kept layouts or the row just added would be cleared at
                                // once; all earlier article rows are removed.
                                if (page == 1) {
                                    // 保留头部信息、评价及空视图，只清除文章
                                    adapter.clearItemsByExclude(new ArrayList<Integer>() {{
                                        add(R.layout.layout_expert_info_item);
                                        add(R.layout.layout_expert_info_evaluate);
                                        add(R.layout.layout_evaluate_empty);
                                    }});
                                }

                                // Each article becomes a row that is appended as it passes, and
                                // toList gathers them so that only their count moves on.
                                return Observable.from(articleModels)
                                        .map(new Func1<ArticleModel, ArticleItem>() {
                                            @Override
                                            public ArticleItem call(ArticleModel articleModel) {
                                                return toItem(articleModel);
                                            }

                                            ArticleItem toItem(ArticleModel articleModel) {
                                                return new ArticleItem(articleModel, adapter);
                                            }
                                        })
                                        .doOnNext(new Action1<ArticleItem>() {
                                            @Override
                                            public void call(ArticleItem articleItem) {
                                                addArticle(articleItem);
                                            }

                                            void addArticle(ArticleItem item) {
                                                adapter.addItem(item);
                                            }
                                        })
                                        .toList();
                            }
                        })
                        .compose(RxUtil.applySchedulers())
                        .map(list -> ((List) list).size())
                        .subscribe(new Action1<Integer>() {
                            @Override
                            public void call(Integer integer) {
                                // The count is the number of article rows added for this page: for
                                // example, 10 articles on page 2 append 10 rows and report 10.
                                // Failures go to RxErrorActionByPaging, which is given this
                                // presenter.
                                onItemsLoaded(integer);
                            }
                        }, new RxErrorActionByPaging(this))
        );
    }

    public void toggleFavorite() {
        // Requires doctorInfo from a successful loadDoctorDetails. An empty favorites id means the
        // doctor is not followed yet, so this call follows; otherwise it unfollows.
        if (TextUtils.isEmpty(doctorInfo.getFavorites_id())) {
            //添加收藏
            addSubscription(
                    communityService.getApiService().getTextByParam("add_favorites", new Ason().put("target_id", doctorInfo.getDoctor_id())
                            .put("type", OverallDataSingleton.getInstance().get("Doctor_type")).toString())
                            .compose(RxUtil.handleResult())
                            .compose(RxUtil.applySchedulers())
                            .subscribe(new Action1<String>() {
                                @Override
                                public void call(String s) {
                                    onFavoriteAdded(s);
                                }

                                void onFavoriteAdded(String result) {
                                    T.showToast("关注成功");
                                    // Keeps the server's new favorites id so that the next toggle
                                    // takes the unfollow branch and sends this id.
                                    doctorInfo.setFavorites_id(new Ason(result).getString("favorites_id"));
                                    view.showFollowState(false);
                                }
                            }, new RxErrorAction())
            );

        } else {
            //删除收藏
            addSubscription(
                    communityService.getApiService().getTextByParam("del_favorites", new Ason().put("favorites_id", doctorInfo.getFavorites_id()).toString())
                            .compose(RxUtil.handleResult())
                            .compose(RxUtil.applySchedulers())
                            .subscribe(new Action1<String>() {
                                @Override
                                public void call(String s) {
                                    onFavoriteCanceled(s);
                                }

                                void onFavoriteCanceled(String result) {
                                    T.showToast("取消关注");

                                    // Broadcasts the doctor id on the key FollowPresenter listens
                                    // to, so FollowPresenter removes that doctor's row from its
                                    // list.
                                    rxManager.post("ExpertInfoPresenter_del_favorites", doctorInfo.getDoctor_id());
                                    // Clearing the id sends the next toggle back to the follow
                                    // branch.
                                    doctorInfo.setFavorites_id(null);
                                    view.showFollowState(true);
                                }
                            }, new RxErrorAction())
            );
        }
    }

    public DoctorInfoModel getDoctorInfo() {
        return doctorInfo;
    }
}
