/*
 * Shows a paged list whose filters are chosen from two drop-down panels, a region picker and a
 * type picker, which share one container above the list. initData creates both panel fragments,
 * wires their callbacks and the list's refresh, load-more and retry hooks to the presenter, then
 * asks the presenter for the first page. Each pick in a panel stores the filter on the presenter,
 * closes the open panel through switchFragment, reloads the list and turns any raised arrow back
 * down. selectedIndex is shared by the arrow logic and the panel logic: -1 means no panel is open,
 * 0 the region panel, 1 the type panel.
 */
package com.app.business.ui.optometry;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.business.R;
import com.app.business.base.BaseDi2Fragment;
import com.app.business.databinding.FragmentOptometryShopBinding;
import com.app.business.mvp.contract.OptometryShopView;
import com.app.business.mvp.presenter.OptometryShopPresenter;
import com.app.business.ui.search.fragment.IShowView;
import com.app.business.ui.search.fragment.SearchRegionFragment;
import com.app.business.ui.search.fragment.SearchTypeFragment;
import com.pribevia.statelayout.StateLayout;
import com.github.recyclerView.interfaces.OnLoadMoreListener;
import com.github.recyclerView.interfaces.OnNetWorkErrorListener;
import com.github.recyclerView.interfaces.OnRefreshListener;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;
import com.lib.framework.IC;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.view.ViewUtils;
import com.lib.view.adapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

