/*
 * Binds one voice-message row from a VoiceItem. The status text switches between two string
 * resources on the model's isPalying flag, and the duration text shows
 * item.getAudioDurationText(). The action icon is shown, and takes taps, only when the item is
 * checked. setItem stores the item, sets bit 0x1 and requests a rebind, while invalidateAll sets
 * 0x2. Either bit makes executeBindings read every value at once and write all four view
 * properties. Taps on the icon reach item.onViewClick through one reused OnClickListenerImpl that
 * holds the current item.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.R;

public class ItemVoiceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the views that have no binding expression at fixed slots 4 to 6 of the bindings array.
     * Slots 0 to 3 hold the root and the three views with expressions, which is why only those get
     * setTag(null).
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vicon_length, 4);
        sViewsWithIds.put(R.id.iv_voice, 5);
        sViewsWithIds.put(com.app.vision.R.id.progressbar, 6);
    }
    // views
    public final TextView statusText;
    public final ImageView actionIcon;
    public final ImageView voiceImage;
    public final TextView durationText;
    public final AutoLinearLayout rootLayout;
    public final ProgressBar loadingView;
    public final com.zhy.autolayout.AutoFrameLayout voiceLayout;
    // variables
    private com.app.vision.item.VoiceItem item;
    /**
     * Created on the first bind with a non-null item and kept from then on; each later bind only
     * swaps the item inside it.
     */
    private ItemVoiceBinding.OnClickListenerImpl listener;

    // runtime flags for controlling what properties need to be updated
    private long dirtyFlags = -1;

    public ItemVoiceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.actionIcon = (ImageView) bindings[1];
        this.actionIcon.setTag(null);
        this.voiceImage = (ImageView) bindings[5];
        this.durationText = (TextView) bindings[3];
        this.durationText.setTag(null);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingView = (ProgressBar) bindings[6];
        this.voiceLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[4];
        setRootTag(root);
        // The first pass runs before any item is set, so it hides the action icon, clears the
        // duration, shows the not-playing string and leaves the icon without a listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 21 is known here. Every other id returns false.
        if (21 == variableId) {
            setItem((com.app.vision.item.VoiceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.app.vision.item.VoiceItem item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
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
            this.dirtyFlags = 0;
        }
        // These defaults stand whenever item is null: unchecked, not playing, no duration and no
        // listener.
        boolean itemChecked = false;
        ItemVoiceBinding.OnClickListenerImpl itemClickListener = null;
        java.lang.String itemAudioDurationText = null;
        com.lib.framework.bean.YuYingModel itemModel = null;
        int actionIconVisibility = 0;
        com.app.vision.item.VoiceItem item = this.item;
        java.lang.String statusTextValue = null;
        boolean modelIsPaling = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item none of these reads happen, and itemClickListener stays null,
                // which removes the icon's listener.
                if (item != null) {
                    // read item.checked
                    itemChecked = item.isChecked();
                    // read item.audioDurationText
                    itemAudioDurationText = item.getAudioDurationText();
                    // read item.model
                    itemModel = item.getModel();


                    if (listener == null) {
                        listener = new ItemVoiceBinding.OnClickListenerImpl();
                    }
                        // Because the listener is one shared object, a listener already set on the
                        // icon forwards to the new item from this line on.
                        listener.setItem(item);
                        itemClickListener = listener;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemChecked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // When the item is unchecked, GONE hides the icon and also gives up its space in the
            // row, instead of leaving a blank gap.
            if(itemChecked) {
                actionIconVisibility = View.VISIBLE;
            } else {
                actionIconVisibility = View.GONE;
            }

                // A null model counts as not playing, which selects the second string resource.
                if (itemModel != null) {
                    // read item.model.isPalying
                    modelIsPaling = itemModel.isPalying;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsPaling) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // status text depends on whether the voice is playing
            statusTextValue = ((modelIsPaling) ? (statusText.getResources().getString(com.app.vision.R.string.zhengzaibofang)) : (statusText.getResources().getString(com.app.vision.R.string.dianjishouting)));
        }
        // Both bits lead to the same writes, so a new item and a full rebind update the status
        // text, the icon's listener and visibility, and the duration together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusTextValue);
            this.actionIcon.setOnClickListener(itemClickListener);
            this.actionIcon.setVisibility(actionIconVisibility);
            TextViewBindingAdapter.setText(this.durationText, itemAudioDurationText);
        }
    }
    public static ItemVoiceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is accepted. Any other tag, including null,
        // throws.
        if (!"layout/item_voice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVoiceBinding(bindingComponent, view);
    }
    /**
     * setItem returns null for a null item and this otherwise. onClick assumes item is non-null,
     * which holds because executeBindings installs this listener only right after giving it a
     * non-null item.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.vision.item.VoiceItem item;
        public OnClickListenerImpl setItem(com.app.vision.item.VoiceItem item) {
            this.item = item;
            return (item == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.item.onViewClick(view);
        }
    }
}
