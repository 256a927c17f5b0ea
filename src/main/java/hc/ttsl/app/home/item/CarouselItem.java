/*
 * Holds the banner entries of a carousel row and, as a decorator, hands them to the RecyclerBanner
 * when that row binds. A tap on a banner opens the web screen with a fixed carousel page link plus
 * the tapped banner's title and id.
 */
package hc.ttsl.app.home.item;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.common.BaseC;
import com.lib.view.RecyclerBanner;
import com.lib.view.adapter.MultiTypeAdapter;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.bean.AdpicModel;
import hc.ttsl.app.home.databinding.LayoutOneCarouselBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView列表轮播图
 */
public class CarouselItem extends BaseItem implements MultiTypeAdapter.Decorator {
    public List<RecyclerBanner.BannerEntity> banners = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.layout_one_carousel;
    }

    public CarouselItem(final List<AdpicModel> list) {
        if (list == null || list.size() == 0) {
            final List<AdpicModel> carouselModels = new ArrayList<>();
            carouselModels.add(new AdpicModel());
        } else {
            // AdpicModel entries are stored directly as banner entities, which is what lets the
            // click handler cast each entity back to AdpicModel.
            banners.addAll(list);
        }
    }

    @Override
    public void decorator(MultiTypeAdapter.ItemViewHolder holder, int position, int viewType) {
        // The decorator can be called for any row type, so only rows with the carousel layout have
        // their binding cast and filled.
        if (viewType == getLayout()) {
            final LayoutOneCarouselBinding binding = (LayoutOneCarouselBinding) holder.getBinding();
            binding.banner.setDatas(banners);
            binding.banner.setOnPagerClickListener(new RecyclerBanner.OnPagerClickListener() {
                @Override
                public void onClick(RecyclerBanner.BannerEntity entity) {
                    AdpicModel adpicModel = (AdpicModel) entity;
                    ARouter.getInstance().build("/home/WebActivity").withString("link", BaseC.businessPath + "carousel_link.html").withString("title",adpicModel.getTitle()).withString("id",adpicModel.getId()).navigation();
                }
            });
        }
    }
}
