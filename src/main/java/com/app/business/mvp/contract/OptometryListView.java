package com.app.business.mvp.contract;

import com.app.business.mvp.IPagingView;

public interface OptometryListView extends IPagingView {
    /**
     * Hands the doctor picked from the list, as JSON, back to the caller.
     */
    void returnSelectedDoctor(String doctorJson);
}
