/*
 * Binds one swipeable list row to a VisionDocumentItem and a presenter. executeBindings shows the
 * document's nickname and check state and uses the item's date text for the second label. It also
 * toggles the visibility of the checkbox and dividers and wires a row click to the item. The
 * checkbox's inverse listener writes the checked state back into item.document, and the delete
 * button reaches the presenter through _internalCallbackOnClick. The presenter is read only at
 * click time, never during binding, so changing it causes no view update.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.app.vision.R;
import com.app.vision.bean.VisionDocumentBean;
import com.app.vision.item.VisionDocumentItem;
import com.app.vision.mvp.presenter.VisionDocumentListPresenter;
import com.lib.view.SwipeMenuLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class LayoutVisionDocumentChildItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds only textView8's slot, 8; the other slots are filled without it.
     */
    private static final SparseIntArray sViewsWithIds;
    private final AutoLinearLayout itemLayout;
    private final TextView nicknameText;
    private final CheckBox checkBox;
    private final TextView professionText;
    public final SwipeMenuLayout swipeMenuLayout;
    public final TextView textView8;
    private final View divider1;
    private final View divider2;
    private final Button deleteButton;
    /**
     * Inverse binding for checkBox: stores isChecked into item.document.sIsChecked. The write is
     * skipped when the item or its document is null.
     */
    private InverseBindingListener checkedChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checkBoxIsChecked = checkBox.isChecked();
            VisionDocumentItem itemBean = item;
            boolean itemJavaLangObjectNull = (itemBean) != (null);
            if (itemJavaLangObjectNull) {
                com.app.vision.bean.VisionDocumentBean documentBean = itemBean.document;
                boolean documentJavaLangObjectNull = (documentBean) != (null);
                if (documentJavaLangObjectNull) {
                    documentBean.sIsChecked = checkBoxIsChecked;
                }
            }
        }
    };
    // 0x1: item changed, 0x2: presenter changed, 0x4: listeners still to be attached
    private long mDirtyFlags = -1L;
    /**
     * Set via setItem, and read both on each pass and by the delete callback at click time.
     */
    private VisionDocumentItem item;
    private VisionDocumentListPresenter.VisionDocumentPresenter presenter;
    /**
     * The row-click adapter. It is created lazily on the first pass that has a non-null item and
     * is then re-pointed at each new item, so rebinding a recycled row allocates no new listener.
     */
    private OnClickListenerImpl clickListenerImpl;
    /**
     * The delete-button listener, built with source id 1; its clicks arrive in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener deleteClickListener;

    /**
     * Resolves nine slots. Slot 0 is the SwipeMenuLayout root, slots 1 to 7 are the bound views
     * whose tags are cleared, and slot 8 comes from sViewsWithIds.
     */
    public LayoutVisionDocumentChildItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.itemLayout = ((AutoLinearLayout) bindings[1]);
        this.itemLayout.setTag(null);
        this.nicknameText = ((TextView) bindings[2]);
        this.nicknameText.setTag(null);
        this.checkBox = ((CheckBox) bindings[3]);
        this.checkBox.setTag(null);
        this.professionText = ((TextView) bindings[4]);
        this.professionText.setTag(null);
        this.divider1 = ((View) bindings[5]);
        this.divider1.setTag(null);
        this.divider2 = ((View) bindings[6]);
        this.divider2.setTag(null);
        this.deleteButton = ((Button) bindings[7]);
        this.deleteButton.setTag(null);
        this.swipeMenuLayout = ((SwipeMenuLayout) bindings[0]);
        this.swipeMenuLayout.setTag(null);
        this.textView8 = ((TextView) bindings[8]);
        setRootTag(root);
        // Created before invalidateAll, so it exists when the first pass attaches it to
        // deleteButton.
        this.deleteClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 0x4 only. executeBindings also counts that bit in mask 0x5, so
     * this refreshes every row view as well as re-attaching the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 21 goes to setItem and id 31 to setPresenter; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 21:
                setItem(((VisionDocumentItem) variable));
                break;
            case 31:
                setPresenter(((VisionDocumentListPresenter.VisionDocumentPresenter) variable));
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x1, so the next pass recomputes all row content from the new item.
     */
    public void setItem(VisionDocumentItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Marks bit 0x2, which no branch of executeBindings tests. The new presenter takes effect at
     * the next delete click, because the callback reads the field at that moment.
     */
    public void setPresenter(VisionDocumentListPresenter.VisionDocumentPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock. A pass with bit 0x1 or 0x4 (mask 0x5) recomputes
     * the row, and bit 0x4 alone attaches the checkbox and delete listeners. Example: a recycled
     * row given a new item gets 0x1, so texts, check state and visibility refresh while the first
     * pass's listeners stay.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VisionDocumentItem item = this.item;
        VisionDocumentListPresenter.VisionDocumentPresenter presenter = this.presenter;
        String itemDocumentGetNickname = null;
        int itemSelectModeVisibility = 0;
        boolean itemDocumentSIsChecked = false;
        VisionDocumentBean itemDocument = null;
        String itemDateTextText = null;
        int itemLastVisibility = 0;
        OnClickListenerImpl itemClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {
            boolean itemLast;
            boolean itemSelectMode;

            // With a null item, selectMode and last default to false. The checkbox is then hidden,
            // both dividers show, the texts clear, and itemClickListener stays null, which removes
            // the row click listener.
            if (item != null) {
                // read item.selectMode
                itemSelectMode = item.selectMode;
                // read item.last
                itemLast = item.isLast();
                // read item.document
                itemDocument = item.document;
                // read item.dateText
                itemDateTextText = item.getDateText();
                if (clickListenerImpl == null) {
                    clickListenerImpl = new OnClickListenerImpl();
                }
                itemClickListener = clickListenerImpl.setItem(item);
            } else {
                itemLast = false;
                itemSelectMode = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemSelectMode) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemLast) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // read item.selectMode ? View.VISIBLE : View.GONE
            itemSelectModeVisibility = itemSelectMode ? View.VISIBLE : View.GONE;
            // read item.last ? View.GONE : View.VISIBLE
            itemLastVisibility = itemLast ? View.GONE : View.VISIBLE;
            // read item.document.nickname
            if (itemDocument != null) {
                // Both values are read only when item.document is non-null. Otherwise the nickname
                // clears and the checkbox is unchecked.
                itemDocumentGetNickname = itemDocument.getNickname();

                itemDocumentSIsChecked = itemDocument.sIsChecked;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.itemLayout.setOnClickListener(itemClickListener);
            TextViewBindingAdapter.setText(this.nicknameText, itemDocumentGetNickname);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemDocumentSIsChecked);
            this.checkBox.setVisibility(itemSelectModeVisibility);
            // The label held in professionText shows item.getDateText().
            TextViewBindingAdapter.setText(this.professionText, itemDateTextText);
            // Example: for the last item, itemLast is true, so both dividers are GONE; every other
            // row shows them.
            this.divider1.setVisibility(itemLastVisibility);
            this.divider2.setVisibility(itemLastVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a listener pass. The inverse listener is attached after setChecked has
            // run on that pass, so the initial state is not written back.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (CompoundButton.OnCheckedChangeListener) null, checkedChangeListener);
            this.deleteButton.setOnClickListener(this.deleteClickListener);
        }
    }

    /**
     * Accepts only a root tagged with this layout's marker string. Any other tag, including null,
     * throws a RuntimeException that names the tag found.
     */
    public static LayoutVisionDocumentChildItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/layout_vision_document_child_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutVisionDocumentChildItemBinding(bindingComponent, view);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Only textView8 is looked up by id, at slot 8.
        sViewsWithIds.put(R.id.textView8, 8);
    }

    /**
     * Ignores sourceId because deleteClickListener is the only listener built with this callback.
     * If a presenter is set, it passes the current item, which may be null, to onDelete; with no
     * presenter it does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        VisionDocumentListPresenter.VisionDocumentPresenter presenter = this.presenter;
        VisionDocumentItem item = this.item;
        boolean presenterJavaLangObjectNull = (presenter) != (null);

        if (presenterJavaLangObjectNull) {
            presenter.onDelete(item);
        }
    }

    /**
     * Forwards row clicks to the stored item's onItemClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private VisionDocumentItem value;

        /**
         * Returns null for a null item, so the caller installs no listener. Otherwise it returns
         * this, which lets the result go straight into setOnClickListener.
         */
        public OnClickListenerImpl setItem(VisionDocumentItem value) {
            this.value = value;
            return (value) == (null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this instance is installed, because setItem hands out the
            // instance only for a non-null item.
            value.onItemClick(arg0);
        }
    }
}
