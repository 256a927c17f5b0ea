/*
 * Wires the rows of a case form to one click handler held by a SickHistoryView, and keeps typed
 * references to the form's views. The binding reserves one observable slot, so a change to the
 * case-history bean reaches onFieldChange and then onChangeCaseHistory. setSickHistory stores the
 * view, sets its bit and requests a rebind. executeBindings then builds or reuses the shared
 * listener and sets it on every row.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.vision.R;
import com.app.vision.bean.CaseHistoryBean;
import com.app.vision.ui.view.SickHistoryView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds the case form. Its six history rows share one click listener that forwards to the
 * sick-history view. Dirty bits: 0x1 case-history change, 0x2 sick-history view, 0x4 full rebind.
 */
public class LayoutCaseNewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the label, the image and the eye-injury row to slots 6 to 8 by layout id. These three
     * views have no binding tag of their own.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_text, 6);
        sViewsWithIds.put(R.id.right_image, 7);
        sViewsWithIds.put(hc.ttsl.R.id.ll4, 8);
    }
    // views
    public final TextView leftText;
    public final com.zhy.autolayout.AutoLinearLayout optionLayout1;
    public final com.zhy.autolayout.AutoLinearLayout optionLayout2;
    public final com.zhy.autolayout.AutoLinearLayout optionLayout3;
    public final com.zhy.autolayout.AutoLinearLayout optionLayout4;
    public final AutoLinearLayout eyeInjuryLayout;
    public final com.zhy.autolayout.AutoLinearLayout optionLayout5;
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    public final ImageView rightImage;
    // variables
    private CaseHistoryBean caseHistory;
    private SickHistoryView sickHistoryView;
    private LayoutCaseNewBinding.OnClickListenerImpl clickListener;

    // runtime flags for controlling what properties need to be updated
    private long dirtyFlags = -1;

    public LayoutCaseNewBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument 1 reserves a single observer slot; onFieldChange handles it as
        // localFieldId 0.
        super(bindingComponent, root, 1);
        // The array holds nine slots: the root at 0, the five tagged option rows at 1 to 5, and
        // the three id-mapped views at 6 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.leftText = (TextView) bindings[6];
        this.optionLayout1 = (com.zhy.autolayout.AutoLinearLayout) bindings[1];
        this.optionLayout1.setTag(null);
        this.optionLayout2 = (com.zhy.autolayout.AutoLinearLayout) bindings[2];
        this.optionLayout2.setTag(null);
        this.optionLayout3 = (com.zhy.autolayout.AutoLinearLayout) bindings[3];
        this.optionLayout3.setTag(null);
        this.optionLayout4 = (com.zhy.autolayout.AutoLinearLayout) bindings[4];
        this.optionLayout4.setTag(null);
        // This row came from the id map rather than a tag, so it has no tag to clear, yet
        // executeBindings still gives it the shared listener.
        this.eyeInjuryLayout = (AutoLinearLayout) bindings[8];
        this.optionLayout5 = (com.zhy.autolayout.AutoLinearLayout) bindings[5];
        this.optionLayout5.setTag(null);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightImage = (ImageView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 replaces any pending bits, and the next pass rewires every row just as
            // a new sick-history view would.
            dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 3 routes to setCaseHistory and 27 to setSickHistory. Any other id returns
        // false, and a value of the wrong type fails at the cast.
        if (3 == variableId) {
            setCaseHistory((CaseHistoryBean) variable);
        }
        else if (27 == variableId) {
            setSickHistory((SickHistoryView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCaseHistory(CaseHistoryBean caseHistory) {
        this.caseHistory = caseHistory;
    }
    public void setSickHistory(SickHistoryView sickHistory) {
        this.sickHistoryView = sickHistory;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Observers of this binding learn that variable 27 changed. The view update itself waits
        // for the requested rebind.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled. Returning true asks the base class to schedule a rebind, and
        // every other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCaseHistory((CaseHistoryBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCaseHistory(CaseHistoryBean caseHistory, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all change notice, so a whole-bean change on the case
            // history sets 0x1. Notices about specific properties fall through and return false.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setter that runs mid-pass marks its bit for
        // the next pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LayoutCaseNewBinding.OnClickListenerImpl sickHistoryClickListener = null;
        SickHistoryView sickHistoryView = this.sickHistoryView;
        // 0x6 covers a new sick-history view or a full rebind. A null view leaves the listener
        // null, which clears it from all six rows.
        if ((dirtyFlags & 0x6L) != 0) {

                if (sickHistoryView != null) {
                    // read sickHistory::onClick

                    if (clickListener == null) {
                        clickListener = new LayoutCaseNewBinding.OnClickListenerImpl();
                    }
                        // Reusing one listener object means a new view simply replaces the old one
                        // inside it, while the rows keep pointing at the same object.
                        clickListener.setHistoryView(sickHistoryView);
                        sickHistoryClickListener = clickListener;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All six rows share one listener, so the view argument passed to onClick is what
            // tells the sick-history view which row was tapped.
            this.optionLayout1.setOnClickListener(sickHistoryClickListener);
            this.optionLayout2.setOnClickListener(sickHistoryClickListener);
            this.optionLayout3.setOnClickListener(sickHistoryClickListener);
            this.optionLayout4.setOnClickListener(sickHistoryClickListener);
            this.optionLayout5.setOnClickListener(sickHistoryClickListener);
            this.eyeInjuryLayout.setOnClickListener(sickHistoryClickListener);
        }
    }
    public static LayoutCaseNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is accepted. Any other tag, including null,
        // throws.
        if (!"layout/layout_case_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutCaseNewBinding(bindingComponent, view);
    }
     /**
      * setHistoryView returns null for a null view and this otherwise. onClick assumes historyView
      * is non-null, which holds because executeBindings installs the listener only after giving it
      * a non-null view.
      */
     public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SickHistoryView historyView;
        public OnClickListenerImpl setHistoryView(SickHistoryView historyView) {
            this.historyView = historyView;
            return (historyView == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.historyView.onClick(view);
        }
    }
}
