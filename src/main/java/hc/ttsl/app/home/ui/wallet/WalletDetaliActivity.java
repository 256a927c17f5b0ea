/*
 * Shows the details of one cash register record, passed in as a JSON string under the "data"
 * intent extra. bindData parses it into a CashRegisterModel, writes the total price, picks a
 * status icon, and binds the model to the layout. The title bar's back arrow closes the screen.
 */
package hc.ttsl.app.home.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.lib.framework.base.SimpleBaseDataBindingActivity;
import com.lib.framework.base.mvp.IBaseView;
import com.lib.view.CustomTitleBar;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.bean.CashRegisterModel;
import hc.ttsl.app.home.databinding.ActivityWalletDetaliBinding;

public class WalletDetaliActivity extends SimpleBaseDataBindingActivity<ActivityWalletDetaliBinding> implements IBaseView {


    /**
     * Callers pass the record already serialized to JSON, and bindData parses it back with
     * fastjson.
     */
    public static void start(Context context, String stringExtra) {
        Intent mApp = new Intent(context, WalletDetaliActivity.class);
        mApp.putExtra("data", stringExtra);
        context.startActivity(mApp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_detali;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        bindData();
        initTitleBar();
    }

    private void initTitleBar() {
        binding.customTitleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
    }

    private void bindData() {
        // The status checks below call equals on getStatus, so the extra must hold a JSON object
        // whose status is present.
        CashRegisterModel mCashRegisterDetaliModel = JSON.parseObject(getIntent().getStringExtra("data"), CashRegisterModel.class);
        // Appending an empty string turns the price into text, so a numeric value is not taken by
        // setText as a resource id.
        binding.tagContent.setText(mCashRegisterDetaliModel.getTotal_price() + "");
        // Status codes map to icons: "0" and any other unmatched value show icon_ganteng, "1"
        // shows icon_queren, and "2" shows icon_cha. For example, status "2" fails the first two
        // tests and shows icon_cha.
        if (mCashRegisterDetaliModel.getStatus().equals("0")) {
            binding.tagText.setText("");
            binding.orderImage.setBackground(ContextCompat.getDrawable(activity, R.drawable.icon_ganteng));
        } else if (mCashRegisterDetaliModel.getStatus().equals("1")) {
            binding.tagText.setText("");
            binding.orderImage.setBackground(ContextCompat.getDrawable(activity, R.drawable.icon_queren));
        } else if (mCashRegisterDetaliModel.getStatus().equals("2")) {
            binding.tagText.setText("");
            binding.orderImage.setBackground(ContextCompat.getDrawable(activity, R.drawable.icon_cha));
        } else {
            binding.tagText.setText("");
            binding.orderImage.setBackground(ContextCompat.getDrawable(activity, R.drawable.icon_ganteng));
        }
        // Binding the model lets the layout fill its remaining fields from the record.
        binding.setCashRegister(mCashRegisterDetaliModel);
    }
}
