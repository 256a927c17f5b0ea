/*
 * Builds one shop row for a MultiTypeAdapter list. The constructor installs a decorator on the
 * shared adapter. On each bind of a row with this layout, the decorator looks up the item at that
 * position and fills the row's flexbox with one tag per server string. Each tag is a TextView
 * sized from dp values and followed by a fixed 10×1 px spacer view. isLastItem checks whether this
 * item holds the adapter's final position. onClickByShop routes to the business detail screen,
 * passing this shop's id.
 */
package hc.ttsl.app.home.item;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.flexbox.FlexboxLayout;
import com.lib.utils.DensityUtils;
import com.lib.view.adapter.MultiTypeAdapter;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.bean.ShopModel;
import hc.ttsl.app.home.databinding.ItemIndexBinding;

import java.util.List;

public class ShopItem extends BaseItem {

    public ShopModel shopModel;

    private MultiTypeAdapter adapter;

    public ShopItem(ShopModel shopModel, MultiTypeAdapter adapter) {
        this.shopModel = shopModel;
        this.adapter = adapter;
        // The decorator never reads this instance's shopModel; it fetches the ShopItem at the
        // bound position, so every row shows its own shop's tags.
        adapter.setDecorator(new MultiTypeAdapter.Decorator() {
            @Override
            public void decorator(MultiTypeAdapter.ItemViewHolder viewHolder, int pos, int viewType) {

                // Only rows whose view type equals this layout id are decorated, and the cast
                // below relies on such rows holding ShopItem objects.
                if (viewType == getLayout()) {
                    ItemIndexBinding binding = (ItemIndexBinding) viewHolder.getBinding();
                    // Each row shows the tags of the shop bound at its own position.
                    addServiceTags(binding.flexLayout, ((ShopItem) adapter.getItems().get(pos)).shopModel.getServer());
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.item_index;
    }


    public void addServiceTags(FlexboxLayout flexbox, List<String> lists) {
        // Clearing first keeps a repeated call on the same flexbox from stacking new tags onto an
        // earlier shop's tags.
        flexbox.removeAllViews();
        // A null list throws here.
        if (!lists.isEmpty()) {

            for (int i = 0; i < lists.size(); i++) {
                TextView mTextView = new TextView(flexbox.getContext());
                mTextView.setText(String.valueOf(lists.get(i)));

                // Padding is 10dp left and right and 7dp top and bottom, each converted to pixels.
                mTextView.setPadding(DensityUtils.dp2px(flexbox.getContext(), 10), DensityUtils.dp2px(flexbox.getContext(), 7)
                        , DensityUtils.dp2px(flexbox.getContext(), 10), DensityUtils.dp2px(flexbox.getContext(), 7));
                // The 9dp size is already converted to pixels, so the unit is pixels to avoid
                // scaling it a second time.
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2px(flexbox.getContext(), 9.0F));
                mTextView.setTextColor(ContextCompat.getColor(flexbox.getContext(), R.color.white));
                // Only a tag exactly equal to this literal gets the yellow frame; TextUtils.equals
                // returns false rather than throwing on a null entry.
                if (TextUtils.equals(lists.get(i), "验光服务")) {
                    mTextView.setBackground(ContextCompat.getDrawable(flexbox.getContext(), R.drawable.select_frame_service_yellow));
                } else {
                    mTextView.setBackground(ContextCompat.getDrawable(flexbox.getContext(), R.drawable.select_frame_service));
                }
                flexbox.addView(mTextView);

                // A spacer follows every tag, including the last, so n tags give 2n children; its
                // 10×1 size is raw pixels, not dp.
                View view = new View(flexbox.getContext());
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(10, 1);
                view.setLayoutParams(layoutParams);
                flexbox.addView(view);
            }
        }
    }

    public boolean isLastItem() {

        // This is true only when findPos gives the final index; with an empty list that index is
        // -1.
        return adapter.findPos(this) == adapter.getItems().size() - 1;
    }


    /**
     * The shop id is passed under the key "shopinfo" to the routed detail screen.
     */
    public void onClickByShop(View view) {

        //进入商户详情
        ARouter.getInstance().build("/business/BusinessIndexDetailsActivity").withString("shopinfo", shopModel.getShop_id()).navigation();
    }
}
