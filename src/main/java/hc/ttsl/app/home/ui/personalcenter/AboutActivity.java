/*
 * Displays an about screen that shows the app's version name and closes when the title bar's left
 * button is pressed. Other screens open it through start, which builds an explicit intent from the
 * given context. initEventAndData fills in the version text and then wires the title bar.
 */
package hc.ttsl.app.home.ui.personalcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lib.framework.base.SimpleBaseDataBindingActivity;
import com.lib.utils.AppUtils;
import com.lib.view.CustomTitleBar;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.databinding.ActivityAboutBinding;

public class AboutActivity extends SimpleBaseDataBindingActivity<ActivityAboutBinding> {


    public static void start(Context context) {
        // No extras are attached, because everything the screen shows is read when it starts.
        Intent starter = new Intent(context, AboutActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        showVersionName();
        initTitleBar();
    }

    private void showVersionName() {
        // The text comes from AppUtils.getVersionName for this activity, not from the layout.
        binding.textView.setText(AppUtils.getVersionName(activity));
    }

    private void initTitleBar() {
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
    }
}
