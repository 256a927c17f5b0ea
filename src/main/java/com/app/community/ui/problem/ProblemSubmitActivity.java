/*
 * Shows a screen for writing a question, with a live character counter, attached images and
 * selectable tags that the presenter loads. On submit, text of at least 15 characters is saved as
 * JSON under "SubmitModel" in shared preferences, together with the images and any doctor info
 * from the launching intent. The user then goes to an article list filtered by the selected tags,
 * or to a document picker when no tag is selected. A local "DelectImage" broadcast from the photo
 * viewer removes an image from the upload view. Dagger supplies the presenter, and ARouter fills
 * the preferences service in initData before anything uses it.
 */
package com.app.community.ui.problem;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.community.R;
import com.app.community.base.BaseDi2Activity;
import com.app.community.bean.SubmitModel;
import com.app.community.bean.TagsModel;
import com.app.community.databinding.ActivityProblemSubmitBinding;
import com.app.community.mvp.contract.ProblemSubmitView;
import com.app.community.mvp.presenter.ProblemSubmitPresenter;
import com.app.community.ui.PhotoViewViewPageActivity;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;
import com.lib.framework.utils.T;
import com.lib.view.CustomTitleBar;
import com.lib.view.imageselector.ImageBean;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/community/ProblemSubmitActivity")
public class ProblemSubmitActivity extends BaseDi2Activity<ProblemSubmitPresenter, ActivityProblemSubmitBinding> implements ProblemSubmitView {

