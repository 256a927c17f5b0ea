/*
 * Binds a document-list row to a DocumentItem and its documentModel. setItem marks the item bit
 * and requests a rebind. executeBindings then fills nickname, age, sex and archives id text, and
 * sets the avatar's visibility from the item's select mode. Two reusable click wrappers route
 * avatar taps to item.onItemClick and detail-area taps to item.onClick. mDirtyFlags is the only
 * state shared between the setters and executeBindings, and it is swapped to zero under the
 * binding's lock at the start of each pass.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.vision.R;
import com.app.vision.item.DocumentItem;
import com.lib.framework.bean.DocumentModel;
import com.zhy.autolayout.AutoLinearLayout;

public class ItemAdapterDocumentListBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are located by id alone; all seven slots come from binding tags in the layout.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final AutoLinearLayout detailLayout;
    private final ImageView avatarImage;
    private final TextView nicknameText;
    private final TextView ageText;
    private final TextView sexText;
    private final TextView archivesText;
    public final AutoLinearLayout rootLayout;
    // variables
    private DocumentItem mItem;
    /**
     * Avatar wrapper that calls onItemClick; it is created lazily and reused, and each pass only
     * replaces its target item.
     */
    private OnClickListenerImpl mItemItemOnItemClickAndroidViewViewOnClickListener;
    /**
     * Detail-area wrapper that calls onClick, reused the same way as the avatar wrapper.
     */
    private OnClickListenerImpl1 mItemItemOnClickAndroidViewViewOnClickListener;

    // 0x1: item changed, 0x2: full rebind
    private long mDirtyFlags = -1;

    /**
     * mapBindings fills seven slots: 0 is the root layout and 1 to 6 are the avatar, detail area
     * and four text views. Each tag is cleared once taken, then invalidateAll schedules the first
     * full bind.
     */
    public ItemAdapterDocumentListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.detailLayout = (AutoLinearLayout) bindings[2];
        this.detailLayout.setTag(null);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nicknameText = (TextView) bindings[3];
        this.nicknameText.setTag(null);
        this.ageText = (TextView) bindings[4];
        this.ageText.setTag(null);
        this.sexText = (TextView) bindings[5];
        this.sexText.setTag(null);
        this.archivesText = (TextView) bindings[6];
        this.archivesText.setTag(null);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending item bit, since the full-rebind bit already passes every
                // 0x3 check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 21 is handled, with an unchecked cast; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 21 :
                setItem((DocumentItem) variable);
                return true;
        }
        return false;
    }

    public void setItem(DocumentItem Item) {
        // Stored before the flag is raised, so the scheduled pass reads this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so a setItem during this pass triggers another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DocumentItem item = mItem;
        String itemDocumentModelArchivesId = null;
        String itemDocumentModelNickname = null;
        int avatarImageVisibility = 0;
        OnClickListenerImpl avatarClickListener = null;
        String ageTextValue = null;
        OnClickListenerImpl1 detailClickListener = null;
        String sexTextValue = null;

        // With a null item, select mode is false so the avatar is hidden, no click listeners are
        // made, and the model reads as sex 0 with a null age.
        if ((dirtyFlags & 0x3L) != 0) {
                DocumentModel itemDocumentModel;
                boolean itemIsSelectMode;
                if (item != null) {
                    // read item.documentModel
                    itemDocumentModel = item.documentModel;
                    // read item.isSelectMode()
                    itemIsSelectMode = item.isSelectMode();
                    OnClickListenerImpl listenerImpl;
                    if (mItemItemOnItemClickAndroidViewViewOnClickListener == null) {
                        listenerImpl = new OnClickListenerImpl();
                        mItemItemOnItemClickAndroidViewViewOnClickListener = listenerImpl;
                    } else {
                        listenerImpl = mItemItemOnItemClickAndroidViewViewOnClickListener;
                    }
                    // Both wrappers point at the same item, and a non-null item always gets both
                    // listeners.
                    avatarClickListener = listenerImpl.setValue(item);
                    OnClickListenerImpl1 listenerImpl1;
                    if (mItemItemOnClickAndroidViewViewOnClickListener == null) {
                        listenerImpl1 = new OnClickListenerImpl1();
                        mItemItemOnClickAndroidViewViewOnClickListener = listenerImpl1;
                    } else {
                        listenerImpl1 = mItemItemOnClickAndroidViewViewOnClickListener;
                    }
                    detailClickListener = listenerImpl1.setValue(item);
                } else {
                    itemIsSelectMode = false;
                    itemDocumentModel = null;
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemIsSelectMode) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                int itemDocumentModelSex;
                String itemDocumentModelAge;
                // Sex 1 later picks the R.string.nan text and any other value, including the 0
                // used for a missing model, picks R.string.vn. Age text is the age followed by the
                // R.string.age suffix.
                if (itemDocumentModel != null) {
                    // read item.documentModel.getArchives_id()
                    itemDocumentModelArchivesId = itemDocumentModel.getArchives_id();
                    // read item.documentModel.getSex()
                    itemDocumentModelSex = itemDocumentModel.getSex();
                    // read item.documentModel.getNickname()
                    itemDocumentModelNickname = itemDocumentModel.getNickname();
                    // read item.documentModel.getAge()
                    itemDocumentModelAge = itemDocumentModel.getAge();
                } else {
                    itemDocumentModelAge = null;
                    itemDocumentModelSex = 0;
                }
                // read item.isSelectMode() ? View.VISIBLE : View.GONE
                avatarImageVisibility = itemIsSelectMode ? View.VISIBLE : View.GONE;
                // read (item.documentModel.getSex()) == 1
                boolean itemDocumentModelSexIsMale = itemDocumentModelSex == 1;
                // read (item.documentModel.getAge()) + (@string/age)
                ageTextValue = itemDocumentModelAge + ageText.getResources().getString(R.string.age);

                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemDocumentModelSexIsMale) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read (item.documentModel.getSex()) == 1 ? (nan) : (vn)
                sexTextValue = itemDocumentModelSexIsMale ? sexText.getResources().getString(R.string.nan) : sexText.getResources().getString(R.string.vn);
        }
        // All seven view writes happen together whenever either dirty bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.detailLayout.setOnClickListener(detailClickListener);
            this.avatarImage.setOnClickListener(avatarClickListener);
            this.avatarImage.setVisibility(avatarImageVisibility);
            TextViewBindingAdapter.setText(this.nicknameText, itemDocumentModelNickname);
            TextViewBindingAdapter.setText(this.ageText, ageTextValue);
            TextViewBindingAdapter.setText(this.sexText, sexTextValue);
            TextViewBindingAdapter.setText(this.archivesText, itemDocumentModelArchivesId);
        }
    }

    /**
     * Accepts only a root tagged with this layout's name; a null or other tag throws
     * RuntimeException.
     */
    public static ItemAdapterDocumentListBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_adapter_document_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAdapterDocumentListBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private DocumentItem value;
        /**
         * Returns null for a null item, so the avatar then has no click listener.
         */
        public OnClickListenerImpl setValue(DocumentItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
                // Forwards the tapped view to the item's onItemClick.
                this.value.onItemClick(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl but forwards to the item's onClick, so the avatar and
     * detail area can act differently.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private DocumentItem value;
        public OnClickListenerImpl1 setValue(DocumentItem value) {
            this.value = value;
            // Null item gives a null listener, clearing clicks on the detail area.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
                this.value.onClick(arg0); 
        }
    }
}
