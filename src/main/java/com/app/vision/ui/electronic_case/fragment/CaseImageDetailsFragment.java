/*
 * Shows a case's images in four groups, plus a list of voice notes, and switches the page between
 * read mode and edit mode. initData builds the groups first. When the global flag
 * IS_THE_CURRENT_PAGE_NEW_OR_LOADED is false, it fills them from the JSON "data" argument and
 * opens read-only. Otherwise it leaves them empty and opens in edit mode. Events from the host
 * activity, arriving through presenter.rxManager, toggle editing or call presenter.upload. The
 * contract getters hand each group's current, new and deleted images back. A local "DelectImage"
 * broadcast removes one photo from the group named by its "postion" extra.
 */
package com.app.vision.ui.electronic_case.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.app.vision.R;
import com.app.vision.base.BaseDi2Fragment;
import com.app.vision.bean.CaseUaseModel;
import com.app.vision.databinding.FragmentCaseImageDetailsBinding;
import com.app.vision.mvp.contract.CaseInfoContract;
import com.app.vision.mvp.presenter.CasePresenter;
import com.app.vision.ui.PhotoViewViewPageActivity;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.framework.utils.T;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.view.adapter.MultiTypeAdapter;
import com.lib.view.help.DialogHelp;
import com.lib.view.imageselector.ImageBean;
import com.lib.view.imageselector.ImageUploadView;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

//图片详情页面
public class CaseImageDetailsFragment extends BaseDi2Fragment<CasePresenter, FragmentCaseImageDetailsBinding> implements CaseInfoContract.View {
    /**
     * Parallel to titleViews and to the cases in getImagesByIndex: 0 is optometry, 1 check, 2 old,
     * 3 doctor. Each view's index is also stored as its tag.
     */
    private List<ImageUploadView> imageUploadViews = new ArrayList<>();
    private List<View> titleViews = new ArrayList<>();
    /**
     * Holds the mode last applied by applyEditMode and is forwarded to the photo viewer.
     */
    private boolean editMode = false;

    /**
     * The data string must be JSON that parses into CaseUaseModel, because initImageGroups parses
     * it when the page is not new. notModified is stored under the key "not_modified".
     */
    public static CaseImageDetailsFragment newInstance(String data, boolean notModified) {
        CaseImageDetailsFragment fragment = new CaseImageDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        bundle.putBoolean("not_modified", notModified);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_case_image_details;
    }

    @Override
    protected void initView() {
        // Injection must happen before the subscriptions below, which dereference presenter.
        createFragmentComponent().injectCaseImageDetailsFragment(this);
        // Both the save event and the edit-end event end in the same presenter.upload call with
        // the host activity.
        presenter.rxManager.on("CaseDetails2Activity_Save", o -> onSaveEvent(o));

        presenter.rxManager.on("CaseDetails2Activity_Edit", o -> onEditEvent(o));

        presenter.rxManager.on("CaseDetails2Activity_Edit_End", o -> onEditEndEvent(o));
    }

    void onSaveEvent(Object o) {
        presenter.upload(_mActivity);
    }

    /**
     * The event payload is cast to Boolean, so any other payload type throws ClassCastException.
     * setEditable handles image groups and titles, while applyEditMode handles the voice section.
     */
    void onEditEvent(Object o) {
        setEditable((Boolean) o);
        applyEditMode((Boolean) o);
    }

    void onEditEndEvent(Object o) {
        presenter.upload(_mActivity);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Must run before initListeners, which attaches photo callbacks by iterating
        // imageUploadViews. In the other order that list would still be empty.
        initImageGroups();
        initListeners();
    }

    /**
     * The adapter tag carries the edit flag so that voice items can redraw themselves in edit or
     * read mode. Out of edit mode the voice list shows only when there are notes.
     */
    private void applyEditMode(boolean editMode) {
        this.editMode = editMode;
        binding.recordVoiceButton.setVisibility(editMode ? View.VISIBLE : View.GONE);
        presenter.getAdapter().setTag(editMode);
        presenter.getAdapter().notifyDataSetChanged();
        // Example: in read mode with 0 voice items the section is GONE. In edit mode it is VISIBLE
        // even when empty, so recording is reachable.
        binding.voiceLayout.setVisibility(!editMode && presenter.getAdapter().getItemCount() == 0 ? View.GONE : View.VISIBLE);
    }