@Route(path = "/business/OptometryShopFragment")
public class OptometryShopFragment extends BaseDi2Fragment<OptometryShopPresenter, FragmentOptometryShopBinding>
        implements OptometryShopView {

    /**
     * Index 0 holds the region panel and index 1 the type panel; bindListeners casts by these
     * positions, so initChildren must fill them first.
     */
    private SupportFragment[] fragments = new SupportFragment[2];
    /**
     * Arrow images in the same index order as fragments; an arrow's tag is true while it points
     * up, and null before it has been tapped.
     */
    List<ImageView> arrowViews = new ArrayList<>();
    int selectedIndex = -1; //标记选中未选中的状态

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_optometry_shop;
    }

    @Override
    protected void initView() {
        // Injection must run before initData, because the listeners and requestInitialData use
        // presenter.
        createComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Order matters: bindListeners casts fragments[0] and fragments[1], which stay null until
        // initChildren creates them.
        initChildren();
        bindListeners();
        requestInitialData();
    }

    private void requestInitialData() {
        loadShopList(null);
    }

    private void bindListeners() {
        binding.statelayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                refreshData();
            }
        });
        binding.recyclerview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                onPullRefresh();
            }
        });
        binding.recyclerview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
        binding.recyclerview.setNetWorkErrorView(new OnNetWorkErrorListener() {
            @Override
            public void reload() {
                reloadData();
            }
        });

        binding.llCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRegionClick(v);
            }
        });
        binding.llZhineng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTypeClick(v);
            }
        });
        ((SearchRegionFragment) fragments[0]).setRegionListener(new SearchRegionFragment.IgetRegionInfo() {
            @Override
            public void onRegionPicked(String region) {
                // Passing the open index closes the panel: the container is visible and
                // selectedIndex equals index, so it is hidden and selectedIndex becomes -1.
                switchFragment(selectedIndex);
                // Region and circle filters exclude each other: setting one clears the other
                // before the reload.
                presenter.setNearInfo(region);
                presenter.setAreaInfo(null);
                loadShopList(null);

                //重置箭头
                Observable.from(arrowViews)
                        .filter(new Func1<ImageView, Boolean>() {
                            @Override
                            public Boolean call(ImageView imageView) {
                                // Only arrows tagged true are turned down; an arrow with a null
                                // tag is skipped, which avoids unboxing null.
                                return imageView.getTag() != null && (boolean) imageView.getTag();
                            }
                        })
                        .compose(RxUtil.<ImageView>applySchedulers())
                        .subscribe(new Action1<ImageView>() {
                            @Override
                            public void call(ImageView imageView) {
                                ViewUtils.rotateArrowDownAnimation(imageView);
                            }
                        });
            }

            @Override
            public void onCirclePicked(String circle) {
                // Closes the open panel in the same way as onRegionPicked before swapping the
                // filter.
                switchFragment(selectedIndex);

                presenter.setNearInfo(null);
                presenter.setAreaInfo(circle);
                loadShopList(null);


                //重置箭头
                Observable.from(arrowViews)
                        .filter(new Func1<ImageView, Boolean>() {
                            @Override
                            public Boolean call(ImageView imageView) {
                                return imageView.getTag() != null && (boolean) imageView.getTag();
                            }
                        })
                        .compose(RxUtil.<ImageView>applySchedulers())
                        .subscribe(new Action1<ImageView>() {
                            @Override
                            public void call(ImageView imageView) {
                                ViewUtils.rotateArrowDownAnimation(imageView);
                            }
                        });
            }
        });
        ((SearchTypeFragment) fragments[1]).setOnClickSelectListener(new SearchTypeFragment.IOnClickSelect() {
            @Override
            public void onSelect(String str, int position) {
                switchFragment(selectedIndex);
                // The chosen string becomes the presenter's sort order, used by the refresh that
                // follows.
                presenter.setOrderInfo(str);
                loadShopList(null);

                //重置箭头
                Observable.from(arrowViews)
                        .filter(new Func1<ImageView, Boolean>() {
                            @Override
                            public Boolean call(ImageView imageView) {
                                return imageView.getTag() != null && (boolean) imageView.getTag();
                            }
                        })
                        .compose(RxUtil.<ImageView>applySchedulers())
                        .subscribe(new Action1<ImageView>() {
                            @Override
                            public void call(ImageView imageView) {
                                ViewUtils.rotateArrowDownAnimation(imageView);
                            }
                        });
            }

        });
        ((SearchTypeFragment) fragments[1]).setListReadyListener(new SearchTypeFragment.IisHideShow() {
            // Fills the type list with the presenter's sort options once the child reports that
            // its list is ready.
            @Override
            public void onListReady() {
                ((SearchTypeFragment) fragments[1]).loadTypeItems(presenter.getSortInfos());
            }
        });

        ((SearchRegionFragment) fragments[0]).setShowView(new IShowView() {
            // Gives the region panel the presenter's circle data when the panel is about to show.
            @Override
            public void show() {
                ((SearchRegionFragment) fragments[0])
                        .setRegions(presenter.getMallCircles());
            }
        });
    }

    void refreshData() {
        presenter.refresh2();
    }

    void onPullRefresh() {
        presenter.reload();
    }

    void loadMoreData() {
        presenter.loadMore();
    }

    void reloadData() {
        presenter.loadMore();
    }

    void onRegionClick(View view) {
        // Arrows are updated before switchFragment, because updateArrowState compares against the
        // selectedIndex that switchFragment then changes. Example: with the region panel open
        // (selectedIndex 0), tapping the type header raises arrow 1 and lowers arrow 0, then
        // switchFragment(1) swaps the panels and sets selectedIndex to 1.
        updateArrowState(0);
        switchFragment(0);
    }

    void onTypeClick(View view) {
        updateArrowState(1);
        switchFragment(1);
    }


    @Override
    public void showState(String state) {
        binding.statelayout.showState(state);
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        // Installs a new layout manager and wraps the presenter's adapter in an
        // LRecyclerViewAdapter on each call.
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.recyclerview.setAdapter(new LRecyclerViewAdapter(adapter));
    }

    @Override
    public void onPageLoaded(int count) {
        // Ends the list's refresh or load-more state for a page that brought count items.
        binding.recyclerview.refreshComplete(count);
    }

    @Override
    public void showFooter(@IC.showStateView String state) {
        binding.recyclerview.showStataRecyclerView(state);
    }

    /**
     * Each filter change goes through here; the presenter refreshes using the filters already
     * stored on it.
     */
    public void loadShopList(String typeId) {
        presenter.refresh2();
    }

    private void initChildren() {
        fragments[0] = SearchRegionFragment.newInstance();
        fragments[1] = SearchTypeFragment.newInstance();

        arrowViews.add(binding.ivCategoryArrow);
        arrowViews.add(binding.ivSortArrow);
    }

    /**
     * A header different from the open one raises its own arrow and lowers the arrow of the open
     * panel. Tapping the open header again lowers its arrow, matching switchFragment closing that
     * panel.
     */
    private void updateArrowState(final int position) {
        if (position != selectedIndex) {
            arrowViews.get(position).setTag(true);
            //箭头往上旋转
            ViewUtils.rotateArrowUpAnimation(arrowViews.get(position));

            //其他箭头置位
            Observable.from(arrowViews)
                    .filter(new Func1<ImageView, Boolean>() {
                        @Override
                        public Boolean call(ImageView imageView) {
                            // With selectedIndex at -1, indexOf never returns -1 for a list
                            // element, so no arrow is lowered when no panel is open.
                            return arrowViews.indexOf(imageView) == selectedIndex;
                        }
                    })
                    .subscribe(new Action1<ImageView>() {
                        @Override
                        public void call(ImageView imageView) {
                            imageView.setTag(false);
                            ViewUtils.rotateArrowDownAnimation(imageView);
                        }
                    });
        } else {
            //箭头置位
            arrowViews.get(position).setTag(false);
            ViewUtils.rotateArrowDownAnimation(arrowViews.get(position));
        }
    }

    private void switchFragment(int index) {
        // Resetting to -1 returns at once; there is no panel to show or hide.
        if (index == -1) {//初始化
            selectedIndex = -1;
            return;
        }
        // Container hidden: show panel index, and hide the previously selected panel if one is
        // still recorded.
        if (binding.llContentListViewAa.getVisibility() == View.GONE) {
            if (fragments[index].isAdded()) {
                if (selectedIndex != -1) {
                    showHideFragment(fragments[index], fragments[selectedIndex]);
                } else {
                    showHideFragment(fragments[index]);
                }
            } else {
                // On first use both panels are added to the container with index as the visible
                // one, so later openings only need show and hide.
                loadMultipleRootFragment(R.id.ll_content_list_view_aa, index,
                        fragments[0], fragments[1]);
            }

            binding.llContentListViewAa.setVisibility(View.VISIBLE);
            selectedIndex = index;
        } else {
            // Tapping the open panel's header again hides the container and records that no panel
            // is open.
            if (selectedIndex == index) {
                binding.llContentListViewAa.setVisibility(View.GONE);
                selectedIndex = -1;
            } else {
                // Container already visible with another panel: swap the panels and leave the
                // container shown.
                if (selectedIndex != -1) {
                    showHideFragment(fragments[index], fragments[selectedIndex]);
                } else {
                    showHideFragment(fragments[index]);
                }
                selectedIndex = index;
            }
        }
    }
}
