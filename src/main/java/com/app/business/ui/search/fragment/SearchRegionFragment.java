/*
 * Drives a two-list region picker. The first list shows a fixed nearby entry followed by the
 * regions given to setRegions. The second list shows distance choices while nearby is selected,
 * and otherwise the chosen region's business circles. Each adapter's tag holds the position of its
 * selected row, with -1 meaning none. A tap in the first list resets and rebinds the second list.
 * A tap in the second list reports either a distance number or a circle's city key to the
 * IgetRegionInfo listener.
 */
package com.app.business.ui.search.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.app.business.BR;
import com.app.business.R;
import com.app.business.bean.RegionBean;
import com.app.business.databinding.FragmentSearchsRegionBinding;
import com.app.business.item.SearchTypeRegionItem;
import com.app.business.item.SearchTypeRegionItem2;
import com.lib.framework.Interceptor.IgetDataTypeInfo;
import com.lib.framework.base.SimpleBaseDataBindingFragment;
import com.lib.framework.bean.Citys;
import com.lib.view.adapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class SearchRegionFragment extends SimpleBaseDataBindingFragment<FragmentSearchsRegionBinding> {


    /**
     * Both adapters are created in initEventAndData, so bindCircleItems, selectRegion and
     * setRegions must not run before it.
     */
    private MultiTypeAdapter regionAdapter;
    private MultiTypeAdapter circleAdapter;

    /**
     * After initialisation this always starts with the nearby entry, followed by the regions from
     * the last setRegions call.
     */
    private List<IgetDataTypeInfo> regionItems = new ArrayList<>();
    private List<IgetDataTypeInfo> circles;
    /**
     * Circles of the selected region, indexed by second-list position so a circle tap can fetch
     * its city key. It stays null until a region with loaded data is selected.
     */
    private List<Citys> cities;
    /**
     * Copy of the list given to setRegions. Entry i - 1 belongs to first-list position i because
     * of the leading nearby row.
     */
    private List<RegionBean> regions;

    private IShowView showView;

    /**
     * Shared by every instance and copied into regionItems, so it must not be modified.
     */
    private static final List<IgetDataTypeInfo> defaultRegionItems = new ArrayList<IgetDataTypeInfo>() {{
        add(() -> "附近");
    }};

    /**
     * Shown in the second list while nearby is selected. On a pick the unit is stripped, so 500米
     * is reported as 500.
     */
    private List<IgetDataTypeInfo> distanceItems = new ArrayList<IgetDataTypeInfo>() {
        {
            add(() -> "500米");
            add(() -> "1000米");
            add(() -> "2000米");
            add(() -> "5000米");
        }
    };


    private IgetRegionInfo regionListener;

    public static SearchRegionFragment newInstance() {
        return new SearchRegionFragment();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The callback runs each time the fragment becomes visible, but only if one was set.
        if (showView != null) {
            showView.show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_searchs_region;
    }

    @Override
    protected void initEventAndData() {
        initLists();
    }

    /**
     * The adapters must exist before any binding. The region tag starts at 0 and the distance list
     * is bound first, which makes nearby the initial selection.
     */
    private void initLists() {
        setupRegionAdapter();
        setupCircleAdapter();
        regionItems.addAll(defaultRegionItems);
        bindRegionItems();
        bindCircleItems(distanceItems);
    }

    private void bindCircleItems(List<IgetDataTypeInfo> list) {
        // The old rows are cleared, the new rows added and notified once, all on the main thread,
        // so that two binds in a row do not add their rows twice.
        circleAdapter.clearItems();
        Observable.from(list)
                .map(this::createCircleItem)
                .doOnNext(this::addCircleItem)
                .toList()
                .subscribe(this::notifyCircleChanged);
    }

    SearchTypeRegionItem2 createCircleItem(IgetDataTypeInfo info) {
        return new SearchTypeRegionItem2(info.getInfo(), circleAdapter);
    }

    void addCircleItem(SearchTypeRegionItem2 item) {
        circleAdapter.addItem(item);
    }

    void notifyCircleChanged(List list) {
        circleAdapter.notifyDataSetChanged();
    }

    private void bindRegionItems() {
        regionAdapter.clearItems();
        Observable.from(regionItems)
                .map(this::createRegionItem)
                .doOnNext(this::addRegionItem)
                .toList()
                .subscribe(this::notifyRegionChanged);
    }

    SearchTypeRegionItem createRegionItem(IgetDataTypeInfo info) {
        return new SearchTypeRegionItem(info.getInfo(), regionAdapter);
    }

    void addRegionItem(SearchTypeRegionItem item) {
        regionAdapter.addItem(item);
    }

    void notifyRegionChanged(List list) {
        regionAdapter.notifyDataSetChanged();
    }

    private void setupRegionAdapter() {
        regionAdapter = new MultiTypeAdapter();
        regionAdapter.setTag(0);
        regionAdapter.setPresenter(new SearchRegionRegionPresenter());
        mViewBinding.recyclerview1.setAdapter(regionAdapter);
        mViewBinding.recyclerview1.setLayoutManager(new LinearLayoutManager(_mActivity));
    }

    private void setupCircleAdapter() {
        circleAdapter = new MultiTypeAdapter();
        circleAdapter.setPresenter(new SearchRegionPresenter2());
        mViewBinding.recyclerview2.setAdapter(circleAdapter);
        mViewBinding.recyclerview2.setLayoutManager(new LinearLayoutManager(_mActivity));
        // -1 means no row in the second list is selected.
        circleAdapter.setTag(-1);
    }

    /**
     * Position 0 of the region list is the "nearby" entry, so regions start at 1.
     */
    public void selectRegion(int i) {
        if (circles == null) {
            circles = new ArrayList<>();
        }
        circles.clear();
        if (regions != null) {
            // Position i maps to regions[i - 1]. For example, tapping position 2 loads the circles
            // of the second region.
            cities = regions.get(i - 1).getCircles();
            circles.addAll(regions.get(i - 1).getCircles());
            bindCircleItems(circles);
        } else {
            // Without region data, cities is cleared so that later circle taps report nothing, and
            // the current rows are only redrawn.
            cities = null;
            circleAdapter.notifyDataSetChanged();
        }
    }

    public void setRegions(List<RegionBean> list) {
        // A null list is ignored. The new regions are added after the nearby row, since RegionBean
        // entries are stored as IgetDataTypeInfo.
        if (list != null) {
            regionItems.clear();
            regionItems.addAll(defaultRegionItems);
            regionItems.addAll(list);
            bindRegionItems();
            regions = new ArrayList<>(list);
        }
    }

    public void setRegionListener(IgetRegionInfo listener) {
        this.regionListener = listener;
    }

    public void setShowView(IShowView showView) {
        this.showView = showView;
    }

    public class SearchRegionRegionPresenter implements MultiTypeAdapter.Presenter {

        /**
         * 地区
         */
        public void onRegionSelected(SearchTypeRegionItem item) {
            // The tag holds the previous selection. Both the old and the new rows are redrawn so
            // the highlight moves, and tapping the same row again changes nothing.
            int preTag = (int) regionAdapter.getTag();
            int currTag = regionAdapter.findPos(item);
            regionAdapter.setTag(currTag);
            if (preTag != currTag) {
                if (preTag != -1) {
                    regionAdapter.notifyItemChanged(preTag);
                }

                regionAdapter.notifyItemChanged(currTag);
                if (currTag == 0) {
                    // Changing region clears the second-list selection before its rows are
                    // replaced.
                    circleAdapter.setTag(-1);
                    bindCircleItems(distanceItems);
                } else {
                    circleAdapter.setTag(-1);
                    selectRegion(regionAdapter.findPos(item));
                }
            }
        }

        @Override
        public int getPresenterId() {
            return BR.presenter;
        }

    }

    public class SearchRegionPresenter2 implements MultiTypeAdapter.Presenter {

        /**
         * Distance or business circle picked in the second list.
         */
        public void onCircleSelected(SearchTypeRegionItem2 item) {
            // Unlike the first list, a repeated tap here still redraws the row and notifies the
            // listener again.
            int preTag = (int) circleAdapter.getTag();
            int currTag = circleAdapter.findPos(item);
            circleAdapter.setTag(currTag);
            if (preTag != -1) {
                circleAdapter.notifyItemChanged(preTag);
            }
            circleAdapter.notifyItemChanged(currTag);
            // A region tag of 0 means nearby is selected, so the item is a distance. Otherwise the
            // item is a circle, and its key is looked up by the same position in cities.
            if ((int) regionAdapter.getTag() == 0) {
                if (regionListener != null) {
                    // strip the meter unit, leaving the plain distance
                    regionListener.onRegionPicked(item
                            .getRegionName()
                            .replace("米", ""));
                }
            } else {
                if (regionListener != null && cities != null) {
                    regionListener.onCirclePicked(cities
                            .get(circleAdapter.findPos(item))
                            .getCity_key());
                }
            }
        }

        @Override
        public int getPresenterId() {
            return BR.presenter;
        }
    }


    /**
     * onRegionPicked receives a distance number while nearby is selected, and onCirclePicked
     * receives a circle's city key.
     */
    public interface IgetRegionInfo {
        void onRegionPicked(String key);

        void onCirclePicked(String key);
    }
}