    private void initListeners() {
        RxPermissions rxPermissions = new RxPermissions(_mActivity);

        Observable.from(imageUploadViews).subscribe(imageUploadView -> setupPhotoPicker(imageUploadView));

        binding.recordVoiceButton.setEnrecordVoiceListener((time, filePath, fileName) -> onVoiceRecorded(time, filePath, fileName));

        // The permission request is asynchronous, so the limit check inside isRecordBlocked runs
        // before the permission answer arrives. Its boolean result goes back to the record button.
        binding.recordVoiceButton.setiOnClick(() -> isRecordBlocked(rxPermissions));
    }

    void setupPhotoPicker(ImageUploadView imageUploadView) {
        imageUploadView.setIgotoPhotos((images, selectImgIndex) -> openPhotoViewer(imageUploadView, images, selectImgIndex));
    }

    void openPhotoViewer(ImageUploadView imageUploadView, List images, int selectImgIndex) {
        // Passes the group index stored as the view's tag, as a string such as "2", together with
        // the current edit flag.
        PhotoViewViewPageActivity.start(_mActivity, images, selectImgIndex, String.valueOf(imageUploadView.getTag()), editMode);
    }

    void onVoiceRecorded(long time, String filePath, String fileName) {
        presenter.addVoice(time, fileName, filePath);
    }

    boolean isRecordBlocked(RxPermissions rxPermissions) {
        rxPermissions.request(new String[]{
                Manifest.permission.RECORD_AUDIO
        }).compose(RxUtil.applySchedulers()).subscribe(aBoolean -> {
            if (!aBoolean) {
                //拒绝了
                T.showToast("授权失败");
            }
        });

        // Greater than 9 means ten or more notes already exist. With 10 items the toast shows and
        // true is returned.
        if (presenter.getAdapter().getItemCount() > 9) {
            T.showToast("一个电子病例最多10条语音");
            return true;
        }
        return false;
    }


    private void initImageGroups() {
        imageUploadViews.add(binding.optometryUploadView);
        imageUploadViews.add(binding.checkUploadView);
        imageUploadViews.add(binding.oldUploadView);
        imageUploadViews.add(binding.doctorUploadView);

        titleViews.add(binding.optometryTitle);
        titleViews.add(binding.checkTitle);
        titleViews.add(binding.oldTitle);
        titleViews.add(binding.doctorTitle);


        int size = imageUploadViews.size();
        // The flag is unboxed, so a missing value throws NullPointerException. False means an
        // existing case is shown from the argument data.
        if (!(Boolean) OverallDataSingleton.getInstance().get("IS_THE_CURRENT_PAGE_NEW_OR_LOADED")) {
            CaseUaseModel model = JSON.parseObject(getArguments().getString("data"), CaseUaseModel.class);

            int count = 0;
            for (int i = 0; i < size; i++) {
                List<ImageBean> imageBeans = getImagesByIndex(i, model);
                // A null or empty group counts as empty: its title is hidden and count grows.
                boolean emptyView = (imageBeans == null || imageBeans.size() == 0);
                titleViews.get(i).setVisibility(emptyView ? View.GONE : View.VISIBLE);
                if (!emptyView) {
                    imageUploadViews.get(i).addImageData(imageBeans);
                } else {
                    count++;
                }
                imageUploadViews.get(i).setTag(i);
                // In this branch the flag is false, so delete icons start hidden.
                imageUploadViews.get(i).showDelectIcon((Boolean) OverallDataSingleton.getInstance().get("IS_THE_CURRENT_PAGE_NEW_OR_LOADED"));
            }
            // With no audio notes, EMPTY shows only if every group was empty. For example, count 4
            // equal to size 4 gives EMPTY, and count 3 gives CONTENT.
            if (model.new_audios == null || model.new_audios.size() == 0) {
                binding.voiceLayout.setVisibility(View.GONE);
                if (count == size) {
                    binding.stateLayout.showState("EMPTY");
                } else {
                    binding.stateLayout.showState("CONTENT");
                }
            } else {
                binding.stateLayout.showState("CONTENT");
                binding.voiceLayout.setVisibility(View.VISIBLE);
            }
            // Loads the case into the presenter, then forces read mode.
            presenter.loadCase(model);
            applyEditMode(false);
        } else {
            // New-case path: groups stay empty and only the index tags are set before entering
            // edit mode.
            for (int i = 0; i < size; i++) {
                imageUploadViews.get(i).setTag(i);
            }
            binding.stateLayout.showState("CONTENT");
            applyEditMode(true);
        }


        localBroadcastManager = LocalBroadcastManager.getInstance(_mActivity);
        // Registered on every view build and unregistered in onDestroyView, so registrations stay
        // paired with the view's lifetime.
        localBroadcastManager.registerReceiver(deleteReceiver, new IntentFilter("DelectImage"));
    }

