/*
 * Finds the title bar and state layout by id, and two text views by tag, and writes the bound
 * VisionDocumentBean's nickname and age into those texts. setDocument is the only way to give it a
 * document: it marks the document bit and schedules a rebind. executeBindings then takes the flags
 * and, when either bit is set, reads both fields and sets both texts together.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.app.vision.bean.VisionDocumentBean;

/**
 * Binds the activity_vision_document_info layout: title bar, state layout and the nickname and age
 * of the bound document. Dirty bits: 0x1 document, 0x2 full rebind.
 */
public class ActivityVisionDocumentInfoBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.app.vision.R.id.customTitlebar, 1);
        // This id comes from hc.ttsl.R, a different R class from the title bar's, so both resource
        // classes must contain their ids for the lookup to succeed.
        sViewsWithIds.put(hc.ttsl.R.id.statelayout, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    public final android.widget.TextView ageText;
    public final android.widget.TextView nicknameText;
    public final com.pribevia.statelayout.StateLayout stateLayout;
    public final com.lib.view.CustomTitleBar titleBar;
    // variables
    private VisionDocumentBean document;

    public ActivityVisionDocumentInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 root, 1 title bar, 2 state layout, 3 nickname text, 4 age text. Slots 3
        // and 4 are missing from the id map, so they are found by tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ageText = (android.widget.TextView) bindings[4];
        // The tags of the age and nickname views are cleared once they have been found, just like
        // the root's.
        this.ageText.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[3];
        this.nicknameText.setTag(null);
        this.stateLayout = (com.pribevia.statelayout.StateLayout) bindings[2];
        this.titleBar = (com.lib.view.CustomTitleBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit is what makes the first pass run even though no document
                // has been set yet.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This always returns false, so the document cannot arrive through setVariable; callers
        // must use setDocument.
        boolean variableSet = false;
        return variableSet;
    }

    public void setDocument(VisionDocumentBean document) {
        // Null is accepted; the next pass then writes null into both texts.
        this.document = document;
        synchronized(this) {
            // Unlike the community detail binding, no property-change notice is sent here; only
            // the bit is set and a rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public VisionDocumentBean getDocument() {
        return document;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VisionDocumentBean document = this.document;
        java.lang.String documentNickname = null;
        java.lang.String documentAge = null;

        // Mask 0x3 covers both bits. Right after construction the flags are 0x2, so 0x2 & 0x3 is 2
        // and both texts are set to null. After setDocument the flags are 0x1, so the texts are
        // set to the document's values.
        if ((dirtyFlags & 0x3L) != 0) {
                if (document != null) {
                    // read document.nickname
                    documentNickname = document.getNickname();
                    // read document.age
                    documentAge = document.getAge();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Nickname and age are always written together, even when only one of them changed.
            TextViewBindingAdapter.setText(this.nicknameText, documentNickname);
            TextViewBindingAdapter.setText(this.ageText, documentAge);
        }
    }

    public static ActivityVisionDocumentInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_vision_document_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVisionDocumentInfoBinding(bindingComponent, view);
    }
}
