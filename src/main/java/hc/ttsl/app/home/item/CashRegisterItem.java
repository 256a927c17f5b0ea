/*
 * Presents one CashRegisterModel as a list row. It gives the layout a formatted date, time and
 * price, checks its adapter for the last position, and on tap opens the wallet detail screen with
 * the model serialized to a JSON string.
 */
package hc.ttsl.app.home.item;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lib.utils.DateUtils;
import com.lib.view.adapter.MultiTypeAdapter;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.bean.CashRegisterModel;
import hc.ttsl.app.home.ui.wallet.WalletDetaliActivity;

/**
 * 提现记录
 */
public class CashRegisterItem extends BaseItem {
    private CashRegisterModel model;

    public CashRegisterItem(final CashRegisterModel model, final MultiTypeAdapter adapter) {
        this.model = model;
        this.adapter = adapter;
    }

    private MultiTypeAdapter adapter;

    @Override
    public int getLayout() {
        return R.layout.item_cash_register;
    }

    public boolean isLast() {
        // Compares against the whole adapter count, so a footer row placed after this item makes
        // it false.
        return adapter.findPos(this) == adapter.getItemCount() - 1;
    }

    public void openDetail(View view) {
        WalletDetaliActivity.start(view.getContext(), JSON.toJSONString(model));
    }

    public CashRegisterModel getModel() {
        return model;
    }

    public String getFormattedTime() {
        return DateUtils.format2(model.getCreate_time(), 8);
    }

    public String getFormattedDate() {
        return DateUtils.format2(model.getCreate_time(), 5);
    }

    public String getPriceText() {
        return "￥" + model.getTotal_price();
    }
}
