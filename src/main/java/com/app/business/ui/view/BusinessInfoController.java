/*
 * Shows a shop's main info through data binding, a discount list that can be expanded or
 * collapsed, and actions for photos, optometry booking, map address and phone calls. bindData
 * stores the shop in a field that every click handler reads when it runs, so the handlers always
 * act on the last bound shop. The discount list always starts with an index item. When there are
 * discounts, an operation item is added that inserts or removes the extra discount rows above
 * itself.
 */
package com.app.business.ui.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.app.business.R;
import com.app.business.bean.DiscountModel;
import com.app.business.bean.ShopModel;
import com.app.business.databinding.LayoutBusinessInfoBinding;
import com.app.business.item.BusinessDiscountIndexItem;
import com.app.business.item.BusinessDiscountOperationItem;
import com.app.business.item.ShopDetailedActivityItem;
import com.app.business.ui.BusinessAdressActivity;
import com.app.business.ui.BusinessPhotoActivity;
import com.app.business.ui.optometry.OptometryMsgByShopActivity;
import com.lib.framework.utils.T;
import com.lib.framework.view.ViewControllerByDataBinding;
import com.lib.view.ViewUtils;
import com.lib.view.adapter.MultiTypeAdapter;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

import rx.functions.Action1;

public class BusinessInfoController extends ViewControllerByDataBinding<ShopModel, LayoutBusinessInfoBinding> {

    /**
     * Set on each bind and read at click time by every handler below.
     */
    private ShopModel shop;
    private RxPermissions rxPermissions;
    private MultiTypeAdapter adapter;

    public BusinessInfoController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_business_info;
    }

    @Override
    protected void initView(View view) {
        setupRecyclerView();
    }

    @Override
    protected void bindData(ShopModel input) {
        setShop(input);
        bindDiscounts(input);
        // setOnClickListener replaces any earlier listener, so registering again on each bind is
        // harmless.
        setupClickListeners();
    }

    private void setShop(final ShopModel input) {
        shop = input;
        binding.setShop(shop);
    }

    private void setupRecyclerView() {
        adapter = new MultiTypeAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    private void bindDiscounts(final ShopModel input) {
        adapter.clearItems();

        // The booking layout is only made visible here, never hidden, when the shop has no
        // optometry data.
        if (input.getOptometry() == null) {
            binding.yuyueLayout.setVisibility(View.VISIBLE);
        }
        adapter.addItem(new BusinessDiscountIndexItem(input));

        final List<DiscountModel> discounts = input.getDiscount();
        if (discounts == null || discounts.size() == 0) {
            binding.searchResult.discountLayout.setVisibility(View.GONE);
            return;
        }
        binding.searchResult.discountLayout.setVisibility(View.VISIBLE);

        adapter.addItem(new BusinessDiscountOperationItem(
            new MultiTypeAdapter.OnClickItem() {
                @Override
                public void onClick(final MultiTypeAdapter.IItem item) {
                    if (((BusinessDiscountOperationItem) item).isSelected()) {
                        List<DiscountModel> discounts = input.getDiscount();
                        // Rows are inserted just before the last item, the operation row, and the
                        // first discount is skipped. Example: with [index, operation] and three
                        // discounts, indexPosition is 2, discount 1 goes to 1 and discount 2 to 2,
                        // giving [index, d1, d2, operation].
                        int indexPosition = adapter.getItemCount();
                        int discountStartIndex = 0;
                        for (int i = 0; i < discounts.size(); i++) {
                            if (i == 0) {
                                continue;
                            }
                            ShopDetailedActivityItem tempItem = new ShopDetailedActivityItem(
                                input.getDiscount().get(i), adapter);
                            adapter.addItem(tempItem, indexPosition - 1 + discountStartIndex);
                            discountStartIndex++;
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // Asks the adapter to clear items other than the index and operation
                        // layouts, so collapsing keeps those two rows.
                        adapter.clearItemsByExclude(new ArrayList<Integer>() {
                            {
                                add(R.layout.item_business_discount_index);
                                add(R.layout.item_business_discount_operation);
                            }
                        });
                        adapter.notifyDataSetChanged();
                    }
                }
            }));
        adapter.notifyDataSetChanged();
    }

    private void setupClickListeners() {
        binding.searchResult.photoLayout.setOnClickListener(view -> onPhotoClick(view));
        binding.yuyueLayout.setOnClickListener(view -> onOptometryClick(view));
        binding.businessInfoAddress.setOnClickListener(view -> onAddressClick(view));
        binding.businessInfoPhone.setOnClickListener(view -> onDialClick(view));
    }

    void onPhotoClick(View view) {
        BusinessPhotoActivity.start(context, shop.getShop_id());
    }

    void onOptometryClick(View view) {
        OptometryMsgByShopActivity.start(view.getContext(), JSON.toJSONString(shop), 1);
    }

    void onAddressClick(View view) {
        // Both coordinates must be non-empty, otherwise only a toast is shown.
        if (TextUtils.isEmpty(shop.getLongitude()) || TextUtils.isEmpty(shop.getDimension())) {
            T.showToast("店铺没有地理信息!");
            return;
        }
        Bundle locationBundle = new Bundle();
        locationBundle.putString("longitude", shop.getLongitude());
        locationBundle.putString("dimension", shop.getDimension());
        locationBundle.putString("shop_name", shop.getShop_name());
        locationBundle.putString("address", shop.getAddress());
        BusinessAdressActivity.start(context, locationBundle);
    }

    void onDialClick(View view) {
        // context must be a FragmentActivity. The tag "layout_dial" must match the lookup in
        // onDialCancel.
        BottomDialog.create(((FragmentActivity) context).getSupportFragmentManager())
            .setViewListener(dialView -> fillDialView(dialView))
            .setLayoutRes(R.layout.layout_business_dial)
            .setTag("layout_dial")
            .show();
    }

    /**
     * Tapping the number requests the call permission, and the other view closes the dialog.
     */
    void fillDialView(View dialView) {
        TextView tv = (TextView) dialView.findViewById(R.id.aaa);
        tv.setText(shop.getCellphone());
        tv.setOnClickListener(view -> onCallClick(view));

        View view = dialView.findViewById(R.id.bbb);
        view.setOnClickListener(view2 -> onDialCancel(view2));
    }

    void onCallClick(View view) {
        // Created lazily and then reused for later calls, which requires context to be an
        // Activity.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions((Activity) context);
        }
        rxPermissions.request(new String[]{"android.permission.CALL_PHONE"})
            .subscribe(new Action1() {
                @Override
                public void call(final Object o) {
                    // RxPermissions emits one Boolean for the requested permission. The raw
                    // Action1 receives it as Object, so it is cast here.
                    onPermissionResult((Boolean) o);
                }

                public void onPermissionResult(final Boolean permission) {
                    if (permission) {
                        // The number is read from shop when permission is granted, not when the
                        // dialog opened.
                        ViewUtils.callPhone(context, shop.getCellphone());
                    } else {
                        T.showToast("权限获取失败");
                    }
                }
            });
    }

    void onDialCancel(View view) {
        // Finds the bottom dialog by the tag given in onDialCancel's counterpart, onDialClick, so
        // it can be dismissed from inside its own view.
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) context)
            .getSupportFragmentManager()
            .findFragmentByTag("layout_dial");
        dialog.dismiss();
    }
}
