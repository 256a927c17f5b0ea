package com.app.business.item;

import android.view.View;

/**
 * Click handler that forwards to the item's listener when one is set.
 */
final class OrderConsultationListItem$1 implements View.OnClickListener {
    OrderConsultationListItem item;

    @Override
    public void onClick(View v) {
        // A null listener makes the click do nothing.
        if(item.getClickListener() != null)
            item.getClickListener().onClick(item);
    }
}
