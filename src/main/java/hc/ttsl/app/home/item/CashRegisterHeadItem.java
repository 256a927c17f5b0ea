/*
 * Static header row that supplies only its layout and inherits the BR.item binding from BaseItem.
 */
package hc.ttsl.app.home.item;

import hc.ttsl.app.home.R;

/**
 * 提现记录头
 */
public class CashRegisterHeadItem extends BaseItem {

    @Override
    public int getLayout() {
        return R.layout.item_cash_register_head;
    }
}
