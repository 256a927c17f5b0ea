package com.app.business.mvp.contract;

import com.baidu.mapapi.map.OverlayOptions;
import com.lib.framework.base.mvp.BasePresenter;
import com.lib.framework.base.mvp.IBaseView;

/**
 * Location screen contract; only the View side declares methods, for the located city and map
 * overlays.
 */
public interface BDLocationContract {
    interface View extends IBaseView {
        void setCity(String city);

        void addOverlay(OverlayOptions option);

        void clearOverlays();


    }

    /**
     * Declares no methods.
     */
    interface Model {
    }

    /**
     * Presenter bound to this contract's View type.
     */
    interface Presenter extends BasePresenter<View> {
    }
}
