/*
 * One icon-and-name cell in the home navigation grid. Every cell registers itself as its adapter's
 * decorator, and the decorator sizes the image to a 50 dp square and loads the icon for the cell
 * at the bound position. A tap routes by the model's tag: cases 0, 2 and 3 open the business
 * search screen with that search_type, 5 and 6 open the document list in two activity modes, and
 * the rest open their own screens. Any other tag does nothing.
 */
package hc.ttsl.app.home.item;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.lib.utils.DensityUtils;
import com.lib.view.adapter.MultiTypeAdapter;
import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.bean.NavigationModel;
import hc.ttsl.app.home.databinding.ItemImageBinding;

/**
 * RecyclerView列表-小分类
 */
public class NavigationChildItem extends BaseItem implements MultiTypeAdapter.Decorator {
    private MultiTypeAdapter adapter;
    private NavigationModel model;

    public NavigationChildItem(final MultiTypeAdapter adapter, final NavigationModel model) {
        this.model = model;
        this.adapter = adapter;
        // Runs for every cell against the same adapter. The decorator reads the model of the item
        // at the bound position rather than its own, so whichever cell the adapter calls still
        // styles each row with that row's icon.
        adapter.setDecorator(this);
    }

    @Override
    public int getLayout() {
        return R.layout.item_image;
    }

    public void navigate(View view) {
        switch (model.tag) {
            case 0:
                //配镜服务
                ARouter.getInstance().build("/business/SearchActivity").withInt("search_type", 0).navigation();
                break;
            case 1:
                //验光服务
                ARouter.getInstance().build("/business/OptometryMainActivity").navigation();
                break;
            case 2:
                //弱视训练
                ARouter.getInstance().build("/business/SearchActivity").withInt("search_type", 2).navigation();
                break;
            case 3:
                //眼科检查
                ARouter.getInstance().build("/business/SearchActivity").withInt("search_type", 3).navigation();
                break;
            case 4:
                //视力测试
                ARouter.getInstance().build("/vision/VisionTestLeadActivity").navigation();
                break;
            case 5:
                ARouter.getInstance().build("/vision/DocumentListActivity").withString("activity_mode", "onefragment_VisionDocumentActivity").navigation();
                break;
            case 6:
                ARouter.getInstance().build("/vision/DocumentListActivity").withString("activity_mode", "onefragment_AllCaseActivity").navigation();
                break;
            case 7:
                //我的关注
                ARouter.getInstance().build("/community/FollowActivity").navigation();
                break;
        }
    }

    public String getName() {
        return model.name;
    }

    @Override
    public void decorator(MultiTypeAdapter.ItemViewHolder holder, int position, int viewType) {
        // Skips rows of other layouts, and skips an empty adapter, before indexing getItems().
        if (viewType == getLayout() && adapter.getItemCount() != 0) {
            ItemImageBinding binding = (ItemImageBinding) holder.getBinding();
            NavigationChildItem obj = (NavigationChildItem) adapter.getItems().get(position);
            int width = DensityUtils.dp2px(binding.image.getContext(), 50);
            // Using the same value for width and height gives a square image box.
            AutoLinearLayout.LayoutParams params = new AutoLinearLayout.LayoutParams(width, width);
            binding.image.setLayoutParams(params);
            Glide.with(binding.getRoot().getContext()).load(Integer.valueOf(obj.model.url)).into(binding.image);
        }
    }
}
