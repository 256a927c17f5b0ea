/*
 * Header or footer row for the article list, chosen by type. A tap is forwarded to an optional
 * OnClickItem listener along with this item.
 */
package hc.ttsl.app.home.item;

import android.view.View;

import com.lib.view.adapter.MultiTypeAdapter;

import hc.ttsl.app.home.BR;
import hc.ttsl.app.home.R;

/**
 * RecyclerView列表头/尾布局
 */
public class CurrencyItem implements MultiTypeAdapter.IItem {
    private MultiTypeAdapter.OnClickItem listener;
    private int type;//1,头布局，其他为尾布局

    public CurrencyItem(final int type, final MultiTypeAdapter.OnClickItem listener) {
        this.type = type;
        this.listener = listener;
    }

    /**
     * Leaves the listener null, so onClick does nothing for rows built this way.
     */
    public CurrencyItem(final int type) {
        this.type = type;
    }

    @Override
    public int getLayout() {
        // Only 1 selects the head layout; 0, 2 or any other value gives the foot layout.
        return type == 1 ? R.layout.layout_item_article_list_head : R.layout.layout_item_article_list_foot;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }

    public void onClick(View view) {
        if (listener != null) {
            listener.onClick(this);
        }
    }
}
