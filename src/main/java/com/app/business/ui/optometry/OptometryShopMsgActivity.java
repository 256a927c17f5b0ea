/*
 * Shows one shop's detail page. On start it builds the comment and info controllers inside
 * contentLayout, wires the click handlers, then passes the raw "shopinfo" extra to the presenter.
 * The presenter answers through the view callbacks. showShop stores the model in shopModel, which
 * the photo, map, phone and next-step handlers read later. The phone flow opens a bottom dialog
 * tagged "layout_dial" and fills it in bindCallDialog. Tapping the number asks for CALL_PHONE
 * before dialling, and the other button finds the dialog again by that tag to close it.
 */
package com.app.business.ui.optometry;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.app.business.R;
import com.app.business.base.BaseDi2Activity;
import com.app.business.bean.CommentInfoModel;
import com.app.business.bean.ShopModel;
import com.app.business.databinding.ActivityOptometryShopMsgBinding;
import com.app.business.mvp.contract.OptometryShopMsgView;
import com.app.business.mvp.presenter.OptometryShopMsgPresenter;
import com.app.business.ui.BusinessAdressActivity;
import com.app.business.ui.BusinessPhotoActivity;
import com.app.business.ui.view.BusinessCommentController;
import com.app.business.ui.view.BusinessInfo2Controller;
import com.lib.framework.utils.T;
import com.lib.view.CustomTitleBar;
import com.lib.view.ViewUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

import rx.functions.Action1;

/**
 * Shop detail screen. The shop arrives as the "shopinfo" intent extra; the presenter loads it and
 * calls back into showShop, showState and showComments.
 */
@Route(path = "/business/OptometryShopMsgActivity")
public class OptometryShopMsgActivity extends BaseDi2Activity<OptometryShopMsgPresenter,
        ActivityOptometryShopMsgBinding> implements OptometryShopMsgView {


    /**
     * Created on the first tap on the phone number and reused after that, so later taps share one
     * RxPermissions instance.
     */
    private RxPermissions permissions;
    private BusinessCommentController commentController;
    private BusinessInfo2Controller infoController;
    /**
     * Null until showShop runs; every click handler and the call dialog read the shop id, name,
     * coordinates and phone from here.
     */
    private ShopModel shopModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_optometry_shop_msg;
    }

    @Override
    protected void initView() {
        // Fills the injected members, including the presenter that loadIntentData calls.
        createComponent().inject(this);
    }

    /**
     * The controllers must exist before the load starts, because showShop and showComments hand
     * their data straight to infoController and commentController.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        //填充控制器
        initControllers();
        //初始化监听
        initListeners();
        //加载数据
        loadIntentData();
    }

    /**
     * 初始化监听
     */
    private void initListeners() {
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
        //点击查看相册
        binding.includedItemBinding.photoLayout.setOnClickListener(this::onPhotoClick);
        //点击查看位置
        binding.addressLayout.setOnClickListener(this::onAddressClick);
        // Opens the call dialog rather than dialling at once; dialling waits for the permission
        // result.
        binding.phoneLayout.setOnClickListener(this::showCallDialog);
    }

    void onPhotoClick(View v) {
        // The photo screen gets only the shop id, so it loads the album itself.
        BusinessPhotoActivity.start(activity, shopModel.getShop_id());
    }

    void onAddressClick(View v) {
        // Both longitude and dimension must be non-empty to open the map screen. For example, a
        // longitude of "" with any dimension shows a toast and no screen.
        if (!TextUtils.isEmpty(shopModel.getLongitude()) && !TextUtils.isEmpty(shopModel.getDimension())) {
            Bundle bundle = new Bundle();
            bundle.putString("longitude", shopModel.getLongitude());
            bundle.putString("dimension", shopModel.getDimension());
            bundle.putString("shop_name", shopModel.getShop_name());
            bundle.putString("address", shopModel.getAddress());
            BusinessAdressActivity.start(activity, bundle);
        } else {
            T.showToast("店铺没有地理信息!");
        }
    }

    void showCallDialog(View v) {
        // The tag "layout_dial" is the key dismissCallDialog uses to find this dialog again.
        BottomDialog.create(activity.getSupportFragmentManager())
                .setViewListener(this::bindCallDialog)
                .setLayoutRes(R.layout.layout_business_dial)
                .setTag("layout_dial")
                .show();
    }

    void bindCallDialog(View v) {
        // The view R.id.aaa shows the cellphone and starts the permission request when tapped;
        // R.id.bbb only closes the dialog.
        TextView cell = (TextView) v.findViewById(R.id.aaa);
        cell.setText(shopModel.getCellphone());
        cell.setOnClickListener(this::requestCallPermission);
        v.findViewById(R.id.bbb).setOnClickListener(this::dismissCallDialog);
    }

    void requestCallPermission(View v) {
        if (permissions == null) {
            permissions = new RxPermissions(activity);
        }
        // The RxPermissions observable emits whether the permission was granted, which the untyped
        // Action1 receives as an Object and casts to Boolean.
        permissions.request(new String[]{"android.permission.CALL_PHONE"}).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                onPermissionResult((Boolean) o);
            }

            public void onPermissionResult(Boolean success) {
                if (success) {
                    //电话号码
                    ViewUtils.callPhone(activity, shopModel.getCellphone());
                } else {
                    T.showToast("权限获取失败");
                }
            }
        });
    }

    void dismissCallDialog(View v) {
        // Looks up the dialog by the same tag that showCallDialog set, since no reference to the
        // BottomDialog is kept.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("layout_dial");
        dialog.dismiss();
    }


    /**
     * 填充控制器
     */
    private void initControllers() {
        // Binds an empty ShopModel so the layout's bound fields have an object before the real
        // shop arrives in showShop.
        binding.setShop(new ShopModel());
        commentController = new BusinessCommentController(activity);
        commentController.initView(binding.contentLayout);
        infoController = new BusinessInfo2Controller(activity);
        infoController.initViews(binding.contentLayout);
    }


    /**
     * 点击进入下一步
     */
    public void onClickByNext(View view) {
        // Passes the whole current shop as a JSON string plus the value 2 to the next screen.
        OptometryMsgByShopActivity.start(view.getContext(), JSON.toJSONString(shopModel), 2);
    }


    @Override
    public void showShop(ShopModel bean) {
        // The content area is shown only once a shop has arrived.
        binding.contentLayout.setVisibility(View.VISIBLE);
        shopModel = bean;
        binding.titleBar.setTitle_text(bean.getShop_name());
        // Rebinds the layout to the loaded shop, which replaces the placeholder from
        // initControllers.
        binding.setShop(bean);
        // The "loaddata" type is set before infoController.setData receives the model.
        shopModel.setType("loaddata");
        infoController.setData(shopModel);
        //请求评论
        commentController.setTargetId(bean.getShop_id());

    }

    @Override
    public void showState(String state) {
        binding.stateLayout.showState(state);
    }

    @Override
    public void showComments(List<CommentInfoModel> list) {
        // A null or empty list shows the controller's empty state instead of an empty list.
        if (list == null || list.size() == 0) {
            commentController.showEmptyState();
        } else {
            commentController.setData(list);
        }
    }


    private void loadIntentData() {
        // getStringExtra returns null when the extra is absent; the string is handed to the
        // presenter without parsing.
        String shopinfo = getIntent().getStringExtra("shopinfo");
        presenter.loadShopDetail(shopinfo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both controllers are released after the base teardown, so each controller's release step
        // runs once per activity.
        commentController.release();
        infoController.release();
    }


}
