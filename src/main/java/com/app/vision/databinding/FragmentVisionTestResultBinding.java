/*
 * Binds the fragment_vision_test_result layout to one VisionResultHeadItem, showing a left and a
 * right block that each have a side layout, a tip and a value. setItem, or setVariable with id 21,
 * stores the item and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings reads the
 * item's six strings, hides a side layout when its side string is empty, shows "N/A" in place of
 * an empty value and writes the tips as they are. Seven of the nine views are found by binding tag
 * and updated here; title and divider are found by id and only exposed.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.app.vision.item.VisionResultHeadItem;
import com.pribevia.statelayout.view.ShangshabanChangeTextSpaceView;
import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.R;

public class FragmentVisionTestResultBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Private fields are the views this binding writes; the public ones are handed to the hosting
     * code.
     */
    private final AutoLinearLayout rootLayout;
    private final AutoLinearLayout leftSideLayout;
    private final TextView leftTipView;
    private final AutoLinearLayout rightSideLayout;
    private final TextView rightTipView;
    /**
     * spaceView1 sits in slot 2 and shows the right value, while spaceView2 in slot 1 shows the
     * left value.
     */
    public final ShangshabanChangeTextSpaceView spaceView1;
    public final TextView title;
    public final ShangshabanChangeTextSpaceView spaceView2;
    public final View divider;
    /**
     * May be null; a null item binds as if every string were empty.
     */
    private VisionResultHeadItem item;

    /**
     * Bit 1 means item changed and bit 2 means everything is invalid; the constructor's
     * invalidateAll replaces the initial all-ones value with 2.
     */
    private long dirtyFlags = -1L;

    static {
        // Only title (slot 7) and divider (slot 8) are found by id; slots 0 to 6 are found by tag.
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(com.app.vision.R.id.view, 8);
    }

    @SuppressWarnings({"unused", "WeakerAccess"})
    public static FragmentVisionTestResultBinding bind(View root, DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's ends in a RuntimeException.
        if (!"layout/fragment_vision_test_result_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        } else {
            return new FragmentVisionTestResultBinding(bindingComponent, root);
        }
    }

    public FragmentVisionTestResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: 0 root, 1 and 2 value views, 3 to 6 left and right side layouts and tips, 7
        // title, 8 divider.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        // Binding tags are cleared only on the views found by tag.
        this.rootLayout.setTag(null);
        this.leftSideLayout = (AutoLinearLayout) bindings[3];
        this.leftSideLayout.setTag(null);
        this.leftTipView = (TextView) bindings[4];
        this.leftTipView.setTag(null);
        this.rightSideLayout = (AutoLinearLayout) bindings[5];
        this.rightSideLayout.setTag(null);
        this.rightTipView = (TextView) bindings[6];
        this.rightTipView.setTag(null);
        this.spaceView1 = (ShangshabanChangeTextSpaceView) bindings[2];
        this.spaceView1.setTag(null);
        this.title = (TextView) bindings[7];
        this.spaceView2 = (ShangshabanChangeTextSpaceView) bindings[1];
        this.spaceView2.setTag(null);
        this.divider = (View) bindings[8];
        this.setRootTag(root);
        // Runs a first pass even with no item, which hides both side layouts and shows "N/A" in
        // both value views.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops any other bits; 2 alone satisfies the mask of 3 below.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // The variable id for item; any other id returns false, and a value of another type
            // throws ClassCastException at the cast.
            case 21:
                this.setItem((VisionResultHeadItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }

        return variableSet;
    }

    public void setItem(VisionResultHeadItem item) {
        // The field is written outside the lock, and only the flag update is synchronized.
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // Notifies listeners of id 21 before the rebind is scheduled.
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        String rightValue = null;
        String leftValue = null;
        String rightTip = null;
        String leftSide = null;
        String leftTip = null;
        String rightSide = null;
        int rightValueVisible = 0;
        int leftValueVisible = 0;
        int leftSideVisible = 0;
        int rightSideVisible = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and reset under the lock, so an item set during this pass sets a new bit
            // and brings on another pass.
            this.dirtyFlags = 0L;
        }

        VisionResultHeadItem item = this.item;
        int leftSideVisibility = 0;
        int rightSideVisibility = 0;
        String rightValueText = null;
        String leftValueText = null;
        String rightTipText = null;
        String leftTipText = null;
        // Mask 3 matches bit 1 (item set) and bit 2 (invalidateAll); otherwise no view is touched.
        if ((dirtyFlags & 3L) != 0L) {
            // With a null item every string stays null, and TextUtils.isEmpty treats null as
            // empty.
            if (item != null) {
                rightValue = item.getRightValue();
                leftValue = item.getLeftValue();
                rightTip = item.getRightTip();
                leftSide = item.getLeftSide();
                leftTip = item.getLeftTip();
                rightSide = item.getRightSide();
            }

            boolean rightValueIsEmpty = TextUtils.isEmpty(rightValue);
            boolean leftValueIsEmpty = TextUtils.isEmpty(leftValue);
            boolean leftSideIsEmpty = TextUtils.isEmpty(leftSide);
            boolean rightSideIsEmpty = TextUtils.isEmpty(rightSide);
            if ((dirtyFlags & 3L) != 0L) {
                if (leftSideIsEmpty) {
                    // Bits 4 to 0x200 only record which branch was taken in this local copy and
                    // are never stored back.
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (rightSideIsEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // The value flags are 1 or 0, not view constants; the side flags below are 0 (VISIBLE)
            // or 8 (GONE).
            rightValueVisible = rightValueIsEmpty ? 0 : 1;
            leftValueVisible = leftValueIsEmpty ? 0 : 1;
            leftSideVisible = leftSideIsEmpty ? 8 : 0;
            rightSideVisible = rightSideIsEmpty ? 8 : 0;
            if ((dirtyFlags & 3L) != 0L) {
                if (rightValueVisible != 0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (leftValueVisible != 0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Example: a leftValue of "1.0" is shown as is, while a null or "" leftValue is shown
            // as "N/A".
            rightValueText = rightValueVisible != 0 ? rightValue : "N/A";
            leftValueText = leftValueVisible != 0 ? leftValue : "N/A";
            // Tips get no fallback, so a null tip is written as null text.
            rightTipText = rightTip;
            leftTipText = leftTip;
            rightSideVisibility = rightSideVisible;
            leftSideVisibility = leftSideVisible;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Example: leftSide "" with rightSide "R" hides leftSideLayout and shows
            // rightSideLayout.
            this.leftSideLayout.setVisibility(leftSideVisibility);
            TextViewBindingAdapter.setText(this.leftTipView, leftTipText);
            this.rightSideLayout.setVisibility(rightSideVisibility);
            TextViewBindingAdapter.setText(this.rightTipView, rightTipText);
            // The right value goes to spaceView1 and the left value to spaceView2, following the
            // field mapping.
            TextViewBindingAdapter.setText(this.spaceView1, rightValueText);
            TextViewBindingAdapter.setText(this.spaceView2, leftValueText);
        }

    }
}