    private LocalBroadcastManager localBroadcastManager;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        localBroadcastManager.unregisterReceiver(deleteReceiver);

    }

    private BroadcastReceiver deleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("DelectImage")) {
                // The position extra selects the group by the same 0–3 index. An unmatched value
                // does nothing, and a null value makes the string switch throw
                // NullPointerException.
                String textContent = intent.getStringExtra("postion");
                switch (textContent) {
                    case "0": //验光采集图片
                        // Each removal is posted to the main thread because it changes a view.
                        _mActivity.runOnUiThread(() -> {
                            binding.optometryUploadView.delectPhoto((ImageBean) intent.getParcelableExtra("data"));
                        });
                        break;
                    case "1":  //体检图
                        _mActivity.runOnUiThread(() -> {
                            binding.checkUploadView.delectPhoto((ImageBean) intent.getParcelableExtra("data"));
                        });
                        break;

                    case "2":  //既往病程图
                        _mActivity.runOnUiThread(() -> {
                            binding.oldUploadView.delectPhoto((ImageBean) intent.getParcelableExtra("data"));
                        });

                        break;
                    case "3":
                        _mActivity.runOnUiThread(() -> {
                            binding.doctorUploadView.delectPhoto((ImageBean) intent.getParcelableExtra("data"));
                        });
                        break;
                }
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is offered to all four groups, and delete icons are then turned on for
        // every group regardless of which one handled it.
        Observable.from(imageUploadViews).subscribe(imageUploadView -> {
            imageUploadView.onActivityResult(requestCode, resultCode, data);
            imageUploadView.showDelectIcon(true);
        });
    }

    /**
     * A null model shows EMPTY. A model whose four groups are all empty shows EMPTY only when
     * there are also no voice items. Otherwise each non-empty group is replaced with the model's
     * images.
     */
    private void updateImageGroups(CaseUaseModel model) {
        if (model == null) {
            binding.stateLayout.showState("EMPTY");
        } else if ((model.doctor_images == null || model.doctor_images.size() == 0) &&
                (model.check_images == null || model.check_images.size() == 0) &&
                (model.old_images == null || model.old_images.size() == 0) &&
                (model.optometry_images == null || model.optometry_images.size() == 0)) {
            if (binding.voiceRecyclerView.getAdapter().getItemCount() == 0) {
                binding.stateLayout.showState("EMPTY");
            } else {
                binding.stateLayout.showState("CONTENT");
                // Voice notes exist but no images do, so every group title is hidden.
                Observable.from(titleViews).subscribe(view -> {
                    view.setVisibility(View.GONE);
                });
            }
        } else {
            int size = imageUploadViews.size();
            for (int i = 0; i < size; i++) {
                List<ImageBean> imageBeans = getImagesByIndex(i, model);
                boolean emptyView = (imageBeans == null || imageBeans.size() == 0);
                titleViews.get(i).setVisibility(emptyView ? View.GONE : View.VISIBLE);
                if (!emptyView) {
                    // setImageData replaces the group's contents. A group that is empty in the
                    // model keeps its current contents and only loses its title.
                    imageUploadViews.get(i).setImageData(imageBeans);
                }
            }
        }
    }

    @Override
    public void setEditable(boolean editable) {
        int size = imageUploadViews.size();
        int count = 0;
        for (int i = 0; i < size; i++) {
            imageUploadViews.get(i).showDelectIcon(editable);
            if (editable) {
                titleViews.get(i).setVisibility(View.VISIBLE);
            } else {
                if (imageUploadViews.get(i).getAllData().size() == 0) {
                    count++;
                    titleViews.get(i).setVisibility(View.GONE);
                } else {
                    titleViews.get(i).setVisibility(View.VISIBLE);
                }
            }
        }
        if (!editable) {
            if (count == size && binding.voiceRecyclerView.getAdapter().getItemCount() == 0) {
                binding.stateLayout.showState("EMPTY");
            } else {
                binding.stateLayout.showState("CONTENT");
            }
        }
    }

    @Override
    public List<ImageBean> getDoctorImages() {
        // Returns the group's full current contents, as opposed to the new and deleted lists
        // returned further down.
        return binding.doctorUploadView.getAllData();
    }

    @Override
    public List<ImageBean> getCheckImages() {
        return binding.checkUploadView.getAllData();
    }

    @Override
    public List<ImageBean> getOldImages() {
        return binding.oldUploadView.getAllData();
    }

    @Override
    public List<ImageBean> getOptometryImages() {
        return binding.optometryUploadView.getAllData();
    }

    @Override
    public void onCaseAdded(CaseUaseModel response) {
        T.showToast("上传成功!");
        setEditable(false);
        _mActivity.finish();
    }

    @Override
    public void onCaseModified(CaseUaseModel model) {
        setEditable(false);
        updateImageGroups(model);
        presenter.loadCase(model);
    }

    @Override
    public void showMessage(String msg) {
        // Posted to the main thread so the call may come from any thread.
        _mActivity.runOnUiThread(() -> showMessageDialog(msg));
    }

    void showMessageDialog(String msg) {
        DialogHelp.init().show(new DialogHelp.Builder(_mActivity)
                .setMsg(msg));
    }

    @Override
    public void hideLoading() {
        // Posted to the main thread, matching showMessage.
        _mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogHelp.init().hide();
            }
        });
    }

    @Override
    public List<ImageBean> getDeletedDoctorImages() {
        return binding.doctorUploadView.getBlendDelecte();
    }

    @Override
    public List<ImageBean> getNewDoctorImages() {
        return binding.doctorUploadView.getBlendData();
    }

    @Override
    public List<ImageBean> getDeletedCheckImages() {
        return binding.checkUploadView.getBlendDelecte();
    }

    @Override
    public List<ImageBean> getNewCheckImages() {
        return binding.checkUploadView.getBlendData();
    }

    @Override
    public List<ImageBean> getDeletedOldImages() {
        return binding.oldUploadView.getBlendDelecte();
    }

    @Override
    public List<ImageBean> getNewOldImages() {
        return binding.oldUploadView.getBlendData();
    }


    @Override
    public List<ImageBean> getDeletedOptometryImages() {
        return binding.optometryUploadView.getBlendDelecte();
    }

    @Override
    public List<ImageBean> getNewOptometryImages() {
        return binding.optometryUploadView.getBlendData();
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        // A fresh LinearLayoutManager is installed with every adapter handed over.
        binding.voiceRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.voiceRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setEditMode(boolean editMode) {
        applyEditMode(editMode);
    }

    /**
     * The model must be non-null. Indexes outside 0–3 get a new empty list rather than null, so
     * callers treat them as empty groups.
     */
    private List<ImageBean> getImagesByIndex(int i, CaseUaseModel model) {
        List<ImageBean> imageBeans;
        switch (i) {
            case 0: {
                imageBeans = model.optometry_images;
                break;
            }
            case 1: {
                imageBeans = model.check_images;
                break;
            }
            case 2: {
                imageBeans = model.old_images;
                break;
            }
            case 3: {
                imageBeans = model.doctor_images;
                break;
            }
            default: {
                imageBeans = new ArrayList<>();
                break;
            }
        }
        return imageBeans;
    }
}
