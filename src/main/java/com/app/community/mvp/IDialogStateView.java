/*
 * Paged list view that can also show and dismiss a dialog.
 */
package com.app.community.mvp;

public interface IDialogStateView extends IPagingView {

    void showDialog();

    void dismissDialog();
}
