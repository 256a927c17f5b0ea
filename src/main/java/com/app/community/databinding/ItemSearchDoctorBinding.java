/*
 * Binds a SearchDoctorItem to a row made of a flexbox of tags and an included
 * layout_search_doctor_msg binding, which receives the doctor model and the selected flag. Bit 0x1
 * records a change signalled by the child binding, 0x2 a new item and 0x4 a full refresh.
 * invalidateAll and hasPendingBindings also reach into the child. executeBindings pushes values
 * into the child and then runs executeBindingsOn(msgBinding), so parent and child bind in the same
 * pass. A click on the root forwards to the item's openExpertInfo.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.app.community.R;
import com.app.community.item.SearchDoctorItem;
import com.google.android.flexbox.FlexboxLayout;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.view.help.BindingUtils;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class ItemSearchDoctorBinding extends ViewDataBinding {
    /**
     * Four slots, matching the mapBindings call in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);

    static {
        // The include inside slot 1, the frame layout, is layout_search_doctor_msg and is placed
        // as a child binding in slot 3.
        includes.setIncludes(1, new String[]{"layout_search_doctor_msg"}, new int[]{3}, new int[]{R.layout.layout_search_doctor_msg});
    }

    private static final SparseIntArray viewsWithIds = null;
    public final FlexboxLayout tagsLayout;
    public final LayoutSearchDoctorMsgBinding msgBinding;
    private final AutoLinearLayout rootLayout;
    private final AutoFrameLayout frameLayout;
    private SearchDoctorItem item;
    private OnClickListenerImpl clickListener;
    private long dirtyFlags = -1;

    public ItemSearchDoctorBinding(DataBindingComponent bindingComponent, View root) {
        // One local observable field, the child binding, which onFieldChange handles as
        // localFieldId 0.
        super(bindingComponent, root, 1);
        // Slots: 0 root, 1 frame layout, 2 tags flexbox, 3 included child binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.tagsLayout = (FlexboxLayout) bindings[2];
        this.tagsLayout.setTag(null);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (AutoFrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.msgBinding = (LayoutSearchDoctorMsgBinding) bindings[3];
        // Registers msgBinding as a child binding of this one.
        setContainedBinding(this.msgBinding);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemSearchDoctorBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_search_doctor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchDoctorBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-refresh bit here, since 0x1 and 0x2 are taken.
            dirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also reaches the included views.
        msgBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending for the row.
        if (msgBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {


            case 21:
                setItem((SearchDoctorItem) variable);

                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(SearchDoctorItem item) {
        this.item = item;
        synchronized (this) {
            // Item uses bit 0x2 in this binding because 0x1 belongs to msgBinding.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is msgBinding; other local ids are not handled and return false.
                return onChangeMsgBinding((LayoutSearchDoctorMsgBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMsgBinding(LayoutSearchDoctorMsgBinding msgBinding, int fieldId) {
        switch (fieldId) {
            // Field 0 of the child sets bit 0x1 and reports the change as handled; that bit is
            // outside the 0x6 mask, so item values are not re-read, but executeBindingsOn still
            // runs.
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List<String> itemDoctorInfoTags = null;
        OnClickListenerImpl androidViewViewOnClickListenerItemOpenExpertInfoAndroidViewViewItem = null;
        DoctorInfoModel itemDoctorInfo = null;
        boolean itemSelected = false;
        SearchDoctorItem item = this.item;

        // Mask 0x6 is a new item (0x2) or a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            if (item != null) {
                // read item.selected
                itemSelected = item.isSelected();
                // read item.doctorInfo
                itemDoctorInfo = item.getDoctorInfo();
                // read item::openExpertInfo
                if (clickListener == null) {
                    clickListener = new OnClickListenerImpl();
                }
                // A null item yields a null listener, removing the row's click handler.
                androidViewViewOnClickListenerItemOpenExpertInfoAndroidViewViewItem = clickListener.setItem(item);
            }
            // Without doctorInfo the tag list stays null, and null is what setLayoutFlexboxFrame
            // receives.
            if (itemDoctorInfo != null) {
                // read item.doctorInfo.tags
                itemDoctorInfoTags = itemDoctorInfo.getTags();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            BindingUtils.setLayoutFlexboxFrame(this.tagsLayout, itemDoctorInfoTags);
            this.rootLayout.setOnClickListener(androidViewViewOnClickListenerItemOpenExpertInfoAndroidViewViewItem);
            // The child's variables are set before executeBindingsOn, so the child's pass sees the
            // new doctorInfo and flag.
            this.msgBinding.setDoctorInfo(itemDoctorInfo);
            this.msgBinding.setFlag(itemSelected);
        }
        // Runs on every pass, so the child binds its own pending changes even when this row's bits
        // were all clear.
        executeBindingsOn(msgBinding);
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): msgBinding
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Item whose openExpertInfo receives the click; setItem returns null instead of this when
         * it is null.
         */
        private SearchDoctorItem item;

        public OnClickListenerImpl setItem(SearchDoctorItem item) {
            this.item = item;
            return (item == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.item.openExpertInfo(arg0);
        }
    }
}
