/*
 * View contract that receives one VisionDocumentBean to display and a load state as text.
 */
package com.app.vision.mvp.contract;

import com.app.vision.bean.VisionDocumentBean;
import com.lib.framework.base.mvp.IBaseView;

public interface VisionDetails2View  extends IBaseView {
    public void showState(String state);
    public void showDocumentDetails(VisionDocumentBean document);
}
