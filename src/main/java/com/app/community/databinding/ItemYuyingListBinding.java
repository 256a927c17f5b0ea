/*
 * Binds a YuYingItem and a VoicePresenter to a voice-list row. The item's model supplies
 * audio_second, which is shown in a text view, and a click on the frame calls
 * presenter.play(item). setItem and setPresenter set dirty bits 0x1 and 0x2 and request a rebind;
 * invalidateAll sets 0x4, which rewrites the text and attaches the click listener. image_yuying
 * and iv_voice are found by id and exposed as fields, but no binding writes to them.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.community.item.YuYingItem;
import com.app.community.mvp.presenter.VoicePresenter;
import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.R;

public class ItemYuyingListBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 are found by view id; slots 0 to 2 (root, click frame, seconds text) are
        // the views whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.image_yuying, 3);
        sViewsWithIds.put(R.id.iv_voice, 4);
    }
    // variables
    private com.app.community.mvp.presenter.VoicePresenter presenter;
    private com.app.community.item.YuYingItem item;
    /**
     * Bits: 0x1 item changed, 0x2 presenter changed, 0x4 full invalidate. It starts at -1 until
     * invalidateAll sets 0x4.
     */
    private long dirtyFlags = -1;
    public final TextView imageYuying;
    public final ImageView voiceIcon;
    public final TextView audioSecondsText;
    private final com.zhy.autolayout.AutoFrameLayout clickFrame;
    public final AutoLinearLayout rootLayout;
    private final android.view.View.OnClickListener itemClickListener;
    
    public ItemYuyingListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots in total: the root, the frame and the text, plus the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imageYuying = (TextView) bindings[3];
        this.voiceIcon = (ImageView) bindings[4];
        this.audioSecondsText = (TextView) bindings[2];
        this.audioSecondsText.setTag(null);
        this.clickFrame = (com.zhy.autolayout.AutoFrameLayout) bindings[1];
        this.clickFrame.setTag(null);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new OnClickListener(this, 1);
        // The initial 0x4 makes the first pass both set the seconds text and attach the frame's
        // click listener.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 21 is the item variable and 31 the presenter variable; any other id returns false.
        if (21 == variableId) {
            setItem((YuYingItem) variable);
        }
        else if (31 == variableId) {
            setPresenter((VoicePresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setItem(YuYingItem Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    
    public void setPresenter(VoicePresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        // 0x2 matches neither the 0x5 nor the 0x4 test, so a presenter change writes no view; the
        // presenter is read when a click happens.
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.app.community.item.YuYingItem item = this.item;
        com.app.community.mvp.presenter.VoicePresenter presenter = this.presenter;
        com.lib.framework.bean.YuYingModel itemModel = null;
        java.lang.String itemModelAudioSecond = null;
        
        // Runs on an item change (0x1) or a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            
            // A null item leaves itemModel null, and the check below then leaves the seconds text
            // null.
            if (item != null) {
                // read item.model
                itemModel = item.getModel();
            }
            // Checked separately because an item can return a null model; in that case setText
            // receives null.
            if (itemModel != null) {
                // read item.model.audio_second
                itemModelAudioSecond = itemModel.audio_second;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.audioSecondsText, itemModelAudioSecond);
        }
        // The listener instance never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clickFrame.setOnClickListener(itemClickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.app.community.mvp.presenter.VoicePresenter presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        com.app.community.item.YuYingItem item = this.item;


        // A null presenter makes the click a no-op; the item is passed unchanged and may be null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.play(item);
        }
    }
    
    public static ItemYuyingListBinding bind(View view, final DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/item_yuying_list_0" is accepted; any other tag throws a
        // RuntimeException that includes the tag.
        if (!"layout/item_yuying_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYuyingListBinding(bindingComponent, view);
    }
}
