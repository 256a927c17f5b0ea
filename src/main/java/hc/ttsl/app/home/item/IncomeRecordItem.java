/*
 * Income record row that carries no model, only its adapter, so it can tell whether it sits at the
 * adapter's last position.
 */
package hc.ttsl.app.home.item;

import com.lib.view.adapter.MultiTypeAdapter;

import hc.ttsl.app.home.R;

/**
 * 收益记录
 */
public class IncomeRecordItem extends BaseItem {
    private MultiTypeAdapter adapter;

    public IncomeRecordItem(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getLayout() {
        return R.layout.item_income_record;
    }

    public boolean isLast() {
        return adapter.findPos(this) == adapter.getItemCount() - 1;
    }

}
