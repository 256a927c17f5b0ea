/*
 * Validates and submits one archive together with its case history, either as a new record or as a
 * change to an existing one. The constructor reads a global flag once to choose the mode.
 * saveArchive then sends to "add_archives" or "modify_archives" to match. While the request runs,
 * the view shows a loading indicator, and it is told when the save succeeds.
 */
package com.app.vision.mvp.presenter;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.vision.bean.CaseHistoryBean;
import com.app.vision.bean.DocumentInfoBean;
import com.app.vision.http.VisionApiService;
import com.app.vision.mvp.contract.VisonInfoContract;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.bean.DocumentModel;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.utils.L;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.framework.utils.Verify;
import com.lib.framework.utils.rxandroid.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class VisonInfoPresenter extends RxPresenter<VisonInfoContract.View> {
    @Autowired
    VisionApiService apiService;
    private int archiveMode;//档案操作模式,1=修改 0=新增

    /**
     * The mode is fixed when the presenter is built, so the global flag has to be set before
     * injection; changing it afterwards has no effect on this presenter.
     */
    @Inject
    public VisonInfoPresenter() {
        ARouter.getInstance().inject(this);
        //当前页面用来检测是更新档案还是新增档案
        if((boolean)OverallDataSingleton.getInstance().get("IS_THE_CURRENT_PAGE_NEW_OR_LOADED")){
            //新增页面
            archiveMode=0;
        }else{
            //修改页面
            archiveMode=1;
        }
    }

    /**
     * Checks run in order: name, then age, then phone. Only the first failure is acted on. If
     * checkPhone rejects the number, nothing is sent from here.
     */
    public void saveArchive(DocumentModel documentModel, CaseHistoryBean historyBean) {
        if (TextUtils.isEmpty(documentModel.nickname)) {
            com.lib.framework.utils.T.showToast("姓名不能为空");
        } else if (TextUtils.isEmpty(documentModel.age)) {
            com.lib.framework.utils.T.showToast("年龄不能为空");
        } else if (!Verify.checkPhone(documentModel.cellphone)) {
        } else {
            L.logInfo(JSON.toJSONString(documentModel));
            L.logInfo(JSON.toJSONString(historyBean));

            // The archive and its case history travel together as one JSON body, and archiveMode 1
            // selects "modify_archives".
            DocumentInfoBean documentInfoBean = new DocumentInfoBean();
            documentInfoBean.setArchives(documentModel);
            documentInfoBean.setCases(historyBean);

            //切换档案的FlAG
            //1 修改　　0　添加

            addSubscription(apiService.getApiService().requestList(archiveMode == 1 ? "modify_archives" : "add_archives", JSON.toJSONString(documentInfoBean))
                    .compose(RxUtil.handleResult())
                    .compose(RxUtil.applySchedulers())
                    .doOnSubscribe(() -> showLoading())
                    .doAfterTerminate(() -> hideLoading())
                    .subscribe(list -> handleResult((List) list), new RxErrorAction()));
        }
    }

    /**
     * This runs on subscribe, and the archive mode is passed on to the view.
     */
    void showLoading() {
        view.showLoading(archiveMode);
    }

    /**
     * doAfterTerminate calls this after either success or error, so the indicator never stays up.
     */
    void hideLoading() {
        view.hideLoading(archiveMode);
    }

    /**
     * The returned list is not read; the view only learns that the save succeeded.
     */
    void handleResult(List list) {
        view.onArchiveSaved();
    }
}
