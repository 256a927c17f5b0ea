/*
 * Base for adapter items, all of which bind through the same layout variable, BR.item.
 */
package com.app.business.item;

import com.app.business.BR;
import com.lib.view.adapter.MultiTypeAdapter;

public abstract class BaseItem implements MultiTypeAdapter.IItem {
    @Override
    public int getVariableId() {
        return BR.item;
    }
}
