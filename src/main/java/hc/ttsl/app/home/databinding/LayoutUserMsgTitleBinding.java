/*
 * Binds a ServiceModel to a title row of four texts: nickname, age, sex and question id.
 * setServiceModel stores the model and sets dirty bit 0x1, invalidateAll sets bit 0x2, and each
 * requests a rebind. executeBindings takes and clears the bits under a lock and rewrites all four
 * texts when either bit is set. bind checks the root view's tag before constructing the binding,
 * whose constructor maps five views and asks for the first rebind.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.app.home.bean.ServiceModel;

public class LayoutUserMsgTitleBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is mapped by id, so every slot is filled from the tags that are cleared below.
        sViewsWithIds = null;
    }
    // views
    public final AutoLinearLayout rootLayout;
    private final TextView nicknameText;
    private final TextView ageText;
    private final TextView sexText;
    private final TextView questionIdText;
    // variables
    private ServiceModel serviceModel;

    public LayoutUserMsgTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root layout and slots 1 to 4 are the texts; the casts depend on that order
        // in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameText = (TextView) bindings[1];
        this.nicknameText.setTag(null);
        this.ageText = (TextView) bindings[2];
        this.ageText.setTag(null);
        this.sexText = (TextView) bindings[3];
        this.sexText.setTag(null);
        this.questionIdText = (TextView) bindings[4];
        this.questionIdText.setTag(null);
        setRootTag(root);
        // Requests the first rebind, so the texts are written, as null, before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag in the mapping at the end of the class; plain
                // assignment drops a pending 0x1, but both bits cause the same full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
        // 26 is the only variable id accepted; any other id returns false.
        case 26 :
            setServiceModel((ServiceModel) variable);
            return true;
        }
        return false;
    }

    public void setServiceModel(ServiceModel serviceModel) {
        this.serviceModel = serviceModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 26, then schedules the view update for later.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes made inside a ServiceModel are not observed and reach the views only when
        // setServiceModel or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock keeps a bit set by a setter after this
        // snapshot for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceModelQuestionId = null;
        java.lang.String serviceModelSexStr = null;
        java.lang.String serviceModelNickname = null;
        hc.ttsl.app.home.bean.ServiceModel serviceModel = this.serviceModel;
        java.lang.String serviceModelAge1 = null;

        // Either bit forces a full read; after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2,
        // which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves all four strings null, so every text is cleared.
                if (serviceModel != null) {
                    // read serviceModel.questionId
                    serviceModelQuestionId = serviceModel.getQuestion_id();
                    // read serviceModel.sexStr
                    serviceModelSexStr = serviceModel.getSexStr();
                    // read serviceModel.nickname
                    serviceModelNickname = serviceModel.getNickname();
                    // read serviceModel.age1
                    serviceModelAge1 = serviceModel.getAge1();
                }
        }
        // Age comes from getAge1 and sex from getSexStr, and each goes to its view unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, serviceModelNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, serviceModelAge1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sexText, serviceModelSexStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.questionIdText, serviceModelQuestionId);
        }
    }

    public static LayoutUserMsgTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this exact layout tag, a null one included, throws before any view is
        // mapped.
        if (!"layout/layout_user_msg_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutUserMsgTitleBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceModel
        flag 1 (0x2L): null
    flag mapping end*/
}
