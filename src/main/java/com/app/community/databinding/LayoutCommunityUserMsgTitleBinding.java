/*
 * Fills a title row with a ServiceModel's nickname, age, sex text and question id. setServiceInfo
 * stores the model and marks it dirty, and executeBindings later copies the four strings into
 * their text views in one pass.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.app.community.bean.ServiceModel;
import com.zhy.autolayout.AutoLinearLayout;

public class LayoutCommunityUserMsgTitleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final AutoLinearLayout rootLayout;
    private final TextView nicknameView;
    private final TextView ageView;
    private final TextView sexView;
    private final TextView questionIdView;
    private ServiceModel serviceInfo;
    /**
     * Pending-change bits: 0x1 serviceInfo, 0x2 everything; the constructor's invalidateAll
     * replaces the -1 start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutCommunityUserMsgTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five views, all found by binding tag, so sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameView = (TextView) bindings[1];
        this.nicknameView.setTag(null);
        this.ageView = (TextView) bindings[2];
        this.ageView.setTag(null);
        this.sexView = (TextView) bindings[3];
        this.sexView.setTag(null);
        this.questionIdView = (TextView) bindings[4];
        this.questionIdView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets rather than ORs the flag, since a full invalidate covers any single change
            // already pending.
            mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 26 is known; other ids return false without touching state.
            case 26:
                setServiceInfo((ServiceModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setServiceInfo(ServiceModel serviceInfo) {
        this.serviceInfo = serviceInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one synchronized block means a setter called meanwhile
        // sets a fresh bit that triggers a later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServiceModel serviceInfo = this.serviceInfo;
        String age1 = null;
        String question_id = null;
        String sexStr = null;
        String nickname = null;
        // With serviceInfo null the four locals stay null, so all four views are cleared, as a
        // TextView shows null text as empty.
        if ((dirtyFlags & 0x3L) != 0 && serviceInfo != null) {
            // read serviceInfo.sexStr
            sexStr = serviceInfo.getSexStr();
            // read serviceInfo.question_id
            question_id = serviceInfo.getQuestion_id();
            // read serviceInfo.age1
            age1 = serviceInfo.getAge1();
            // read serviceInfo.nickname
            nickname = serviceInfo.getNickname();
        }
        // Writes happen when serviceInfo changed or on a full invalidate; later edits inside the
        // same ServiceModel are not observed (onFieldChange returns false) and need setServiceInfo
        // again.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameView, nickname);
            TextViewBindingAdapter.setText(this.ageView, age1);
            TextViewBindingAdapter.setText(this.sexView, sexStr);
            TextViewBindingAdapter.setText(this.questionIdView, question_id);
        }
    }

    public static LayoutCommunityUserMsgTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's tag, including an untagged one, throws a
        // RuntimeException.
        if (!"layout/layout_community_user_msg_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutCommunityUserMsgTitleBinding(bindingComponent, view);
    }
}
