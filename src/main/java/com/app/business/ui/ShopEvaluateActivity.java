/*
 * A screen with a title bar and an image upload view. It injects its dependencies through the
 * component in initView and wires the title and upload callbacks in initData. It forwards every
 * activity result to the upload view.
 */
package com.app.business.ui;

import android.content.Intent;
import android.os.Bundle;

import com.app.business.R;
import com.app.business.base.BaseDi2Activity;
import com.app.business.databinding.ActivityShopEvaluateBinding;
import com.app.business.mvp.contract.Contract;
import com.app.business.mvp.presenter.BusinessDetailsPresenter;
import com.lib.view.CustomTitleBar;
import com.lib.view.imageselector.ImageBean;
import com.lib.view.imageselector.ImageUploadView;

import java.util.List;

public class ShopEvaluateActivity extends BaseDi2Activity<BusinessDetailsPresenter, ActivityShopEvaluateBinding> implements Contract.View {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_evaluate;
    }

    @Override
    protected void initView() {
        // Fills this activity's injected members, including the presenter named in the base type
        // parameter. This must run before any code uses the presenter.
        createComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        bindListeners();
    }

    private void bindListeners(){
        // A left click on the title bar only closes the screen. No result is set, so a caller
        // waiting for one sees the default result.
        binding.customTitlebar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                ShopEvaluateActivity.this.finish();
            }
        });

        binding.imageUploadview.setIgotoPhotos(new ImageUploadView.IgotoPhotos() {
            @Override
            public void gotoPhotos(List<ImageBean> urlList, int flag) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // There is no requestCode check here, so every result reaches the upload view. The base
        // handling runs first.
        binding.imageUploadview.onActivityResult(requestCode,resultCode,data);
    }

}
