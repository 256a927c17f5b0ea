/*
 * Marker view type adding nothing to IBaseView.
 */
package com.app.community.mvp.contract;

import com.lib.framework.base.mvp.IBaseView;

public interface EvaluateDetailsView extends IBaseView {


}
