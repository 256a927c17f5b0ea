/*
 * Runs a search results screen with a paged result list, an ad banner and three drop-down panels
 * for region, type and filter, which share one container. A tab click turns the arrow icons and
 * calls switchPanel, which shows, swaps or hides the child fragments and records the open one in
 * selectedIndex. A pick inside a panel stores its criteria in the presenter, closes the panel
 * through switchPanel(selectedIndex), runs the search again and turns down every arrow tagged as
 * up. The presenter reports back through the SearchResultView methods, which fill in pages,
 * footer, layout states, ads and the adapter.
 */
package com.app.business.ui.search.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.R;
import com.app.business.base.BaseDi2Fragment;
import com.app.business.bean.AdpicModel;
import com.app.business.databinding.FragmentBusinessResultsBinding;
import com.app.business.mvp.contract.SearchResultView;
import com.app.business.mvp.presenter.SearchResultPresenter;
import com.app.business.view.WrapContentLinearLayoutManager;
import com.pribevia.statelayout.StateLayout;
import com.github.recyclerView.ItemDecoration.DividerDecoration;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;
import com.lib.framework.IC;
import com.lib.framework.common.BaseC;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.view.RecyclerBanner;
import com.lib.view.ViewUtils;
import com.lib.view.adapter.MultiTypeAdapter;
import com.lib.view.help.DialogHelp;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class SearchResultFragment extends BaseDi2Fragment<SearchResultPresenter, FragmentBusinessResultsBinding>
        implements SearchResultView
{

    /* 搜索输入 */
    private ISearchEditContent searchEditContent;
    /**
     * Optional hook, called each time this fragment becomes visible to the user.
     */
    private IShowView showView;
    /**
     * Index 0 is region, 1 is type and 2 is filter; arrowViews and selectedIndex use the same
     * indexes.
     */
    private SupportFragment[] fragments = new SupportFragment[3];
    List<ImageView> arrowViews = new ArrayList<>();
    /**
     * -1 means no panel is open; otherwise it is the index of the panel in the container.
     */
    int selectedIndex = -1;

    public static SearchResultFragment newInstance()
    {
        return new SearchResultFragment();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_business_results;
    }

    @Override
    protected void initView()
    {
        // Injection sets the presenter, which every listener below calls.
        createComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState)
    {
        // initFragments must run first, because initListeners casts fragments[0..2] and calls
        // setters on them, which would fail on null entries.
        initFragments();
        initListeners();
    }

    @Override
    public void onSupportVisible()
    {
        super.onSupportVisible();
        if (showView != null) showView.show();
    }

    /**
     * 初始化Fragment
     */
    private void initFragments()
    {
        fragments[0] = SearchRegionFragment.newInstance();
        fragments[1] = SearchTypeFragment.newInstance();
        fragments[2] = SearchFilterFragment.newInstance();

        // Arrows are added in the same order as fragments, so one index picks both a panel and its
        // arrow.
        arrowViews.add(binding.ivCategoryArrow);
        arrowViews.add(binding.ivSortArrow);
        arrowViews.add(binding.ivFilterArrow);
    }

    private void initListeners()
    {
        //刷新，分页
        binding.recyclerview.setOnRefreshListener(this::refreshList);
        binding.recyclerview.setOnLoadMoreListener(this::loadMore);
        // A retry after a network error uses the same presenter.loadMore() call as paging.
        binding.recyclerview.setNetWorkErrorView(this::reloadData);
        /**
         * 下面布局刷新
         */
        binding.rootLayout.setRefreshListener(new StateLayout.OnViewRefreshListener()
        {
            @Override
            public void refreshClick()
            {
                // Base info is cleared before a fresh search with a null keyword.
                presenter.setBaseInfo(null);
                presenter.search(null);
            }
        });
        /**
         * 筛选刷新
         */
        binding.statelayoutTiaoj.setRefreshListener(this::refreshPage);
        //切换
        binding.llCategory.setOnClickListener(this::onRegionTabClick);
        //排序
        binding.llZhineng.setOnClickListener(this::onTypeTabClick);
        //筛选
        binding.llFilter.setOnClickListener(this::onFilterTabClick);
        //位置筛选的控制
        SearchRegionFragment.IgetRegionInfo regionListener = new SearchRegionFragment.IgetRegionInfo()
        {
            @Override
            public void onRegionPicked(String regionId)
            {
                // Passing the current index closes the open panel, because switchPanel hides the
                // container when the index equals selectedIndex. If no panel is open (-1),
                // switchPanel does nothing.
                switchPanel(selectedIndex);
                // Region and circle exclude each other: a region pick sets near info and clears
                // area info, and onCirclePicked does the reverse.
                presenter.setNearInfo(regionId);
                presenter.setAreaInfo(null);
                search(null);
                // Any arrow whose tag is true, meaning it points up, is turned back down to match
                // the closed panel.
                Observable.from(arrowViews)
                        .filter(imageView -> imageView.getTag() != null && (boolean) imageView.getTag())
                        .compose(RxUtil.applySchedulers())
                        .subscribe(arrowView -> {
                            ViewUtils.rotateArrowDownAnimation(arrowView);
                        });
            }

            @Override
            public void onCirclePicked(String circleId)
            {
                switchPanel(selectedIndex);
                presenter.setNearInfo(null);
                presenter.setAreaInfo(circleId);
                search(null);
                Observable.from(arrowViews)
                        .filter(imageView -> imageView.getTag() != null && (boolean) imageView.getTag())
                        .compose(RxUtil.applySchedulers())
                        .subscribe(arrowView->{
                            ViewUtils.rotateArrowDownAnimation(arrowView);
                        });
            }
        };
        ((SearchRegionFragment) fragments[0]).setRegionListener(regionListener);

        SearchTypeFragment.IOnClickSelect iOnClickSelect = new SearchTypeFragment.IOnClickSelect()
        {
            @Override
            public void onSelect(String keyword, int pos)
            {
                // The chosen keyword becomes the sort order before the search runs again.
                switchPanel(selectedIndex);
                presenter.setOrderInfo(keyword);
                search(null);
                Observable.from(arrowViews)
                        .filter(new Func1<ImageView, Boolean>(){
                            @Override
                            public Boolean call(ImageView imageView){
                                return imageView.getTag()!=null&&(boolean)imageView.getTag();
                            }
                        })
                        .compose(RxUtil.applySchedulers())
                        .subscribe(arrowView->{
                            ViewUtils.rotateArrowDownAnimation(arrowView);
                        });
            }
        };
        ((SearchTypeFragment) fragments[1]).setOnClickSelectListener(iOnClickSelect);
        ((SearchTypeFragment) fragments[1]).setListReadyListener(new SearchTypeFragment.IisHideShow()
        {
            @Override
            public void onListReady()
            {
                ((SearchTypeFragment) fragments[1]).loadTypeItems(presenter.getSortTypes());
            }
        });

        SearchFilterFragment.IgetRegionInfo filterListener = new SearchFilterFragment.IgetRegionInfo()
        {
            @Override
            public void onFilterSelected(String discountInfo,String filterInfo)
            {
                switchPanel(selectedIndex);
                // Discount and filter info are both stored before one search, so that search uses
                // both.
                presenter.setDiscountInfo(discountInfo);
                presenter.setFilterInfo(filterInfo);
                search(null);
                Observable.from(arrowViews)
                        .filter(new Func1<ImageView, Boolean>(){
                            @Override
                            public Boolean call(ImageView imageView){
                                return imageView.getTag()!=null&&(boolean)imageView.getTag();
                            }
                        })
                        .compose(RxUtil.applySchedulers())
                        .subscribe(arrowView->{
                            ViewUtils.rotateArrowDownAnimation(arrowView);
                        });
            }
        };
        ((SearchFilterFragment) fragments[2]).setFilterListener(filterListener);
        // This handler and the earlier refreshPage registration on statelayoutTiaoj both end in
        // presenter.search(null).
        binding.statelayoutTiaoj.setRefreshListener(new StateLayout.OnViewRefreshListener()
        {
            @Override
            public void refreshClick()
            {
                search(null);
            }
        });
        binding.recyclerBanner.setOnPagerClickListener(new RecyclerBanner.OnPagerClickListener()
        {
            @Override
            public void onClick(RecyclerBanner.BannerEntity data)
            {
                // The cast holds because showAdpics only gives the banner AdpicModel items.
                AdpicModel model = (AdpicModel) data;
                // The web page route gets a link built from BaseC.businessPath, plus the title and
                // id of the clicked ad.
                ARouter.getInstance()
                        .build("/home/WebActivity")
                        .withString("link", BaseC.businessPath + "carousel_link.html")
                        .withString("title", model.getTitle())
                        .withString("id", model.getId())
                        .navigation();
            }
        });
        ((SearchRegionFragment) fragments[0]).setShowView(new IShowView()
        {
            @Override
            public void show()
            {
                ((SearchRegionFragment) fragments[0]).setRegions(presenter.getRegionList());
            }
        });

    }

    void refreshList()
    {
        presenter.reload();
    }

    void loadMore()
    {
        presenter.loadMore();

    }

    void reloadData()
    {
        presenter.loadMore();
    }

    void refreshPage()
    {
        presenter.search(null);
    }

    /**
     * updateTabArrow runs before switchPanel because it compares the tab index with the old
     * selectedIndex; in the other order every tab would look already open, and its arrow would
     * turn down instead of up.
     */
    void onRegionTabClick(View view)
    {
        updateTabArrow(0);
        switchPanel(0);
    }

    void onTypeTabClick(View view)
    {
        updateTabArrow(1);
        switchPanel(1);
    }

    void onFilterTabClick(View view)
    {
        updateTabArrow(2);
        switchPanel(2);
    }

    /**
     * 切换显示panel
     *
     * @param index panel索引
     */
    private void switchPanel(int index)
    {

        // Resetting to -1 returns at once; there is no panel to show or hide.
        if (index == -1)
        {
            selectedIndex = -1;
            return;
        }

        // Trace: first tap on tab 1 finds the container GONE and fragments[1] not added, so all
        // three panels load with 1 shown, the container shows, and selectedIndex becomes 1; a
        // second tap on tab 1 hides the container and sets -1; a tap on tab 2 while 1 is open
        // calls showHideFragment(fragments[2], fragments[1]) and sets 2.
        if (binding.searchTipContent.getVisibility() == View.GONE)
        {
            if (fragments[index].isAdded())
            {
                // The container is only hidden at the point where selectedIndex becomes -1, so
                // this branch usually takes the else and simply shows the target.
                if (selectedIndex != -1)
                {
                    showHideFragment(fragments[index], fragments[selectedIndex]);
                }
                else
                {
                    showHideFragment(fragments[index]);
                }
            }
            else
            {
                // Fragmentation adds all three panels to search_tip_content in one step and shows
                // only the one at index; later switches only show and hide them.
                loadMultipleRootFragment(R.id.search_tip_content, index, fragments[0], fragments[1], fragments[2]);
            }

            binding.searchTipContent.setVisibility(View.VISIBLE);
            selectedIndex = index;
        }
        else
        {
            // A tap on the tab that is already open closes the container.
            if (selectedIndex == index)
            {
                binding.searchTipContent.setVisibility(View.GONE);
                selectedIndex = -1;
            }
            else
            {
                if (selectedIndex != -1)
                {
                    showHideFragment(fragments[index], fragments[selectedIndex]);
                }
                else
                {
                    showHideFragment(fragments[index]);
                }
                selectedIndex = index;
            }
        }
    }

    /**
     * 加载完成数据
     *
     * @param loadSize 加载条数
     */
    @Override
    public void onPageLoaded(int loadSize)
    {
        // Ends the refresh or load-more state, telling the list how many items the page brought
        // in.
        binding.recyclerview.refreshComplete(loadSize);
    }


    @Override
    public void showFooter(@IC.showStateView String state)
    {
        binding.recyclerview.showStataRecyclerView(state);
    }

    /**
     * 布局状态
     *
     * @param state 状态
     */
    @Override
    public void showState(String state)
    {
        binding.rootLayout.showState(state);
    }

    /**
     * 加载广告列表
     */
    @Override
    public void showAdpics(List<AdpicModel> list)
    {
        // An empty list leaves the banner with the data it already shows.
        if (!list.isEmpty())
        {
            // This copy compiles only because AdpicModel is a BannerEntity; it widens the element
            // type for setDatas.
            List<RecyclerBanner.BannerEntity> mDatas = new ArrayList<>(list);
            binding.recyclerBanner.setDatas(mDatas);
        }
    }

    @Override
    public void showLoading()
    {
        // The loading dialog is shown and hidden through DialogHelp.init() on each call.
        DialogHelp.init().show(_mActivity);
    }

    @Override
    public void hideLoading()
    {
        DialogHelp.init().hide();
    }

    @Override
    public void showListState(String state)
    {
        binding.statelayoutTiaoj.showState(state);
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter)
    {

        // Rows are separated by a 4dp divider in the _F1F1F0 color.
        DividerDecoration decoration = new DividerDecoration.Builder(_mActivity).
                setHeight(R.dimen.dp_4)
                .setColorResource(R.color._F1F1F0)
                .build();

        binding.recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity));
        // The presenter's adapter is wrapped in an LRecyclerViewAdapter before it is attached to
        // the list.
        binding.recyclerview.setAdapter(new LRecyclerViewAdapter(adapter));
        binding.recyclerview.addItemDecoration(decoration);
    }

    /**
     * @param s 搜索关键字
     */
    public void search(String s)
    {
        // Panel callbacks pass null here after they store their criteria in the presenter.
        presenter.search(s);
    }

    /**
     * @param type 类型
     */
    public void applyFilter(String type)
    {
        // The type is stored as index info and is also passed as the search argument.
        presenter.setIndexInfo(type);
        presenter.search(type);
    }


    /**
     * index is a panel index 0–2. If it differs from the open panel, its arrow turns up and the
     * open panel's arrow turns down; if it is the open panel, its arrow turns down. The tag marks
     * an arrow as pointing up.
     */
    private void updateTabArrow(int index){
        // Trace: panel 0 open, tab 2 tapped: arrow 2 is tagged true and turns up, and arrow 0
        // matches the filter, is tagged false and turns down. With no panel open (-1), no arrow
        // matches, because indexOf never returns -1 for a list element.
        if(index!=selectedIndex){
            arrowViews.get(index).setTag(true);
            ViewUtils.rotateArrowUpAnimation(arrowViews.get(index));
            Observable.from(arrowViews).filter(new Func1<ImageView, Boolean>(){
                @Override
                public Boolean call(ImageView imageView){
                    // indexOf finds the right arrow because the list holds three different views.
                    return arrowViews.indexOf(imageView)==selectedIndex;
                }
            }).subscribe(new Action1<ImageView>(){
                @Override
                public void call(ImageView imageView){
                    imageView.setTag(false);
                    ViewUtils.rotateArrowDownAnimation(imageView);
                }
            });
        }
        else{
            arrowViews.get(index).setTag(false);
            ViewUtils.rotateArrowDownAnimation(arrowViews.get(index));
        }
    }

    public void setSearchEditContent(ISearchEditContent searchEditContent)
    {
        this.searchEditContent = searchEditContent;
    }

    public void setShowView(IShowView showView)
    {
        this.showView = showView;
    }

    public interface ISearchEditContent
    {

    }
}
