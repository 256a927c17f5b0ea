/*
 * Loads pages of articles for a set of question tags into the base class's adapter. updateTags
 * stores the tags in a shared CurrencyData and starts the first load. Each loadPage writes its
 * page into the same object and posts it as JSON. It then turns each ArticleModel into an
 * ArticleItem and reports the count to onItemsLoaded.
 */
package com.app.community.mvp.presenter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.community.bean.ArticleModel;
import com.app.community.bean.CurrencyData;
import com.app.community.bean.TagsModel;
import com.app.community.http.CommunityService;
import com.app.community.item.ArticleItem;
import com.app.community.mvp.RxPresenterByPaging;
import com.app.community.mvp.contract.ProblemArticleListView;
import com.lib.framework.http.interfaces.RxErrorActionByPaging;
import com.lib.framework.utils.rxandroid.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ProblemArticleListPresenter extends RxPresenterByPaging<ProblemArticleListView> {

    @Autowired
    CommunityService communityService;
    /**
     * Request body shared by every page load. It holds the latest tags and the page being
     * requested.
     */
    private CurrencyData currencyData;

    @Inject
    public ProblemArticleListPresenter() {
        ARouter.getInstance().inject(this);
        currencyData = new CurrencyData();

    }

    public void updateTags(List<TagsModel> tags_info) {
        // The tags are stored even when they are null or empty, but then no load starts and the
        // adapter is left as it is.
        currencyData.tags_info = tags_info;
        if (tags_info == null || tags_info.size() == 0) {
            return;
        }
        super.firstLoad();
    }

    @Override
    public void loadPage(int page) {
        super.loadPage(page);
        // The page is set before serialising so the JSON carries it. The tags come from the last
        // updateTags call.
        currencyData.page = page;
        addSubscription(communityService.getApiService()
                .getArticleList("get_question_tags_article", JSON.toJSONString(currencyData))
                .compose(RxUtil.handleResult())
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.applySchedulers())
                .flatMap(list -> {
                    // Page 1 clears the adapter so a fresh load replaces the old articles. A page
                    // of 5 articles then reports onItemsLoaded(5).
                    if (page == 1) {
                        adapter.clearItems();
                    }
                    return Observable.from((List) list)
                            .map(o -> new ArticleItem((ArticleModel) o, adapter))
                            .doOnNext(o -> adapter.addItem((ArticleItem) o))
                            .toList();
                })
                .map(list -> ((List) list).size())
                .subscribe(o -> onItemsLoaded((Integer) o), new RxErrorActionByPaging(this)));
    }
}
