/*
 * Holds direct references to the five views of a doctor-selection screen: root, title bar, state
 * layout, list and a button, with no bound variables or expressions. mapBindings fills five slots,
 * the tagged root at slot 0 and the four id-mapped views at slots 1 through 4. The dirty-flag
 * methods keep the usual protocol, but executeBindings only clears the flags because nothing is
 * bound.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.app.community.R;
import com.pribevia.statelayout.StateLayout;
import com.github.recyclerView.recyclerview.LRecyclerView;
import com.lib.view.CustomTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

public class ActivityQandAselectDoctorBinding extends ViewDataBinding {

    /**
     * No included layouts are resolved.
     */
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    static {
        // Ids map to slots 1 through 4; slot 0 is reserved for the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.customTitlebar, 1);
        viewIdMap.put(R.id.statelayout, 2);
        viewIdMap.put(R.id.recyclerview, 3);
        viewIdMap.put(R.id.but_tiwen, 4);
    }

        public final AutoLinearLayout rootLayout;
        public final Button tiwenButton;

        public final CustomTitleBar titleBar;

        public final LRecyclerView recyclerView;

        public final StateLayout stateLayout;

        /**
         * Starts with every bit set; invalidateAll then narrows it to 0x1, and the first pass
         * clears it.
         */
        private long dirtyFlags = -1;

    public ActivityQandAselectDoctorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 5 must match the highest slot used, 4, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewIdMap);
        this.rootLayout = ((com.zhy.autolayout.AutoLinearLayout) bindings[0]);
        // The root is found by its binding tag, which is cleared once it is no longer needed.
        this.rootLayout.setTag(null);
        this.tiwenButton = ((android.widget.Button) bindings[4]);
        this.titleBar = ((com.lib.view.CustomTitleBar) bindings[1]);
        this.recyclerView = ((com.github.recyclerView.recyclerview.LRecyclerView) bindings[3]);
        this.stateLayout = ((com.pribevia.statelayout.StateLayout) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id reports false, since this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flags is the whole pass, and it is what makes hasPendingBindings return
            // false afterwards.
            this.dirtyFlags = 0;
        }
    }
        public static ActivityQandAselectDoctorBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
            // A view whose tag is not this layout's tag causes a RuntimeException instead of a
            // binding.
            if (!"layout/activity_qand_aselect_doctor_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new ActivityQandAselectDoctorBinding(bindingComponent, view);
        }
}
