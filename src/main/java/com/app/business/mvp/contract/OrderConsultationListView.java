/*
 * Paged consultation list view that shows a loading state and removes a consultation at a given
 * position.
 */
package com.app.business.mvp.contract;

import com.app.business.bean.OrderConsultationModel;
import com.app.business.mvp.IPagingView;

public interface OrderConsultationListView extends IPagingView {
    void showLoading();

    void hideLoading();

    void removeConsultation(OrderConsultationModel orderModel, int position);
}
