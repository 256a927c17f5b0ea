/*
 * View contract that receives one VisionDocumentBean as document info, plus a state message
 * string.
 */
package com.app.vision.mvp.contract;

import com.app.vision.bean.VisionDocumentBean;
import com.lib.framework.base.mvp.IBaseView;

public interface VisionDocumentInfoView extends IBaseView {
    public void showState(String content);

    public void showDocumentInfo(VisionDocumentBean documentInfo);
}
