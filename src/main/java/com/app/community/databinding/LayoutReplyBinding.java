/*
 * Binds one reply row from a ReplyListItem: a clickable frame showing a paid or unpaid label, a
 * reply time, an included doctor-model layout and a divider. setItem flags a rebind.
 * executeBindings reads the item's fields and chooses the label text and frame drawable from the
 * paid flag. It chooses the divider visibility from the last-item flag, forwards the doctor to the
 * included binding and then runs that child's own bindings. A reusable click listener forwards
 * taps on the root to item.onReplyClick.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.community.R;
import com.app.community.item.ReplyListItem;

public class LayoutReplyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include layout_doctor_model sits inside the view at slot 2 (replyLayout) and takes
        // binding slot 6.
        sIncludes.setIncludes(2,
            new String[] {"layout_doctor_model"},
            new int[] {6},
            new int[] {R.layout.layout_doctor_model});
        // R.id.text has no binding expression, so it is found by id at slot 7 and becomes
        // contentText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 7);
    }
    // views
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout replyLayout;
    @NonNull
    public final android.widget.TextView shoutText;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout clickLayout;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final LayoutDoctorModelBinding doctorModel;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout frameLayout;
    @NonNull
    private final android.widget.TextView nameText;
    // variables
    @Nullable
    private ReplyListItem item;
    // listeners
    @Nullable
    private OnClickListenerImpl listener;

    /**
     * Bit 0x1 means a new item and 0x2 a full refresh. executeBindings adds local branch bits:
     * 0x4/0x8 (unpaid/paid), 0x10/0x20 (not last/last) and 0x40/0x80 (also unpaid/paid).
     */
    private long mDirtyFlags = -1L;

    public LayoutReplyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.replyLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[2];
        this.replyLayout.setTag(null);
        this.shoutText = (android.widget.TextView) bindings[4];
        this.shoutText.setTag(null);
        this.clickLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.clickLayout.setTag(null);
        this.divider = (android.view.View) bindings[1];
        this.divider.setTag(null);
        this.doctorModel = (LayoutDoctorModelBinding) bindings[6];
        setContainedBinding(this.doctorModel);
        this.frameLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[3];
        this.frameLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[5];
        this.nameText.setTag(null);
        // contentText is id-mapped, so its tag is left as is and nothing is bound to it here.
        this.contentText = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included doctor-model binding is refreshed along with this one.
        doctorModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the child count as pending for this row.
        if (doctorModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 21 :
                setItem((ReplyListItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ReplyListItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        com.app.community.databinding.LayoutReplyBinding.OnClickListenerImpl replyClickListener = null;
        android.graphics.drawable.Drawable frameBackground = null;
        com.app.community.item.ReplyListItem item = this.item;
        java.lang.String shoutTextValue = null;
        java.lang.String priceText = null;
        java.lang.String replyTimeText = null;
        boolean paid = false;

        boolean isLastItem = false;
        com.lib.framework.bean.DoctorInfoModel doctorInfo = null;
        int dividerVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, paid and isLastItem stay false. The row then takes the unpaid
            // branch and shows the divider, with a null listener, doctor and price.
            if (item != null) {
                // read item.replyTimeText
                replyTimeText = item.getReplyTimeText();
                // read item.paid
                paid = item.isPaid();
                // read OnClickListenerImpl item::onReplyClick
                replyClickListener = (listener == null) ? (listener = new OnClickListenerImpl()) : listener;
                // read item.lastItem
                isLastItem = item.isLastItem();
                // read item.doctorInfo
                doctorInfo = item.getDoctorInfo();
                // Runs last in this block. The item is non-null here, so setItem returns the
                // listener itself.
                replyClickListener = replyClickListener.setItem(item);
            }
            // Branch bits are added to the local snapshot only. They record which side of each
            // ternary was taken, so later blocks can skip work for the other side.
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x4 marks that the price text is needed (not paid)
                dirtyFlags |= paid ? 0x8L : 0x4L;
                dirtyFlags |= paid ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isLastItem ? 0x20L : 0x10L;
            }


                // read paid ? @drawable/shape_frame_00a0e8 : @drawable/shape_frame_f44336
                frameBackground = paid ? getDrawableFromResource(frameLayout, R.drawable.shape_frame_00a0e8) : getDrawableFromResource(frameLayout, R.drawable.shape_frame_f44336);
                // read item.lastItem ? View.GONE : View.VISIBLE
                dividerVisibility = isLastItem ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // priceText is read only when 0x4 was set above, that is, when the item is unpaid. For
        // paid=true the getter is never called and priceText stays null.
        if ((dirtyFlags & 0x4L) != 0) {
            if (item != null) {
                // read item.priceText
                priceText = item.getPriceText();
            }
        }
        // For example, paid=true shows the R.string.onclickshout text, and paid=false shows
        // item.getPriceText().
        if ((dirtyFlags & 0x3L) != 0) {
            // read paid ? @string/onclickshout : item.priceText
            if (paid) {
                    shoutTextValue = shoutText.getResources().getString(R.string.onclickshout);
            }
            else {
                shoutTextValue = priceText;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.shoutText, shoutTextValue);
            this.clickLayout.setOnClickListener(replyClickListener);
            // isLastItem=true hides the divider with GONE, which also removes its space; otherwise
            // it is VISIBLE.
            this.divider.setVisibility(dividerVisibility);
            // Handing the doctor to the included binding only flags its rebind. executeBindingsOn
            // below applies it in this same pass.
            this.doctorModel.setDoctorInfo(doctorInfo);
            // For example, paid=true uses drawable shape_frame_00a0e8 and paid=false uses
            // shape_frame_f44336, each fetched with frameLayout as the source view.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.frameLayout, frameBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, replyTimeText);
        }
        executeBindingsOn(doctorModel);
    }

    @NonNull
    public static LayoutReplyBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Accepts only a view tagged layout/layout_reply_0. Any other tag throws.
        if (!"layout/layout_reply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutReplyBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ReplyListItem item;

        public OnClickListenerImpl setItem(ReplyListItem item) {
            this.item = item;
            // A null return for a null item lets the caller clear clickLayout's listener.
            return (item == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.item.onReplyClick(arg0);
        }
    }
}
