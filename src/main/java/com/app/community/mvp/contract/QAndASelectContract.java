/*
 * Pairs a view with its presenter; the view takes a list adapter and a selected-items adapter,
 * opens doctor selection, and handles add-case and add-vision clicks with an Android View.
 */
package com.app.community.mvp.contract;

import com.lib.framework.base.mvp.BasePresenter;
import com.lib.framework.base.mvp.IBaseView;
import com.lib.view.adapter.MultiTypeAdapter;

public interface QAndASelectContract {

    interface View extends IBaseView {

        void setAdapter(MultiTypeAdapter adapter);

        void setSelectedAdapter(MultiTypeAdapter adapter);

        void openDoctorSelection();

        void onClickByAddCase(android.view.View view);

        void onClickByAddVision(android.view.View view);
    }

    interface Presenter extends BasePresenter<View> {


    }
}
