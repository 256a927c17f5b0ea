/*
 * Compound layout with two tabs, category and filter, that share one content frame. Tapping a tab
 * shows its fragment in the frame, and tapping the same tab again closes it. filterPosition
 * records which panel is open and drives both the toggle and the arrow animations. Both fragments
 * are built at construction and are added to the activity's fragment manager under fixed tags the
 * first time they are shown. A pick in either fragment closes the panel and passes the chosen name
 * to the IFilterView listener, while IFilterViewState is told of each show and hide.
 */
package com.app.community.widget.filterview;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.community.R;
import com.lib.view.ViewUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class FilterView extends AutoLinearLayout implements IReturnData {
    private FrameLayout llcontentlistview;
    private LinearLayout ll_filter;
    private LinearLayout ll_category;
    /**
     * Open panel: 0 for the region fragment, 1 for the type fragment, -1 when the content frame is
     * hidden.
     */
    private int filterPosition = -1;

    private FragmentManager fragmentmanage;
    /**
     * Indexes here match fragmentsTag and the values of filterPosition.
     */
    private Fragment[] fragments = new Fragment[2];
    /**
     * Index 0 tags the region fragment and index 1 the type fragment; these tags are used to find
     * an already added fragment again.
     */
    private String[] fragmentsTag = new String[]{"RegionSelectFragment", "TypeSelectFragment"};
    private IFilterView iFilterView;
    private IFilterViewState iFilterViewState;
    private ImageView iv_category_arrow;
    private ImageView iv_filter_arrow;

    public void setiFilterViewState(IFilterViewState iFilterViewState) {
        this.iFilterViewState = iFilterViewState;
    }

    public void setiFilterView(IFilterView iFilterView) {
        this.iFilterView = iFilterView;
    }

    public FilterView(Context context) {
        this(context, null);
    }

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Inflation comes first so initView can find the children. initData must run before
     * initListener, because initListener casts fragments[0] to attach its callback.
     */
    private void init(Context context, AttributeSet attrs) {
        final View view = LayoutInflater.from(context).inflate(R.layout.view_filer, this);
        initView(view);
        initData();
        initListener();
    }

    private void initData() {
        //换出所有fragment，放入缓存
        SearchRegionFragment searchRegionFragment = SearchRegionFragment.newInstance();
        fragments[0] = searchRegionFragment;
        TypeSelectFragment typeSelectFragment = TypeSelectFragment.newInstance();
        // This view receives the type fragment's selection through IReturnData.getTypeReturnData.
        typeSelectFragment.setiReturnData(this);
        fragments[1] = typeSelectFragment;

    }

    private void initView(View view) {
        // The cast means the view must be inflated with an AppCompatActivity context; any other
        // context throws ClassCastException here.
        fragmentmanage = ((AppCompatActivity) view.getContext()).getSupportFragmentManager();
        llcontentlistview = ((FrameLayout) view.findViewById(R.id.ll_content_list_view));
        ll_filter = ((LinearLayout) view.findViewById(R.id.ll_filter));
        ll_category = ((LinearLayout) view.findViewById(R.id.ll_category));
        iv_category_arrow = ((ImageView) view.findViewById(R.id.iv_category_arrow));
        iv_filter_arrow = ((ImageView) view.findViewById(R.id.iv_filter_arrow));
    }

    /**
     * Hides both fragments in one transaction but leaves them in the manager, so reopening a tab
     * finds the same instance by its tag.
     */
    private void hideFragment() {
        fragmentmanage.beginTransaction()
                .hide(fragments[0])
                .hide(fragments[1])
                .commit();
    }

    /**
     * On first show the fragment is added; in either case the other one is hidden in the same
     * transaction.
     */
    private void selectFragment(int showpos, int hidepos) {
        FragmentTransaction fragmentTransaction = fragmentmanage.beginTransaction();
        // The tag lookup decides whether the fragment still needs adding; after the first add,
        // later calls only show it.
        Fragment fragment = fragmentmanage.findFragmentByTag(fragmentsTag[showpos]);
        if (fragment == null) {
            fragment = fragments[showpos];
            fragmentTransaction.add(R.id.ll_content_list_view, fragment, fragmentsTag[showpos]);

        }
        Fragment hidefragment = fragmentmanage.findFragmentByTag(fragmentsTag[hidepos]);
        if (hidefragment != null) {
            fragmentTransaction.hide(hidefragment);
        }
        fragmentTransaction.show(fragment);
        fragmentTransaction.commit();
    }

    private void initListener() {

        // Returning true consumes every touch on the content frame, so touches there do not reach
        // views behind it.
        llcontentlistview.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        ll_filter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with the region panel open (0), tapping filter sets 1, keeps the frame
                // visible and swaps fragments; tapping filter again sets -1 and hides the frame
                // and both fragments.
                if (filterPosition != 1) {
                    filterPosition = 1;
                    setVisibilityByVISIBLE();
                    selectFragment(1, 0);
                } else {
                    filterPosition = -1;
                    setVisibilityByGONE();
                    hideFragment();
                }

            }
        });
        ll_category.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the filter tab for position 0, showing the region fragment and hiding
                // the type fragment.
                if (filterPosition != 0) {
                    filterPosition = 0;
                    setVisibilityByVISIBLE();
                    selectFragment(0, 1);
                } else {
                    setVisibilityByGONE();
                    filterPosition = -1;
                    hideFragment();
                }

            }
        });
        // Region picks come back through this callback with only a name. It closes the panel by
        // hiding the frame, and the fragment stays shown inside it.
        SearchRegionFragment f1 = (SearchRegionFragment) fragments[0];
        f1.setIgetRegionInfo(new SearchRegionFragment.IgetRegionInfo() {
            @Override
            public void getRegionInfoByBusiness(String name) {
                setVisibilityByGONE();
                filterPosition = -1;
                if (iFilterView != null) {
                    iFilterView.getRegionReturnData(name);
                }
            }
        });
    }

    /**
     * Left empty; region results arrive through the callback set in initListener instead.
     */
    @Override
    public void getRegionReturnData(String province, String name) {

    }

    /**
     * Called by TypeSelectFragment: closes the panel, resets filterPosition and forwards the
     * chosen type name.
     */
    @Override
    public void getTypeReturnData(String name) {
        setVisibilityByGONE();
        filterPosition = -1;
        if (iFilterView != null) {
            iFilterView.getTypeReturnData(name);
        }


    }

    /**
     * Passes the list straight to the type fragment created in initData, so this can be called any
     * time after construction.
     */
    public void setTypeData(List<String> typesNameData) {
        ((TypeSelectFragment) fragments[1]).setTypeData(typesNameData);
    }

    /**
     * 更新隐藏状态
     */
    private void setVisibilityByGONE() {
        // An arrow is turned back down only when its tag is non-null and true. A null tag skips
        // the arrow, and a non-Boolean tag would fail the cast.
        llcontentlistview.setVisibility(GONE);
        if (iFilterViewState != null) {
            iFilterViewState.hideViewState();
        }
        if (iv_filter_arrow.getTag() != null && (boolean) iv_filter_arrow.getTag() == true) {
            ViewUtils.rotateArrowDownAnimation(iv_filter_arrow);
        }
        if (iv_category_arrow.getTag() != null && (boolean) iv_category_arrow.getTag() == true) {
            ViewUtils.rotateArrowDownAnimation(iv_category_arrow);
        }
    }

    /**
     * 更新显示状态
     */
    private void setVisibilityByVISIBLE() {
        // filterPosition must already be set, which both click handlers do first. The opened tab's
        // arrow turns up, and the other tab's arrow turns down if its tag is true.
        llcontentlistview.setVisibility(VISIBLE);
        if (iFilterViewState != null) {
            iFilterViewState.showViewState();
        }
        if (filterPosition == 0) {
            ViewUtils.rotateArrowUpAnimation(iv_category_arrow);
            if (iv_filter_arrow.getTag() != null && (boolean) iv_filter_arrow.getTag() == true) {
                ViewUtils.rotateArrowDownAnimation(iv_filter_arrow);
            }
        }
        if (filterPosition == 1) {
            ViewUtils.rotateArrowUpAnimation(iv_filter_arrow);
            if (iv_category_arrow.getTag() != null && (boolean) iv_category_arrow.getTag() == true) {
                ViewUtils.rotateArrowDownAnimation(iv_category_arrow);
            }
        }
    }

    /**
     * Notified each time the content frame is shown or hidden through setVisibilityByVISIBLE and
     * setVisibilityByGONE.
     */
    public interface IFilterViewState {
        void showViewState();

        void hideViewState();
    }
}
