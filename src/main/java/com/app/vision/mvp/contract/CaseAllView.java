/*
 * Paging view contract that also receives a CurrencyData object to display.
 */
package com.app.vision.mvp.contract;

import com.app.vision.bean.CurrencyData;
import com.app.vision.mvp.IPagingView;

public interface CaseAllView extends IPagingView {
    void showCurrencyData(CurrencyData currencyData);
}
