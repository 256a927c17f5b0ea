/*
 * Shows a shop's details: a header built from three controllers, a list whose adapter the
 * presenter supplies, and a favorite toggle. initView injects the presenter, reads the "shopinfo"
 * id and builds the header. initData wires the listeners and starts the first load. The presenter
 * then calls back through setAdapter, showShop, showComments and the state methods. favoritesId is
 * the state the favorite toggle depends on: showShop, onFavoriteAdded and onFavoriteRemoved keep
 * it and the binding's collected flag in step.
 */
package com.app.business.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.business.R;
import com.app.business.base.BaseDi2Activity;
import com.app.business.bean.CommentInfoModel;
import com.app.business.bean.ShopModel;
import com.app.business.databinding.ActivityBusinessDetailsBinding;
import com.app.business.mvp.contract.BusinessIndexDetailsView;
import com.app.business.mvp.presenter.BusinessDetailsPresenter2;
import com.app.business.ui.view.BusinessCommentController;
import com.app.business.ui.view.BusinessInfo2Controller;
import com.app.business.ui.view.BusinessInfoController;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;
import com.lib.framework.IC;
import com.lib.view.adapter.MultiTypeAdapter;
import com.pribevia.statelayout.StateLayout;

import java.util.List;

/**
 * 商家详情: 商家信息, 用户评论, 相关商家
 */
@Route(path = "/business/BusinessIndexDetailsActivity")
public class BusinessIndexDetailsActivity extends BaseDi2Activity<BusinessDetailsPresenter2, ActivityBusinessDetailsBinding>
        implements BusinessIndexDetailsView {

    /**
     * Read once from the "shopinfo" extra; every reload, favorite add and comment lookup uses it.
     */
    private String shopId;
    /**
     * Set while the shop is in the user's favorites; removing a favorite needs this id.
     */
    private String favoritesId;
    private BusinessInfoController infoController;
    /** the service tags, introduction and opening hours */
    private BusinessInfo2Controller info2Controller;
    private BusinessCommentController commentController;
    private LinearLayout headerLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_details;
    }

    @Override
    protected void initView() {
        // Injection must come first, because the presenter is not set until this call.
        createComponent().inject(this);
        // the header goes into the list when the presenter attaches, before initData
        shopId = getIntent().getStringExtra("shopinfo");
        // Must run here and not in initData, so that headerLayout exists before setAdapter adds it
        // to the list.
        initControllers();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initListeners();
        // Pull-to-refresh and the state layout's retry both call this same load with the same
        // arguments.
        presenter.loadShopDetails(shopId, true);
    }

    private void initControllers() {
        // The controllers add their views to this one vertical layout, so the header shows, top to
        // bottom, shop info, then comments, then the service tags, introduction and hours.
        headerLayout = new LinearLayout(activity);
        headerLayout.setOrientation(LinearLayout.VERTICAL);
        infoController = new BusinessInfoController(activity);
        infoController.initView(headerLayout);
        commentController = new BusinessCommentController(activity);
        commentController.initView(headerLayout);
        info2Controller = new BusinessInfo2Controller(activity);
        info2Controller.initViews(headerLayout);
        // The comment controller needs the shop id; the other controllers get their data later in
        // showShop.
        commentController.setTargetId(shopId);
    }

    private void initListeners() {
        binding.includedBinding.leftButton.setOnClickListener(v -> finish());
        binding.includedBinding.flLayout.setOnClickListener(v -> onCollectClick());
        binding.recyclerView.setOnRefreshListener(() -> presenter.loadShopDetails(shopId, true));
        binding.stateLayout.setRefreshListener(() -> presenter.loadShopDetails(shopId, true));
    }

    /**
     * 关注或取消关注
     */
    void onCollectClick() {
        // An empty or null id means the shop is not a favorite, so the click adds it. Otherwise
        // the click removes it using the stored id.
        if (TextUtils.isEmpty(favoritesId)) {
            presenter.addFavorite(shopId);
        } else {
            presenter.removeFavorite(favoritesId);
        }
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        // Wrapping the presenter's adapter lets the shared header sit above its items. Load-more
        // is off, so the list only grows through refresh.
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        lRecyclerViewAdapter.addHeaderView(headerLayout);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(lRecyclerViewAdapter);
        binding.recyclerView.setLoadMoreEnabled(false);
    }

    @Override
    public void onPageLoaded(int loadCount) {
        // Ends the refresh, passing on the number of items loaded.
        binding.recyclerView.refreshComplete(loadCount);
    }

    @Override
    public void showState(String type) {
        binding.stateLayout.showState(type);
    }

    @Override
    public void showFooter(@IC.showStateView String type) {
        binding.recyclerView.showStataRecyclerView(type);
    }

    /**
     * 关注成功, 收到关注的ID
     */
    @Override
    public void onFavoriteAdded(String favoritesId) {
        this.favoritesId = favoritesId;
        binding.setCollected(true);
    }

    @Override
    public void showShop(ShopModel model) {
        // The server's favorite id decides both the toggle state and what the next click does. An
        // empty id shows the shop as not collected.
        favoritesId = model.getFavorites_id();
        binding.includedBinding.title.setText(model.getShop_name());
        binding.setCollected(!TextUtils.isEmpty(favoritesId));
        infoController.setData(model);
        info2Controller.setData(model);
    }

    @Override
    public void showLayoutState(StateLayout.State state) {
        binding.stateLayout.showState(state.name());
    }

    @Override
    public void showComments(List<CommentInfoModel> models) {
        // A null or empty list shows the comment controller's empty state rather than an empty
        // section.
        if (models == null || models.size() == 0) {
            commentController.showEmptyState();
        } else {
            commentController.setData(models);
        }
    }

    /**
     * 取消关注成功
     */
    @Override
    public void onFavoriteRemoved() {
        // Clearing the id makes the next click add the shop again.
        favoritesId = null;
        binding.setCollected(false);
        // 收藏列表据此移除该商家
        presenter.rxManager.post("BUSINESSINDEXDETAILS_CANCE_FAVORITES", shopId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The comment controller is released after the base teardown, on every destroy.
        commentController.release();
    }
}
