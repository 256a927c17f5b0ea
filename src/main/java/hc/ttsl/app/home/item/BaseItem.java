package hc.ttsl.app.home.item;

import com.lib.view.adapter.MultiTypeAdapter;

import hc.ttsl.app.home.BR;

/**
 * Shared base for list rows that bind themselves under BR.item; subclasses supply only the
 * layout.
 */
public abstract class BaseItem implements MultiTypeAdapter.IItem {

    @Override
    public int getVariableId() {
        return BR.item;
    }
}
