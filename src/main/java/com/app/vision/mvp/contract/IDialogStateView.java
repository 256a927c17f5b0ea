/*
 * Paging view subtype that declares no methods of its own.
 */
package com.app.vision.mvp.contract;

import com.app.vision.mvp.IPagingView;

public interface IDialogStateView extends IPagingView {
}
