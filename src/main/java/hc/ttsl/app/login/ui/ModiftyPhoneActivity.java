/*
 * Hosts the phone number change flow, reachable through ARouter at its route path. On start it
 * loads the old-number verification step; later steps are pushed by that fragment itself.
 */
package hc.ttsl.app.login.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.framework.base.SimpleBaseDataBindingActivity;

import hc.ttsl.app.login.R;
import hc.ttsl.app.login.databinding.ActivityModiftyPhoneBinding;

@Route(path = "/login/ModiftyPhoneActivity")
public class ModiftyPhoneActivity extends SimpleBaseDataBindingActivity<ActivityModiftyPhoneBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modifty_phone;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initPlaceholder();

        loadOldPhoneStep();

    }

    private void loadOldPhoneStep() {
        // The "old" step becomes the root fragment in the R.id.context container, which is why
        // that fragment's back button finishes this activity instead of popping.
        loadRootFragment(R.id.context, ModiftyPhonePostFragment.newInstance("old"));
    }


    /**
     * --------------------------------------------------------------------------------------------
     *  -- 初始化
     *  ------------------------------------------------------------------------------------------
     */
    private void initPlaceholder() {

    }


}
