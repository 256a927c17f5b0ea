package com.app.vision.mvp.contract;

import com.app.vision.bean.CaseUaseModel;
import com.lib.framework.base.mvp.IBaseView;

/**
 * View for a single case's details, filled from one CaseUaseModel and told its load state as plain
 * text.
 */
public interface CaseDetails2View extends IBaseView {
    void showCaseDetails(CaseUaseModel case_uase_model);
    public void showState(String state);
}
