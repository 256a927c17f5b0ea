/*
 * Shows one electronic case through a CaseImageDetailsFragment and runs its edit and save title
 * bar. A global flag from OverallDataSingleton picks the start: false loads through the presenter,
 * true opens straight in edit mode with an empty CaseUaseModel. The right button posts save, edit
 * or edit-end events through the presenter's rxManager, and a CASEPRESENTER_UPDATE event relabels
 * it from isEditing. A NOT_MODIFIED intent extra blanks the right button and is passed on to the
 * fragment.
 */
package com.app.vision.ui.electronic_case;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.app.vision.R;
import com.app.vision.base.BaseDi2Activity;
import com.app.vision.bean.CaseUaseModel;
import com.app.vision.databinding.ActivityCaseDetailsBinding;
import com.app.vision.mvp.contract.CaseDetails2View;
import com.app.vision.mvp.presenter.CaseDetails2Presenter;
import com.app.vision.ui.electronic_case.fragment.CaseImageDetailsFragment;
import com.pribevia.statelayout.StateLayout;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.view.CustomTitleBar;
import com.lib.view.help.DialogHelp;

@Route(path = "/vision/CaseDetails2Activity")
public class CaseDetails2Activity
        extends
        BaseDi2Activity<CaseDetails2Presenter, ActivityCaseDetailsBinding>
        implements CaseDetails2View {

    private CaseImageDetailsFragment imageFragment;

    /**
     * Gates the leave-confirmation dialog in confirmExit and picks the "保存" (Save) or "编辑" (Edit)
     * label.
     */
    private boolean isEditing = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_case_details;
    }

    @Override
    protected void initView() {
        createActivityComponent().injectCaseDetails2Activity(this);//依赖注入
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setupListeners();
        boolean bl = (boolean) OverallDataSingleton.getInstance()
                .get("IS_THE_CURRENT_PAGE_NEW_OR_LOADED");//如果是新建当前页面或者是加载后返回的当前页面 bl就是true
        // On false the presenter loads the case; on true nothing is loaded, and the page starts in
        // edit mode with a blank model.
        if (!bl) {
            presenter.loadData();
        }else{
            isEditing = true;
            showCaseDetails(new CaseUaseModel());
        }
        if (getIntent().getBooleanExtra("NOT_MODIFIED", false)) {
            binding.titleBar.setRight_button_text("");
        }
    }

    private void confirmExit() {
        // Only while editing is leaving confirmed; OK goes to onExitConfirmed, and Cancel just
        // dismisses and keeps the page open.
        if (isEditing) {
            DialogHelp.init().showDialog(new DialogHelp.Builder(activity)
                    .setTitle("提示")
                    .setMsg("请确认保存数据!是否离开?")
                    .setOk(this::onExitConfirmed)
                    .setCancel((dialog, which) -> dialog.dismiss()));
        } else {
            finish();
        }
    }

    void onExitConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    public void onLeftTitleClick() {
        confirmExit();
    }

    private void setupListeners() {
        binding.stateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                presenter.loadData();
            }
        });
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                confirmExit();
            }

            @Override
            public void onRightClick() {
                super.onRightClick();
                boolean bl = (boolean) OverallDataSingleton.getInstance()
                        .get("IS_THE_CURRENT_PAGE_NEW_OR_LOADED");//如果是新建当前页面或者是加载后返回的当前页面 bl就是true
                // With the flag true, each tap posts CaseDetails2Activity_Save and flips isEditing
                // without touching the label. Otherwise the flip comes first: entering edit sets
                // Save and posts CaseDetails2Activity_Edit with true, while leaving posts
                // CaseDetails2Activity_Edit_End with "" and leaves the relabel to the
                // CASEPRESENTER_UPDATE handler below.
                if (bl) {
                    presenter.rxManager.post("CaseDetails2Activity_Save", "");
                    isEditing = !isEditing;
                } else {
                    isEditing = !isEditing;
                    if (isEditing)
                        binding.titleBar.setRight_button_text("保存");
                    presenter.rxManager.post(isEditing
                            ? "CaseDetails2Activity_Edit"
                            : "CaseDetails2Activity_Edit_End", isEditing ? (Object) true : "");
                }
            }
        });

        presenter.rxManager.on("CASEPRESENTER_UPDATE", outData -> {
            binding.titleBar.setRight_button_text(isEditing ? "保存" : "编辑");
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.titleBar.setTitle_text("电子病历");
        // This runs on every resume, so it overrides labels set earlier: NOT_MODIFIED gives an
        // empty label, otherwise Save when the flag is true or editing is on, else Edit. For
        // example, a loaded case (flag false) that is not being edited shows Edit.
        if (getIntent().getBooleanExtra("NOT_MODIFIED", false)) {
            binding.titleBar.setRight_button_text("");
        } else {
            boolean bl = (boolean) OverallDataSingleton.getInstance()
                    .get("IS_THE_CURRENT_PAGE_NEW_OR_LOADED");//如果是新建当前页面或者是加载后返回的当前页面 bl就是true
            binding.titleBar
                    .setRight_button_text(bl
                            ? "保存"
                            : isEditing ? "保存" : "编辑");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 111 closes this page too. Any other result is passed to imageFragment, which
        // exists only after showCaseDetails has run.
        if (resultCode == 111) {
            finish();
        }else{
            imageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showCaseDetails(CaseUaseModel details) {
        // The model reaches the fragment as a fastjson string together with the NOT_MODIFIED flag,
        // and the fragment is loaded as the root in the statelayout container.
        imageFragment = CaseImageDetailsFragment
                .newInstance(JSON.toJSONString(details), getIntent().getBooleanExtra("NOT_MODIFIED", false));
        loadRootFragment(R.id.statelayout, imageFragment);
    }

    @Override
    public void showState(String state) {
        // The StateLayout's refresh listener calls presenter.loadData again from the shown state.
        binding.stateLayout.showState(state);
    }

}
