/*
 * Holds the views of the fragment_case_image_details layout: a StateLayout, four pairs of title
 * text view and ImageUploadView, a voice layout with its RecyclerView, and a RecordVoiceButton.
 * The constructor maps all twelve ids in one pass through mapBindings and assigns each public
 * field from its slot. No data is bound, so the rebind methods only manage one dirty flag, which
 * starts fully set.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binds the fragment_case_image_details layout: four titled image groups, the voice list and the
 * record button.
 */
public class FragmentCaseImageDetailsBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The state layout's id comes from the hc.ttsl R class, while the others come from
        // com.app.vision.R. All of them are plain ints keys in the same table.
        sViewsWithIds.put(hc.ttsl.R.id.statelayout, 1);
        // Each title takes an even slot and its image view the next odd slot, in the order
        // optometry, check, old, doctor. The constructor reads them back by these numbers, for
        // example optometryTitle from 2 and optometryUploadView from 3.
        sViewsWithIds.put(com.app.vision.R.id.case_optometry_title, 2);
        sViewsWithIds.put(com.app.vision.R.id.case_optometry_images, 3);
        sViewsWithIds.put(com.app.vision.R.id.case_check_title, 4);
        sViewsWithIds.put(com.app.vision.R.id.case_check_images, 5);
        sViewsWithIds.put(com.app.vision.R.id.case_old_title, 6);
        sViewsWithIds.put(com.app.vision.R.id.case_old_images, 7);
        sViewsWithIds.put(com.app.vision.R.id.case_doctor_title, 8);
        sViewsWithIds.put(com.app.vision.R.id.case_doctor_images, 9);
        // Slots 10 to 12 hold the voice layout, its list and the record button. With slot 0 for
        // the root, the array holds 13 entries.
        sViewsWithIds.put(com.app.vision.R.id.case_voice_ll, 10);
        sViewsWithIds.put(com.app.vision.R.id.case_voice_list, 11);
        sViewsWithIds.put(com.app.vision.R.id.case_record_voice, 12);
    }
    private long mDirtyFlags = -1L;
    // views
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    public final android.widget.TextView checkTitle;
    public final com.lib.view.imageselector.ImageUploadView checkUploadView;
    public final android.widget.TextView doctorTitle;
    public final com.lib.view.imageselector.ImageUploadView doctorUploadView;
    public final android.widget.TextView oldTitle;
    public final com.lib.view.imageselector.ImageUploadView oldUploadView;
    public final android.widget.TextView optometryTitle;
    public final com.lib.view.imageselector.ImageUploadView optometryUploadView;
    public final com.app.vision.view.voice.RecordVoiceButton recordVoiceButton;
    public final com.pribevia.statelayout.StateLayout stateLayout;
    public final com.zhy.autolayout.AutoLinearLayout voiceLayout;
    public final android.support.v7.widget.RecyclerView voiceRecyclerView;

    public FragmentCaseImageDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree once and returns one entry per slot. If a mapped id is
        // absent from the layout, its slot stays null and the matching field is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that bind checks. setRootTag below
        // then records this binding on the root instead.
        this.rootLayout.setTag(null);
        this.checkTitle = (android.widget.TextView) bindings[4];
        this.checkUploadView = (com.lib.view.imageselector.ImageUploadView) bindings[5];
        this.doctorTitle = (android.widget.TextView) bindings[8];
        this.doctorUploadView = (com.lib.view.imageselector.ImageUploadView) bindings[9];
        this.oldTitle = (android.widget.TextView) bindings[6];
        this.oldUploadView = (com.lib.view.imageselector.ImageUploadView) bindings[7];
        this.optometryTitle = (android.widget.TextView) bindings[2];
        this.optometryUploadView = (com.lib.view.imageselector.ImageUploadView) bindings[3];
        this.recordVoiceButton = (com.app.vision.view.voice.RecordVoiceButton) bindings[12];
        this.stateLayout = (com.pribevia.statelayout.StateLayout) bindings[1];
        this.voiceLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[10];
        this.voiceRecyclerView = (android.support.v7.widget.RecyclerView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        return variableSet;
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
    }

    public static FragmentCaseImageDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root, including an untagged one, with a
        // RuntimeException that shows the tag it found.
        if (!"layout/fragment_case_image_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCaseImageDetailsBinding(bindingComponent, view);
    }
}
