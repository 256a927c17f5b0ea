/*
 * Shows the stored user's head image, which Glide loads into the image view. The title bar's left
 * button closes the page, and the status bar is black.
 */
package hc.ttsl.app.home.ui.personalcenter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.lib.framework.base.SimpleBaseDataBindingActivity;
import com.lib.framework.database.UserInfoHelp;
import com.lib.view.CustomTitleBar;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.databinding.ActivitySeeImageBinding;

public class SeeImageActivity extends SimpleBaseDataBindingActivity<ActivitySeeImageBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_see_image;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // getUserInfo() is used without a null check, so user info must already be stored when
        // this page opens.
        String headImageUrlPath=UserInfoHelp.getUserInfo().getHeadurl();
        // The same icon_toux2 drawable serves as the placeholder while loading and as the error
        // image, so a URL that fails still shows the default head image.
        Glide.with(this)
                .load(headImageUrlPath)
                .error(R.drawable.icon_toux2)
                .placeholder(R.drawable.icon_toux2)
                .into(binding.image);

        binding.customTitlebar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
    }
    @Override
    protected void initStatusBar(@Nullable Bundle savedInstanceState) {
        // Replaces the base status bar setup with the black_bg color.
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.black_bg));
    }


}
