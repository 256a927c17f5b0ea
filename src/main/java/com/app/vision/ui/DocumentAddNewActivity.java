/*
 * Screen for creating a new archive or editing an existing one. start passes the archive and case
 * history as a JSON extra. initData builds two form views into one layout, titles the screen from
 * the same global flag the presenter reads, and fills the forms from the extra. A right title
 * click submits through the presenter, which on success sets result 100 and closes the screen. A
 * left click closes at once if the form is unchanged, or otherwise asks before discarding.
 */
package com.app.vision.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.app.vision.R;
import com.app.vision.base.BaseDi2Activity;
import com.app.vision.bean.DocumentInfoBean;
import com.app.vision.databinding.ActivityDocumentAddNewBinding;
import com.app.vision.mvp.contract.VisonInfoContract;
import com.app.vision.mvp.presenter.VisonInfoPresenter;
import com.app.vision.ui.view.DocumentInfoView;
import com.app.vision.ui.view.SickHistoryView;
import com.lib.framework.bean.DocumentModel;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.view.CustomTitleBar;
import com.lib.view.help.DialogHelp;

/**
 * 档案添加或修改页
 */
public class DocumentAddNewActivity extends BaseDi2Activity<VisonInfoPresenter, ActivityDocumentAddNewBinding>
        implements VisonInfoContract.View {
    private DocumentInfoView infoView;
    private SickHistoryView historyView;

    /**
     * The context is cast to Activity, so it must be one, and the caller receives this screen's
     * result under request code 100.
     */
    public static void start(Context context, DocumentInfoBean documentInfoBean) {
        Intent starter = new Intent(context, DocumentAddNewActivity.class);
        starter.putExtra("data", JSON.toJSONString(documentInfoBean));
        ((Activity) context).startActivityForResult(starter, 100);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_document_add_new;
    }

    @Override
    protected void initView() {
        // The activity component fills the presenter field through
        // DocumentAddNewActivity_MembersInjector.
        createActivityComponent().injectDocumentAddNewActivity(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The views must exist before fillViews calls setData on them.
        initViews();
        initTitleBar();
        fillViews();
    }

    private void fillViews() {
        DocumentInfoBean bean = JSON.parseObject(getIntent().getStringExtra("data"), DocumentInfoBean.class);
        // If parsing yields no bean, an empty one is used, so both forms still get data.
        if (bean == null) bean = new DocumentInfoBean();
        infoView.setData(bean.getArchives());
        historyView.setData(bean.getCases());
    }

    private void initViews() {
        //设置title的文字内容
        binding.titleBar.setTitle_text((boolean) OverallDataSingleton.getInstance().get("IS_THE_CURRENT_PAGE_NEW_OR_LOADED") ? "新建档案" : "修改档案");
        // Both views add themselves to the same layout, the info form first.
        infoView = new DocumentInfoView(activity);
        historyView = new SickHistoryView(activity);
        infoView.initView(binding.linearLayout);
        historyView.initView(binding.linearLayout);
    }

    private void initTitleBar() {
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                // An unchanged form closes right away; otherwise the discard dialog is shown.
                if (infoView.isUnchanged()) finish();
                else showDiscardDialog();
            }

            // The current form contents are submitted as they are; the presenter's saveArchive
            // does the validation.
            @Override
            public void onRightClick() {
                //提交档案数据
                presenter.saveArchive((DocumentModel) infoView.getModel(), historyView.getCaseHistory());
            }
        });
    }
    @Override
    public void showLoading(int flag) {
        // Called when the request subscribes and hidden from hideLoading once it terminates; the
        // flag is ignored.
        DialogHelp.init().show(activity);
    }

    @Override
    public void hideLoading(int flag) {
        DialogHelp.init().hide();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each form view gets its own release call.
        infoView.release();
        historyView.release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result reaches the history view with its codes unchanged.
        historyView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onArchiveSaved() {
        // The result code 100 matches the request code used by start.
        setResult(100);
        finish();
    }

    private void showDiscardDialog() {
        // With setCancelable(false), the dialog closes only through its buttons.
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("您还没有提交数据,是否放弃?")
                .setNegativeButton("不", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("好的", (dialog, which) -> onDiscardConfirmed(dialog, which))
                .setCancelable(false)
                .show();
    }

    /**
     * Confirming closes the dialog and then the screen, without saving.
     */
    void onDiscardConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }
}
