/*
 * Loads one article's details for a doctor and shows them: the image list is turned into adapter
 * rows first, then the view gets the content state and the model, which is kept in article.
 * likeArticle uses that stored model to send one like and redraws the details with the updated
 * count. The adapter is created once in the constructor and handed to the view when it attaches.
 */
package com.app.community.mvp.presenter;

import android.text.TextUtils;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.community.bean.ArticleDetailsModel;
import com.app.community.http.CommunityService;
import com.app.community.item.ArticleImageItem;
import com.app.community.mvp.contract.ArticleDetailsView;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.framework.xInterface.IIsErrorView;
import com.lib.framework.xInterface.IIsNetErrorView;
import com.lib.view.adapter.MultiTypeAdapter;
import com.lib.view.imageselector.ImageBean;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class ArticleDetailsPresenter extends RxPresenter<ArticleDetailsView> {

    @Inject
    public ArticleDetailsPresenter() {
        // Lets ARouter fill the @Autowired communityService, which every request below uses.
        ARouter.getInstance().inject(this);
        adapter = new MultiTypeAdapter();
    }

    @Autowired
    CommunityService communityService;

    private ArticleDetailsModel article;
    /**
     * Created in the constructor, so it exists before the view attaches.
     */
    private MultiTypeAdapter adapter;

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        view.setAdapter(adapter);
    }

    public void loadDetails(String article_id , String doctor_id) {
        // The loading screen stays until the content or no-network state replaces it.
        view.showState("LOADING");
        // Sends doctor_id and article_id as one JSON string under the get_article_detail action.
        addSubscription(communityService.getApiService().getArticleDetails("get_article_detail", new Ason()
                .put("doctor_id", doctor_id)
                .put("article_id", article_id).toString())
                .compose(RxUtil.handleResult())
                .compose(RxUtil.applySchedulers())
                .doOnNext(new Action1<ArticleDetailsModel>() {
                    @Override
                    public void call(ArticleDetailsModel details) {
                        // doOnNext runs before the subscriber below, so image rows are added
                        // before the details are shown.
                        onArticleLoaded(details);
                    }

                    public void onArticleLoaded(ArticleDetailsModel details) {
                        showImages(details);
                    }
                })
                .subscribe(new Action1<ArticleDetailsModel>() {
                    @Override
                    public void call(ArticleDetailsModel details) {
                        showArticle(details);
                    }

                    public void showArticle(ArticleDetailsModel details) {
                        view.showState("CONTENT");
                        // The model is kept for likeArticle; until this runs, likes are ignored.
                        article = details;
                        view.showDetails(details);
                    }
                }, new RxErrorAction(new IIsErrorView() {
                }, new IIsNetErrorView() {
                    @Override
                    public void showNetError() {
                        view.showState("NOT_NETWORK");
                    }
                })));
    }

    /**
     * With no images (null or empty list) the view is told to hide them; otherwise each ImageBean
     * becomes a row holding the adapter and the full image list, rows are added one by one, and a
     * single notifyDataSetChanged follows once toList has collected them all.
     */
    private void showImages(final ArticleDetailsModel model) {
        if (model.getImages() == null || model.getImages().size() == 0) {
            view.showNoImages();
        } else {
            Observable.from(model.getImages())
                    .map(new Func1<ImageBean, ArticleImageItem>() {
                        @Override
                        public ArticleImageItem call(ImageBean bean) {
                            return toItem(bean);
                        }

                        public ArticleImageItem toItem(ImageBean bean) {
                            return new ArticleImageItem(bean, adapter, model.getImages());
                        }
                    })
                    .doOnNext(new Action1<ArticleImageItem>() {
                        @Override
                        public void call(ArticleImageItem items) {
                            addImageItem(items);
                        }

                        public void addImageItem(ArticleImageItem item) {
                            adapter.addItem(item);
                        }
                    })
                    .toList()
                    .subscribe(new Action1<List<ArticleImageItem>>() {
                        @Override
                        public void call(List<ArticleImageItem> items) {
                            onImagesAdded(items);
                        }

                        public void onImagesAdded(List<ArticleImageItem> images) {
                            // One redraw after all rows, e.g. three images give three addItem
                            // calls and one notify.
                            adapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    /**
     * Does nothing until details have loaded; a non-empty likes_id counts as already liked and
     * only shows a toast.
     */
    public void likeArticle() {
        if (article != null) {
            if (!TextUtils.isEmpty(article.getLikes_id())) {
                com.lib.framework.utils.T.showToast("\u60a8\u5df2\u7ecf\u70b9\u8d5e\u4e86!");
            } else {
                addSubscription(communityService.getApiService().getTextByParam("add_likes", new Ason()
                        .put("article_id", article.getArticle_id()).toString())
                        .compose(RxUtil.handleResult())
                        .compose(RxUtil.applySchedulers())
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String s) {
                                onLikeSuccess(s);
                            }

                            public void onLikeSuccess(String response) {
                                // The response is parsed as JSON for the new likes_id; the count
                                // goes up by one, e.g. 4 to 5, and the details are redrawn.
                                Ason like = new Ason(response);
                                article.setLikes_id(like.getString("likes_id"));
                                article.setLikes_count(article.getLikes_count() + 1);
                                view.showDetails(article);
                            }
                        }, new RxErrorAction()));
            }
        }
    }

    /**
     * Null until the first successful load.
     */
    public ArticleDetailsModel getArticle() {
        return article;
    }
}
