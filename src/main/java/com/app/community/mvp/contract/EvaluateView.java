/*
 * Paged view type for comments, adding nothing to IPagingView.
 */
package com.app.community.mvp.contract;

import com.app.community.mvp.IPagingView;

public interface EvaluateView extends IPagingView {

}
