/*
 * Paged view type adding nothing to IPagingView.
 */
package com.app.community.mvp.contract;

import com.app.community.mvp.IPagingView;

public interface ReplyView extends IPagingView {
}
