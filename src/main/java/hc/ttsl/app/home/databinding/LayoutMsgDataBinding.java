/*
 * Binds a layout that shows a String message in a text view. setMessage stores the text, raises
 * dirty bit 1, notifies property 8 and requests a rebind. executeBindings then pushes the text
 * through TextViewBindingAdapter.setText whenever bit 1 or the invalidation bit 2 is set. Both
 * views are reached through mapBindings without an ID table.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.zhy.autolayout.AutoLinearLayout;

public class LayoutMsgDataBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private String mMessage;
    private final AutoLinearLayout rootLayout;
    public final TextView messageView;

    public LayoutMsgDataBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(component, view, 2, sIncludes, sViewsWithIds);
        // Slot 1 is the message view and slot 0 the root; both tags are cleared after lookup.
        this.messageView = (TextView) bindings[1];
        this.messageView.setTag((Object) null);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 8 carries the message; a value that is not a String fails the cast.
            case 8:
                this.setMessage((String) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setMessage(String Message) {
        this.mMessage = Message;
        synchronized (this) {
            // Example: a fresh binding has flags of 2. setMessage makes them 3, and the next pass
            // resets them to 0.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        String message = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The field is read after the flags are taken, so the pass uses the latest message even if
        // it was set after the rebind was requested.
        message = this.mMessage;
        if ((dirtyFlags & 3L) != 0L) {
            // This also runs on the first pass, because invalidation sets bit 2. If no setter was
            // called, the view receives the null held in mMessage.
            TextViewBindingAdapter.setText(this.messageView, message);
        }

    }

    public static LayoutMsgDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's marker.
        if (!"layout/layout_msg_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new LayoutMsgDataBinding(bindingComponent, view);
        }
    }
}
