/*
 * Shows one article's details. initData reads the article id, doctor id and a type flag from the
 * launching Intent, wires the click and refresh listeners, and then asks the injected presenter to
 * load the details. The presenter calls back through the ArticleDetailsView methods to bind the
 * model, switch the state layout, install the image list adapter or hide that list. The doctor
 * header copies the loaded article's doctor id and type into a shared singleton before routing to
 * the expert page, so that click relies on the presenter already holding an article.
 */
package com.app.community.ui.expert;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.community.R;
import com.app.community.base.BaseDi2Activity;
import com.app.community.bean.ArticleDetailsModel;
import com.app.community.databinding.ActivityCommunityDetailsBinding;
import com.app.community.mvp.contract.ArticleDetailsView;
import com.app.community.mvp.presenter.ArticleDetailsPresenter;
import com.pribevia.statelayout.StateLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.view.CustomTitleBar;
import com.lib.view.adapter.MultiTypeAdapter;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * @Description 帖子详情

 */

@Route(path = "/community/ArticleDetailsActivity")
public class ArticleDetailsActivity extends BaseDi2Activity<ArticleDetailsPresenter, ActivityCommunityDetailsBinding>
        implements ArticleDetailsView {

    /**
     * Both ids are set once in readIntentExtras and reused by the state layout's retry listener,
     * so a retry reloads the same article. Either id is null if its extra was not supplied.
     */
    private String articleId, doctorId;
    private String type;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_details;
    }

    @Override
    protected void initView() {
        // Injection has to run here, before initData, because initData and every listener call
        // presenter.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The extras must be read first, because loadDetails takes articleId and doctorId from
        // them.
        readIntentExtras();
        bindListeners();
        presenter.loadDetails(articleId, doctorId);
    }

    private void readIntentExtras() {
        type = getIntent().getStringExtra("TYPE");
        // Only a "TYPE" extra equal to "home" shows detailsView; a missing (null) or any other
        // value hides it.
        binding.detailsView.setVisibility(!TextUtils.equals("home", type) ? View.GONE : View.VISIBLE);
        articleId = getIntent().getStringExtra("ARTICLE_ID");
        doctorId = getIntent().getStringExtra("DOCTOR_ID");
    }

    private void bindListeners() {
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
        RxView.clicks(binding.doctorLayout)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The route below carries no extras, so these singleton entries are the
                        // only values handed on here. getArticle() is read at click time, so this
                        // click depends on the details having loaded first.
                        OverallDataSingleton.getInstance().put("Doctor_Details", 0);
                        OverallDataSingleton.getInstance().put("Doctor_Id", presenter.getArticle().getDoctor_id());
                        OverallDataSingleton.getInstance().put("Doctor_type", presenter.getArticle().getType());
                        ARouter.getInstance().build("/community/ExpertInfoActivity").navigation();
                    }
                });

        RxView.clicks(binding.likeLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        presenter.likeArticle();
                    }
                });

        // A retry from the error or empty state repeats the full details request with the same
        // stored ids.
        binding.stateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                presenter.loadDetails(articleId, doctorId);
            }
        });
    }


    @Override
    public void showDetails(ArticleDetailsModel articleDetailsModel) {
        binding.setDetails(articleDetailsModel);
    }


    @Override
    public void showState(String state) {
        binding.stateLayout.showState(state);
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        // Auto-measuring together with disabled nested scrolling lets the list size itself to its
        // content instead of scrolling on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void showNoImages() {
        // Only the image list is hidden, and the rest of the bound details stay visible.
        binding.recyclerView.setVisibility(View.GONE);
    }
}
