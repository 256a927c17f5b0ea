/*
 * Static header row that supplies only its layout and inherits the BR.item binding from BaseItem.
 */
package hc.ttsl.app.home.item;

import hc.ttsl.app.home.R;

/**
 * 收益记录头
 */
public class IncomeRecordHeadItem extends BaseItem {

    @Override
    public int getLayout() {
        return R.layout.item_income_record_head;
    }
}
