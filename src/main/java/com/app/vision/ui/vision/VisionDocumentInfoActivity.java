/*
 * Shows the details of one vision document. The "data" extra holds the document id, which goes to
 * the injected presenter, and an empty id shows the error state instead. The presenter returns the
 * document through showDocumentInfo, which stores it in the layout binding. The click handlers
 * then read the document back from the binding and route to other screens by its order id.
 * Refreshing the state layout repeats the load.
 */
package com.app.vision.ui.vision;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.vision.R;
import com.app.vision.base.BaseDi2Activity;
import com.app.vision.bean.VisionDocumentBean;
import com.app.vision.databinding.ActivityVisionDocumentInfoBinding;
import com.app.vision.mvp.contract.VisionDocumentInfoView;
import com.app.vision.mvp.presenter.VisionDocumentInfoPresenter;
import com.pribevia.statelayout.StateLayout;
import com.lib.framework.utils.T;
import com.lib.view.CustomTitleBar;
import com.lib.view.imageselector.ImageBean;

import java.util.List;

/**
 * 视光档案详细信息
 */
@Route(path = "/vision/VisionDocumentInfoActivity")
public class VisionDocumentInfoActivity extends BaseDi2Activity<VisionDocumentInfoPresenter, ActivityVisionDocumentInfoBinding>
        implements VisionDocumentInfoView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vision_document_info;
    }

    @Override
    protected void initView() {
        createActivityComponent().injectVisionDocumentInfoActivity(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        loadData();
        initListeners();
    }

    private void loadData(){
        // The document id travels under the generic key "data", not a descriptive name.
        String docId = getIntent().getStringExtra("data");
        if(TextUtils.isEmpty(docId)){
            binding.stateLayout.showState("ERROR");
        }else{
            presenter.loadDocumentInfo(docId);
        }
    }

    private void initListeners(){
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
        binding.stateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                loadData();
            }
        });
    }

    @Override
    public void showState(String message) {
        binding.stateLayout.showState(message);
    }

    public void onClickByImage(View view) {
        List<ImageBean> images = binding.getDocument().getImages();
        // The image screen is opened with the document's order id, not its document id, because
        // that screen loads the images itself from the order id. A null or empty image list shows
        // a toast instead.
        if (images != null && images.size() != 0) {
            ARouter.getInstance().build("/vision/VisionDocumentImageInfoActivity").withString("order_id", binding.getDocument().getOrder_id()).navigation();
        } else T.showToast("暂无图片");
    }

    public void onClickByOrder(View view) {

        // The order details screen also takes the order id under the key "data".
        ARouter.getInstance().build("/business/OrderOptometryDetailsActivity").withString("data",binding.getDocument().getOrder_id()).navigation();


    }

    @Override
    public void showDocumentInfo(VisionDocumentBean bean) {
        // The binding is the only place the document is kept, so the click handlers read it from
        // there.
        binding.setDocument(bean);
    }
}
