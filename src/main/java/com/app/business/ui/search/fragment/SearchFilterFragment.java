/*
 * Offers two groups of radio options for narrowing search results and reports the chosen labels to
 * a listener when the confirm button is tapped. Each group's change listener stores the text of
 * the checked button in its own field. When a checked button's text matches the stored label, the
 * group is cleared. A change with no checked button resets the stored label to an empty string.
 * The reset button clears the checks of both groups. Nothing is reported until confirm, and
 * without a listener confirm does nothing.
 */
package com.app.business.ui.search.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import com.app.business.R;
import com.app.business.databinding.FragmentSearchFilterBinding;
import com.lib.framework.base.SimpleBaseDataBindingFragment;
import com.lib.framework.view.MultilineRadioGroup;

public class SearchFilterFragment extends SimpleBaseDataBindingFragment<FragmentSearchFilterBinding> {

    public static SearchFilterFragment newInstance() {

        return new SearchFilterFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_filter;
    }

    @Override
    protected void initEventAndData() {
        bindListeners();
    }

    /**
     * Labels of the checked button in each group: null before any choice, empty after the group
     * reports no checked button.
     */
    private String selectedFirst;
    private String selectedSecond;

    private void bindListeners() {
        mViewBinding.filterChongz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.firstGroup.clearCheck();
                mViewBinding.secondGroup.clearCheck();
            }
        });

        mViewBinding.filterOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(filterListener != null){
                    // Either argument can be null (never chosen) or empty (cleared).
                    filterListener.onFilterSelected(selectedFirst,selectedSecond);
                }
            }
        });

        mViewBinding.firstGroup.setOnCheckedChangeListener(new MultilineRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MultilineRadioGroup group, int checkedId) {
                // A checked button whose text equals the stored label clears the group instead of
                // storing it again; any other label replaces the stored one.
                if (checkedId != -1) {
                    RadioButton radioButton = (RadioButton) mViewBinding.getRoot().findViewById(checkedId);
                    if (TextUtils.equals(selectedFirst, radioButton.getText().toString())) {
                        mViewBinding.firstGroup.clearCheck();
                    } else {
                        selectedFirst = radioButton.getText().toString();
                    }
                } else {
                    // The listener treats -1 as no checked button and stores an empty label, not
                    // null.
                    selectedFirst = "";
                }
            }
        });

        mViewBinding.secondGroup.setOnCheckedChangeListener(new MultilineRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MultilineRadioGroup group, int checkedId) {
                // Same toggle rule as the first group, applied to selectedSecond.
                if (checkedId != -1) {
                    RadioButton radioButton = (RadioButton) mViewBinding.getRoot().findViewById(checkedId);
                    if (TextUtils.equals(selectedSecond, radioButton.getText().toString())) {
                        mViewBinding.secondGroup.clearCheck();
                    } else {
                        selectedSecond = radioButton.getText().toString();
                    }
                } else {
                    selectedSecond = "";
                }
            }
        });
    }
    /**
     * Receives the two stored labels on confirm; if it is never set, confirm does nothing.
     */
    private IgetRegionInfo filterListener;

    public void setFilterListener(IgetRegionInfo filterListener) {
        this.filterListener = filterListener;
    }

    public interface IgetRegionInfo {
        /**
         * Called with the first group's label as discountInfo and the second group's label as
         * filterInfo.
         */
        void onFilterSelected(String discountInfo, String  filterInfo);
    };
}
