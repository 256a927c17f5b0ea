/*
 * Shows the images attached to one order, read-only. initData reads the "order_id" extra and
 * either asks the injected presenter to load images or switches the state layout to "ERROR". The
 * presenter answers through the VisionDocumentImageView callbacks showState and showImages. The
 * state layout's refresh click reruns the same load, so a retry after an error takes the same path
 * as the first attempt. loadOrderData dereferences presenter, which is set by the injection in
 * initView.
 */
package com.app.vision.ui.vision;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.vision.R;
import com.app.vision.base.BaseDi2Activity;
import com.app.vision.databinding.ActivityDocumentImageInfoBinding;
import com.app.vision.mvp.contract.VisionDocumentImageView;
import com.app.vision.mvp.presenter.VisionDocumentImagePresenter;
import com.app.vision.ui.PhotoViewViewPageActivity;
import com.pribevia.statelayout.StateLayout;
import com.lib.view.CustomTitleBar;
import com.lib.view.imageselector.ImageBean;
import com.lib.view.imageselector.ImageUploadView;

import java.util.List;

@Route(path = "/vision/VisionDocumentImageInfoActivity")
public class VisionDocumentImageInfoActivity extends BaseDi2Activity<VisionDocumentImagePresenter, ActivityDocumentImageInfoBinding> implements VisionDocumentImageView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_document_image_info;
    }

    @Override
    protected void initView() {
        createActivityComponent().injectVisionDocumentImageInfoActivity(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        loadOrderData();
        initListeners();
    }

    /**
     * 加载订单数据
     */
    private void loadOrderData() {
        // TextUtils.isEmpty is true for both a missing (null) extra and an empty string, so in
        // both cases no request is made and only the error state is shown.
        String order_id = getIntent().getStringExtra("order_id");
        if (TextUtils.isEmpty(order_id)) {
            showState("ERROR");
        } else {
            presenter.loadImages(order_id);
        }
    }

    /**
     * 初始化
     */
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
                loadOrderData();
            }
        });
    }

    @Override
    public void showState(String message) {
        binding.stateLayout.showState(message);
    }

    @Override
    public void showImages(List<ImageBean> imageBeans) {
        binding.imageUploadView.addImageData(imageBeans);
        // With the delete icons hidden, the upload view is used only to display images.
        binding.imageUploadView.showDelectIcon(false);
        // A thumbnail tap passes the tapped list and its index to openPhotoPreview, which opens
        // the full-screen pager at that position.
        binding.imageUploadView.setIgotoPhotos(new ImageUploadView.IgotoPhotos() {
            @Override
            public void gotoPhotos(List listitems, int position) {
                openPhotoPreview(listitems, position);
            }
        });
    }

    /**
     * 打开图片预览
     */
    void openPhotoPreview(List listitems, int position) {
        // String.valueOf turns a null tag into the text "null" instead of throwing.
        String showPhotoTag = String.valueOf(binding.imageUploadView.getTag());
        PhotoViewViewPageActivity.start(this, listitems, position, showPhotoTag, false);
    }
}
