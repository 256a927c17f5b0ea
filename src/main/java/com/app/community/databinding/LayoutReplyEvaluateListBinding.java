/*
 * Binds an EvaluateModel to one row of a reply-evaluation list: the nickname text and the comment
 * text, with the comment hidden when it is empty. setModel stores the model, marks bit 0x1 dirty
 * and requests a rebind; executeBindings later snapshots and clears the flags, reads the model and
 * writes the views. invalidateAll uses bit 0x2 to force the same path without a new model. The
 * image, rating and time views are only exposed by reference and are not written here.
 */
package com.app.community.databinding;

import android.view.View;
import android.widget.TextView;

import com.app.community.R;
import com.app.community.bean.EvaluateModel;

public class LayoutReplyEvaluateListBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only image, rating and time get ID entries; nickname (slot 1) and content (slot 2) are
     * filled without one, and the constructor clears their tags after mapBindings fills all 6
     * slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.mall_dengji, 4);
        sViewsWithIds.put(R.id.time, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.ImageView image;
    public final com.lib.view.RatingBarByNet rating;
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    // variables
    private EvaluateModel mModel;
    public final com.timqi.collapsibletextview.CollapsibleTextView content;
    public final TextView nickname;
    public final TextView time;

    public LayoutReplyEvaluateListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[3];
        this.rating = (com.lib.view.RatingBarByNet) bindings[4];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.content = (com.timqi.collapsibletextview.CollapsibleTextView) bindings[2];
        this.content.setTag(null);
        this.nickname = (TextView) bindings[1];
        this.nickname.setTag(null);
        this.time = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable ID 14 is the model; any other ID leaves the binding untouched and returns
        // false. A value for ID 14 that is not an EvaluateModel fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 14 :
                setModel((EvaluateModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setModel(EvaluateModel Model) {
        // The reference is stored outside the lock; only the flag update is synchronized. Because
        // onFieldChange returns false, later edits inside the model are not observed, so setModel
        // or invalidateAll must be called again to refresh the row.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String modelNicknameState = null;
        String modelCommentContent = null;
        int ContentVISIBLEUIHIDE = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.community.bean.EvaluateModel model = mModel;
        boolean ContentEmpty = false;

        // Mask 0x3 covers both the model bit and the invalidate-all bit, so either one triggers
        // the read here and the view writes below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null; isEmpty(null) is true, so the content
                // view is hidden and both texts are cleared.
                if (model != null) {
                    // read model.nicknameState
                    modelNicknameState = model.getNicknameState();
                    // read model.comment_content
                    modelCommentContent = model.comment_content;
                }


                // read TextUtils.isEmpty(model.comment_content)
                ContentEmpty = android.text.TextUtils.isEmpty(modelCommentContent);
            // Bits 0x8 and 0x4 only record in the local copy which branch was taken; nothing below
            // tests them.
            if((dirtyFlags & 0x3L) != 0) {
                if(ContentEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(model.comment_content) ? View.GONE : View.VISIBLE
                ContentVISIBLEUIHIDE = ((ContentEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, modelCommentContent);
            this.content.setVisibility(ContentVISIBLEUIHIDE);
            // The nickname view takes the value of getNicknameState(), not a direct field read.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, modelNicknameState);
        }
    }
    public static LayoutReplyEvaluateListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the view was not inflated from this layout's root, before any cast can fail.
        if (!"layout/layout_reply_evaluate_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutReplyEvaluateListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): !TextUtils.isEmpty(model.comment_content)
        flag 3 (0x8L): TextUtils.isEmpty(model.comment_content)
    flag mapping end*/
}
