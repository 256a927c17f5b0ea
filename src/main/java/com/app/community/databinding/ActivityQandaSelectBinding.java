/*
 * Exposes the views of a selection screen: a title bar, three labels, two RecyclerViews and a
 * confirm button under a root layout. A DocumentModel can be passed through setVariable with id 21
 * or through setModel, but setModel only stores it and executeBindings only clears the dirty
 * flags. No view therefore reads from the model here; the screen's own code fills the lists and
 * labels through the public fields.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.community.R;
import com.lib.framework.bean.DocumentModel;
import com.lib.view.CustomTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

public class ActivityQandaSelectBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    static {
        // Id-mapped views take slots 1 through 7, and the tagged root takes slot 0.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.customTitlebar, 1);
        viewIdMap.put(R.id.textView2, 2);
        viewIdMap.put(R.id.textView3, 3);
        viewIdMap.put(R.id.recyclerview, 4);
        viewIdMap.put(R.id.textView4, 5);
        viewIdMap.put(hc.ttsl.R.id.recyclerview2, 6);
        viewIdMap.put(R.id.but_queren, 7);
    }

        /**
         * Held only as a reference; no bind pass reads it.
         */
        private DocumentModel model;

        public final Button confirmButton;

        public final CustomTitleBar titleBar;

        private final AutoLinearLayout rootLayout;
        public final RecyclerView recyclerView;

        public final RecyclerView selectedRecyclerView;

        public final TextView firstLabel;

        public final TextView secondLabel;

        public final TextView thirdLabel;

        /**
         * -1 sets every bit until invalidateAll replaces it with 0x2.
         */
        private long dirtyFlags = -1;

    public ActivityQandaSelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root plus the seven id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewIdMap);
        this.confirmButton = ((android.widget.Button) bindings[7]);
        this.titleBar = ((com.lib.view.CustomTitleBar) bindings[1]);
        this.rootLayout = ((com.zhy.autolayout.AutoLinearLayout) bindings[0]);
        // Clears the root's binding tag once the root has been found.
        this.rootLayout.setTag(null);
        this.recyclerView = ((android.support.v7.widget.RecyclerView) bindings[4]);
        this.selectedRecyclerView = ((android.support.v7.widget.RecyclerView) bindings[6]);
        this.firstLabel = ((android.widget.TextView) bindings[2]);
        this.secondLabel = ((android.widget.TextView) bindings[3]);
        this.thirdLabel = ((android.widget.TextView) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this bit is set by the class, and the first pass clears it.
                dirtyFlags = 0x2L;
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
        boolean variableSet = true;
            // Id 21 is the only id accepted; the default branch reports false so the caller knows
            // the variable was not taken.
            switch(variableId) {
            // variable id of the model
            case 21 :
                setModel((com.lib.framework.bean.DocumentModel) variable);
            break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind, so hasPendingBindings does not change and no view
     * is refreshed by this call.
     */
    public void setModel(com.lib.framework.bean.DocumentModel model) {
        this.model = model;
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
            // Clearing is the entire pass, because no expression reads the model.
            this.dirtyFlags = 0;
        }
    }
        public static ActivityQandaSelectBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
            // Refuses any root whose tag differs from this layout's tag by throwing a
            // RuntimeException that shows the tag found.
            if (!"layout/activity_qanda_select_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new ActivityQandaSelectBinding(bindingComponent, view);
        }
}