    /**
     * Null until ARouter.getInstance().inject(this) runs in initData.
     */
    @Autowired
    RxSharedPreferencesService sharedPreferencesService;
    /**
     * Set in initReceiverAndTitle and kept so onDestroy can unregister the receiver; it stays null
     * if that step never ran, hence the null check there.
     */
    private LocalBroadcastManager localBroadcastManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_problem_submit;
    }

    @Override
    protected void initView() {
        // Dagger injection through the activity component; ProblemSubmitActivity_MembersInjector
        // sets the presenter from its provider.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Must come before initReceiverAndTitle, which dereferences sharedPreferencesService.
        ARouter.getInstance().inject(this);
        initReceiverAndTitle();
        bindListeners();
        // The result comes back through showState and setTags.
        presenter.loadTags();
    }

    private void initReceiverAndTitle() {
        localBroadcastManager = LocalBroadcastManager.getInstance(activity);
        localBroadcastManager.registerReceiver(deleteImageReceiver, new IntentFilter("DelectImage"));
        // The upload view's tag is its picker request code; the viewer offers delete only for a tag.
        binding.imageUploadView.setTag(0);
        // Removes any SubmitModel JSON left by an earlier submit before a new question is
        // composed.
        sharedPreferencesService.getRxSharedPreferences().getString("SubmitModel").delete();
        // The submit button stays hidden until the tags load reports the "CONTENT" state in
        // showState.
        binding.titleBar.setShow_right_button(false);
    }

    private void bindListeners() {
        binding.stateLayout.setRefreshListener(() -> presenter.loadTags());
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                String question_content = binding.contentEdit.getText().toString();
                // A 14-character text shows the toast and saves nothing; 15 or more proceeds.
                if (!TextUtils.isEmpty(question_content) && question_content.length() >= 15) {
                    SubmitModel submitModel = new SubmitModel();
                    // The doctor_msg extra is optional JSON; when it is absent or empty, no doctor
                    // or optometry id list is set.
                    String doctor_data = getIntent().getStringExtra("doctor_msg");
                    if (!TextUtils.isEmpty(doctor_data)) {
                        final DoctorInfoModel doctorInfoModel = JSON.parseObject(doctor_data, DoctorInfoModel.class);
                        // Type "1" puts the id into the doctor id list; any other type value,
                        // including null, puts it into the optometry id list.
                        if (TextUtils.equals(doctorInfoModel.getType(), "1")) {
                            submitModel.setMember_doctor_ids(new ArrayList<String>() {{
                                add(doctorInfoModel.getDoctor_id());
                            }});
                        } else {
                            submitModel.setMember_optometry_ids(new ArrayList<String>() {{
                                add(doctorInfoModel.getDoctor_id());
                            }});
                        }
                        submitModel.setDoctorInfoModel(doctorInfoModel);
                    }
                    submitModel.setContent(question_content);
                    submitModel.setImages(binding.imageUploadView.getAllData());
                    // Saved before any navigation, so whichever screen opens next finds the draft;
                    // the next launch of this screen deletes the key.
                    sharedPreferencesService.getRxSharedPreferences().getString("SubmitModel").set(JSON.toJSONString(submitModel));
                    int childCount = binding.tagsLayout.getChildCount();
                    if (childCount > 0) {
                        List<TagsModel> tages = new ArrayList<>();
                        for (int i = 0; i < childCount; i++) {
                            // The cast requires every child of tagsLayout to be a TextView whose
                            // tag is a String holding the tag id; selection state marks a chosen
                            // tag.
                            TextView tagView = (TextView) binding.tagsLayout.getChildAt(i);
                            if (tagView.isSelected()) {
                                TagsModel tagsModel = new TagsModel();
                                tagsModel.id = (String) tagView.getTag();
                                tagsModel.tag_name = tagView.getText().toString();
                                tages.add(tagsModel);
                            }
                        }
                        // With two selected tags, for example, both id and name pairs go as a JSON
                        // array in "TAGS" and the document picker is skipped. With none selected,
                        // or no children at all, control falls through to the picker.
                        if (tages.size() != 0) {
                            ARouter.getInstance()
                                    .build("/community/ProblemArticleListActivity")
                                    .withString("TAGS", JSON.toJSONString(tages))
                                    .navigation();
                            return;
                        }
                    }
                    ARouter.getInstance()
                            .build("/vision/DocumentListActivity")
                            .withString("activity_mode", "SELECTDOCUMENT")
                            .navigation();
                } else {
                    T.showToast("请对问题进行适当的描述!字数最少为15个");
                }
            }
        });
        // The upload view's tag, set to 0 at start, is passed to the viewer along with the image
        // list and the tapped position.
        binding.imageUploadView.setIgotoPhotos((files, currentPosition) -> PhotoViewViewPageActivity.start(activity, (ArrayList<ImageBean>) files, currentPosition, binding.imageUploadView.getTag()));
        // The subscription ends at DESTROY, so no text event touches the binding after the
        // activity is destroyed.
        RxTextView.afterTextChangeEvents(binding.contentEdit).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(this::updateTextCount);
    }

    void updateTextCount(TextViewAfterTextChangeEvent event) {
        Editable editable = event.editable();
        // A null editable counts as length 0; the count turns red below 15, the same minimum that
        // onRightClick enforces.
        int len = editable == null ? 0 : editable.length();
        binding.countText.setText(String.valueOf(len));
        binding.countText.setTextColor(ContextCompat.getColor(activity, len < 15 ? android.R.color.holo_red_light : R.color._3E3A39));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the upload view can pick up the images returned from its picker.
        binding.imageUploadView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(deleteImageReceiver);
        }
        super.onDestroy();
    }

    private BroadcastReceiver deleteImageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            // The work is posted to the UI thread because deleteImage changes views.
            if (intent.getAction().equals("DelectImage")) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        deleteImage(intent);
                    }
                });
            }
        }

        void deleteImage(Intent intent) {
            // The "data" extra must be the ImageBean to remove.
            binding.imageUploadView.delectPhoto(((ImageBean) intent.getParcelableExtra("data")));
        }
    };

    @Override
    public void showState(String str) {
        binding.stateLayout.showState(str);
        // Only the "CONTENT" state reveals the submit button; other states leave its visibility
        // unchanged.
        if (str.equals("CONTENT"))
            binding.titleBar.setShow_right_button(true);
    }

    @Override
    public void setTags(List<TagsModel> tagsModels) {
        // A null list hides the tag area; an empty list adds no views but leaves the area visible.
        if (tagsModels == null) {
            binding.tagsLayout.setVisibility(View.GONE);
            return;
        }
        for (int i = 0; i < tagsModels.size(); i++) {
            View view = presenter.createTagView(activity, tagsModels.get(i));
            // Views are appended in list order after any views already present.
            binding.tagsLayout.addView(view);
        }
    }
}
