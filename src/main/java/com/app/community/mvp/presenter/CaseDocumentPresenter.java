package com.app.community.mvp.presenter;

import com.app.community.BR;
import com.app.community.item.CaseAllVisionListItem;
import com.app.community.item.VisionDocumentItem;
import com.lib.view.adapter.MultiTypeAdapter;

/**
 * Click handler bound into list items under BR.presenter; it forwards document clicks to the
 * select presenter.
 */
public class CaseDocumentPresenter implements MultiTypeAdapter.Presenter {

    private QAndASelectPresenter presenter;

    public CaseDocumentPresenter(QAndASelectPresenter presenter) {
        this.presenter = presenter;
    }

    public void onCaseItemClick(CaseAllVisionListItem item) {

    }

    /**
     * Clicking a selected document removes it from the selection.
     */
    public void onDocumentClick(VisionDocumentItem item) {
        presenter.removeVisionItem(item);
    }

    @Override
    public int getPresenterId() {
        return BR.presenter;
    }
}
