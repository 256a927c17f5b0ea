/*
 * Consultation detail view that shows one OrderConsultationModel and a state given as a string.
 */
package com.app.business.mvp.contract;

import com.app.business.bean.OrderConsultationModel;
import com.lib.framework.base.mvp.IBaseView;

/** 验光单详情 */
public interface OrderConsultationView extends IBaseView {

    void showConsultation(OrderConsultationModel model);

    void showState(String state);

}
