/*
 * Row for a shop in a shop list. The constructor installs a decorator on the shared adapter that,
 * each time a row with this layout is bound, rebuilds that row's flexbox of service tags.
 * addServerTags clears the layout, then adds one styled TextView per tag followed by a spacer, so
 * n tags give 2n child views; the tag 验光服务 gets the yellow frame and all others get the plain one.
 * onClickByShop opens the business detail screen with the shop id under "shopinfo", and isLast
 * tells the layout whether this row is the final one.
 */
package com.app.vision.item;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.vision.R;
import com.app.vision.bean.ShopModel;
import com.app.vision.databinding.ItemVisionIndexBinding;
import com.google.android.flexbox.FlexboxLayout;
import com.lib.utils.DensityUtils;
import com.lib.view.adapter.MultiTypeAdapter;

import java.util.List;

/**
 * 描述 : 店铺对象
 */
public class ShopItem extends BaseItem {

    public ShopModel shop;
    private MultiTypeAdapter adapter;

    public ShopItem(ShopModel shop, MultiTypeAdapter adapter) {
        this.shop = shop;
        this.adapter = adapter;

        // Replaces whatever decorator the adapter had; each row shows the tags of the shop bound at
        // its own position.
        adapter.setDecorator(new MultiTypeAdapter.Decorator() {
            @Override
            public void decorator(MultiTypeAdapter.ItemViewHolder holder, int position, int viewType) {
                if(viewType == getLayout()){
                    ItemVisionIndexBinding binding = (ItemVisionIndexBinding) holder.getBinding();
                    // The viewType check limits this to rows of this layout, and the cast assumes
                    // the item at that position is a ShopItem.
                    addServerTags(binding.tagsLayout,((ShopItem) adapter.getItems().get(position)).shop.getServer());
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.item_vision_index;
    }

    // 创建服务标签
    public void addServerTags(FlexboxLayout fbLayout, List<String> list) {

        // 移除所有子元素
        fbLayout.removeAllViews();
        // list must not be null; an empty list just leaves the layout cleared of old tags.
        if (!list.isEmpty()) {

            for (int i = 0; i < list.size(); i++) {
                TextView tv = new TextView(fbLayout.getContext());
                tv.setText(String.valueOf(list.get(i)));

                int padding = DensityUtils.dp2px(fbLayout.getContext(), 10);
                tv.setPadding(padding, padding, padding, padding);
                // The unit is pixels because the 9dp size has already been converted to pixels by
                // DensityUtils.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2px(fbLayout.getContext(), 9.0F));

                tv.setTextColor(ContextCompat.getColor(fbLayout.getContext(), R.color.white));

                if (TextUtils.equals(list.get(i), "验光服务")) {
                    tv.setBackground(ContextCompat.getDrawable(fbLayout.getContext(), R.drawable.select_frame_service_yellow));
                } else {
                    tv.setBackground(ContextCompat.getDrawable(fbLayout.getContext(), R.drawable.select_frame_service));
                }

                fbLayout.addView(tv);

                View tmpView = new View(fbLayout.getContext());
                // The spacer is 10 by 1 raw pixels, not dp, so the gap does not scale with
                // density.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(10, 1);
                tmpView.setLayoutParams(layoutParams);
                fbLayout.addView(tmpView);
            }
        }
    }

    public boolean isLast() {
        // Compares against the size of the items list, so it is true only for the item at index
        // size() - 1.
        return adapter.findPos(this) == adapter.getItems().size() - 1;
    }

    public void onClickByShop(View v) {
        ARouter.getInstance()
                .build("/business/BusinessIndexDetailsActivity")
                .withString("shopinfo", shop.getShop_id())
                .navigation();
    }
}
