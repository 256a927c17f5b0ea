/*
 * Shows a record's images and lets the user preview, delete and upload them through an image
 * upload view, backed by Vision2Presenter. initView injects the presenter and subscribes to the
 * host activity's edit, save and edit-end events; initData then fills the view from the arguments,
 * wires photo preview and registers a local receiver for "DelectImage". The presenter reads the
 * view's lists through the getters and answers through onImagesAdded or onImagesModified, which
 * hide the delete icons and replace the adapter contents with the returned list.
 */
package com.app.vision.ui.vision.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.app.vision.R;
import com.app.vision.base.BaseDi2Fragment;
import com.app.vision.databinding.FragmentVisionImageDetailsBinding;
import com.app.vision.mvp.contract.VisionImageView;
import com.app.vision.mvp.presenter.Vision2Presenter;
import com.app.vision.ui.PhotoViewViewPageActivity;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.framework.utils.T;
import com.lib.view.help.DialogHelp;
import com.lib.view.imageselector.ImageBean;

import java.util.List;

/**
 * 上传图片页面
 */

public class VisionImageDetailsFragment extends BaseDi2Fragment<Vision2Presenter, FragmentVisionImageDetailsBinding> implements VisionImageView {
    /**
     * Kept as a field so onDestroyView unregisters from the same manager that loadImageData
     * registered with.
     */
    private LocalBroadcastManager localBroadcastManager;

    /**
     * Handles single-image deletions sent as local broadcasts; the ImageBean travels as the "data"
     * parcelable extra.
     */
    private BroadcastReceiver imageDeleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            if (intent.getAction().equals("DelectImage")) {
                // The removal touches the bound view, so it is posted to the activity's UI thread.
                _mActivity.runOnUiThread(() -> deleteImage(intent));
            }
        }

        void deleteImage(Intent intent) {
            binding.imageUploadView.delectPhoto((ImageBean) intent.getParcelableExtra("data"));
        }
    };

    public static VisionImageDetailsFragment newInstance(String data, boolean noModified) {
        VisionImageDetailsFragment fragment = new VisionImageDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("no_modified", noModified);
        bundle.putString("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vision_image_details;
    }

    @Override
    protected void initView() {
        // Injection has to come first because the next three lines already use presenter.
        createFragmentComponent().injectVisionImageDetailsFragment(this);
        // The edit event carries a Boolean that shows or hides the delete icons; save only
        // refreshes, while edit-end hides the icons and then refreshes.
        presenter.rxManager.on("VisionDetails2Activity_Edit", o -> onDeleteIconToggle(o));
        presenter.rxManager.on("VisionDetails2Activity_Save", o -> onSaveEvent(o));
        presenter.rxManager.on("VisionDetails2Activity_Edit_End", o -> onEditEnd(o));
    }

    void onDeleteIconToggle(Object o) {
        binding.imageUploadView.showDelectIcon((Boolean) o);
    }

    void onSaveEvent(Object o) {
        presenter.refresh(_mActivity);
    }

    void onEditEnd(Object o) {
        binding.imageUploadView.showDelectIcon(false);
        presenter.refresh(_mActivity);
    }

    @Override
    protected void initData(Bundle bundle) {
        loadImageData();
        setupGotoPhotos();
        setupTag();
    }

    private void setupGotoPhotos() {
        boolean noModified = getArguments().getBoolean("no_modified");
        // noModified is read once here and captured, so every preview opened from this view uses
        // the value given to newInstance.
        binding.imageUploadView.setIgotoPhotos((list, pageSise) -> gotoPhotos(noModified, list, pageSise));
    }

    void gotoPhotos(boolean noModified, List list, int pageSise) {
        PhotoViewViewPageActivity.start(_mActivity, list, pageSise, null, noModified);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is handed to the upload view unfiltered.
        binding.imageUploadView.onActivityResult(requestCode, resultCode, data);
    }

    private void setupTag() {
        binding.imageUploadView.setTag(4);
    }

    private void loadImageData() {
        // The stored value must be a Boolean under this key, since the cast unboxes it. True
        // starts the view empty with delete icons shown; false parses the "data" JSON argument
        // into ImageBean items and shows them with icons hidden.
        boolean isFirst = (boolean) OverallDataSingleton.getInstance().get("IS_THE_CURRENT_PAGE_NEW_OR_LOADED");
        binding.imageUploadView.showDelectIcon(isFirst);
        if (!isFirst) {
            List list = JSON.parseArray(getArguments().getString("data"), ImageBean.class);
            binding.imageUploadView.addImageData(list);
        }

        localBroadcastManager = LocalBroadcastManager.getInstance(_mActivity); //获取实例
        localBroadcastManager.registerReceiver(imageDeleteReceiver, new IntentFilter("DelectImage"));
    }

    @Override
    public void onDestroyView() { //注销掉接收器
        super.onDestroyView();
        // Without this the manager would keep calling a receiver whose handler touches a destroyed
        // view binding.
        localBroadcastManager.unregisterReceiver(imageDeleteReceiver);
    }

    @Override
    public void onImagesAdded(List<ImageBean> list) {
        T.showToast("上传成功!");
        binding.imageUploadView.showDelectIcon(false);
        binding.imageUploadView.getAdapter().setAll(list);
        // Unlike onImagesModified, a successful add also closes the host activity.
        _mActivity.finish();
    }

    /**
     * These lists are read from the upload view at call time, so they reflect every edit made
     * since the screen opened.
     */
    @Override
    public List<ImageBean> getDeletedImages() {
        return binding.imageUploadView.getBlendDelecte();
    }

    @Override
    public List<ImageBean> getUploadImages() {
        return binding.imageUploadView.getBlendData();
    }

    @Override
    public void onImagesModified(List<ImageBean> list) {
        T.showToast("上传成功!");
        binding.imageUploadView.showDelectIcon(false);
        binding.imageUploadView.getAdapter().setAll(list);
    }

    @Override
    public void hideLoading() {
        DialogHelp.init().hide();
    }

    @Override
    public void showMessage(String message) {
        // The dialog is built and shown on the UI thread whichever thread calls this.
        _mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogHelp.init().show(new DialogHelp.Builder(_mActivity).setMsg(message));
            }
        });
    }

    @Override
    public List<ImageBean> getAllImages() {
        return binding.imageUploadView.getAllData();
    }
}
