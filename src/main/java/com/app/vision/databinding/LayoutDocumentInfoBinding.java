/*
 * Binds a document form to a DocumentModel in both directions. executeBindings copies the model's
 * address, age, cellphone, nickname and profession into five text views, and one inverse listener
 * per view writes each edited text back into the model. setDocumentModel and invalidateAll set
 * dirty bits and request a rebind, and executeBindings later consumes those bits under the object
 * lock. Text watchers are attached only on a pass that follows invalidateAll, after that pass has
 * set the text. The sex radio group, labels and address layout are only exposed as fields and are
 * not bound here.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.app.vision.R;
import com.lib.framework.bean.DocumentModel;
import com.lib.framework.view.MultilineRadioGroup;
import com.lib.view.edittext.FilterEditText;
import com.zhy.autolayout.AutoLinearLayout;

public class LayoutDocumentInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots, 6 to 11, in the
     * bindings array; it is filled in the static block.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView addressText;
    public final AutoLinearLayout addressLayout;
    public final FilterEditText ageEdit;
    public final FilterEditText cellphoneEdit;
    public final RadioButton manRadio;
    public final FilterEditText nicknameEdit;
    public final FilterEditText professionEdit;
    public final MultilineRadioGroup sexGroup;
    public final TextView sexLabel;
    public final TextView manLabel;
    public final RadioButton womanRadio;
    public final AutoLinearLayout rootLayout;
    /**
     * The current model. It may be null: bound text is then cleared and user edits are not stored
     * anywhere.
     */
    private DocumentModel documentModel;
    /**
     * Inverse binding for addressText: reads the current text and stores it through setAddress.
     * The model field is copied to a local and the write is skipped while no model is set, so
     * edits made before setDocumentModel are dropped.
     */
    private InverseBindingListener addressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String addressTextGetTextString = TextViewBindingAdapter.getTextString(addressText);
            DocumentModel documentModelBean = documentModel;
            boolean documentModelBeanJavaLangObjectNull = (documentModelBean) != (null);
            if (documentModelBeanJavaLangObjectNull) {
                documentModelBean.setAddress(addressTextGetTextString);
            }
        }
    };
    /**
     * Same pattern as addressListener, writing ageEdit's text through setAge.
     */
    private InverseBindingListener ageListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String ageEditGetTextString = TextViewBindingAdapter.getTextString(ageEdit);
            DocumentModel documentModelBean = documentModel;
            boolean documentModelBeanJavaLangObjectNull = (documentModelBean) != (null);
            if (documentModelBeanJavaLangObjectNull) {
                documentModelBean.setAge(ageEditGetTextString);
            }
        }
    };
    /**
     * Same pattern, writing cellphoneEdit's text through setCellphone.
     */
    private InverseBindingListener cellphoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String cellphoneEditGetTextString = TextViewBindingAdapter.getTextString(cellphoneEdit);
            DocumentModel documentModelBean = documentModel;
            boolean documentModelBeanJavaLangObjectNull = (documentModelBean) != (null);
            if (documentModelBeanJavaLangObjectNull) {
                documentModelBean.setCellphone(cellphoneEditGetTextString);
            }
        }
    };
    /**
     * Same pattern, writing nicknameEdit's text through setNickname.
     */
    private InverseBindingListener nicknameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nicknameEditGetTextString = TextViewBindingAdapter.getTextString(nicknameEdit);
            DocumentModel documentModelBean = documentModel;
            boolean documentModelBeanJavaLangObjectNull = (documentModelBean) != (null);
            if (documentModelBeanJavaLangObjectNull) {
                documentModelBean.setNickname(nicknameEditGetTextString);
            }
        }
    };
    /**
     * Same pattern, writing professionEdit's text through setProfession.
     */
    private InverseBindingListener professionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String professionEditGetTextString = TextViewBindingAdapter.getTextString(professionEdit);
            DocumentModel documentModelBean = documentModel;
            boolean documentModelBeanJavaLangObjectNull = (documentModelBean) != (null);
            if (documentModelBeanJavaLangObjectNull) {
                documentModelBean.setProfession(professionEditGetTextString);
            }
        }
    };
    // 0x1: documentModel changed, 0x2: listeners still to be attached
    private long mDirtyFlags = -1L;

    /**
     * Resolves twelve slots from the inflated root. Slots 0 to 5 are the root and the five bound
     * text views, and their tags are cleared after mapping. Slots 6 to 11 come through
     * sViewsWithIds. invalidateAll then schedules the first pass.
     */
    public LayoutDocumentInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.addressText = ((TextView) bindings[4]);
        this.addressText.setTag(null);
        this.addressLayout = ((AutoLinearLayout) bindings[11]);
        this.ageEdit = ((FilterEditText) bindings[2]);
        this.ageEdit.setTag(null);
        this.cellphoneEdit = ((FilterEditText) bindings[3]);
        this.cellphoneEdit.setTag(null);
        this.manRadio = ((RadioButton) bindings[8]);
        this.nicknameEdit = ((FilterEditText) bindings[1]);
        this.nicknameEdit.setTag(null);
        this.professionEdit = ((FilterEditText) bindings[5]);
        this.professionEdit.setTag(null);
        this.sexGroup = ((MultilineRadioGroup) bindings[7]);
        this.sexLabel = ((TextView) bindings[10]);
        this.manLabel = ((TextView) bindings[6]);
        this.womanRadio = ((RadioButton) bindings[9]);
        this.rootLayout = ((AutoLinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x2 instead of ORing it in. executeBindings also counts that bit
     * in mask 0x3, so this reloads all five texts as well as re-attaching the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, that is, between a setter or invalidateAll and the next
     * executeBindings.
     */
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
     * Routes variable id 26 to setDocumentModel. Any other id returns false, which tells the
     * caller that no such variable exists here; a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 26:
                setDocumentModel(((DocumentModel) variable));
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before marking bit 0x1, so the next pass reads the new value. It then
     * notifies property 26 and schedules a rebind. Only the texts are refreshed for this bit,
     * because the watchers stay attached.
     */
    public void setDocumentModel(DocumentModel documentModel) {
        this.documentModel = documentModel;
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

    /**
     * Snapshots and clears the flags under the lock, so a setter that runs during the pass marks a
     * fresh bit for the next pass. Example: after construction the flags are 0x2, so the texts are
     * set from the model and then the watchers are attached. A later setDocumentModel gives 0x1,
     * which only resets the texts.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String cellphoneDocumentModelGetCellphone = null;
        String professionDocumentModelGetProfession = null;
        String ageDocumentModelGetAge = null;
        String addressDocumentModelGetAddress = null;
        String nicknameDocumentModelGetNickname = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setDocumentModel runs meanwhile.
        DocumentModel documentModel = this.documentModel;

        if ((dirtyFlags & 0x3L) != 0) {

            // With no model, all five strings stay null and each text view is cleared.
            if (documentModel != null) {
                // read documentModel.cellphone
                cellphoneDocumentModelGetCellphone = documentModel.getCellphone();
                // read documentModel.profession
                professionDocumentModelGetProfession = documentModel.getProfession();
                // read documentModel.age
                ageDocumentModelGetAge = documentModel.getAge();
                // read documentModel.address
                addressDocumentModelGetAddress = documentModel.getAddress();
                // read documentModel.nickname
                nicknameDocumentModelGetNickname = documentModel.getNickname();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.addressText, addressDocumentModelGetAddress);
            TextViewBindingAdapter.setText(this.ageEdit, ageDocumentModelGetAge);
            TextViewBindingAdapter.setText(this.cellphoneEdit, cellphoneDocumentModelGetCellphone);
            TextViewBindingAdapter.setText(this.nicknameEdit, nicknameDocumentModelGetNickname);
            TextViewBindingAdapter.setText(this.professionEdit, professionDocumentModelGetProfession);
        }
        // The watchers are attached after the texts above. Filling the views on this pass
        // therefore cannot fire the inverse listeners and write the values back.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.addressText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, addressListener);
            TextViewBindingAdapter.setTextWatcher(this.ageEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, ageListener);
            TextViewBindingAdapter.setTextWatcher(this.cellphoneEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, cellphoneListener);
            // Runs only on a listener pass, not on model changes, and always before the nickname
            // watcher is attached.
            com.lib.framework.utils.databinding.ImageBindingUtil.moveCursorToEnd(this.nicknameEdit, "");
            TextViewBindingAdapter.setTextWatcher(this.nicknameEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, (nicknameListener));
            TextViewBindingAdapter.setTextWatcher(this.professionEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, (professionListener));
        }
    }

    /**
     * Accepts only a root whose tag equals the layout marker string. Any other tag, including
     * null, throws a RuntimeException that names the tag found.
     */
    public static LayoutDocumentInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/layout_document_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutDocumentInfoBinding(bindingComponent, view);
    }

    static {
        // Each slot number must match the constructor's cast. For example, the id put at 7 is cast
        // to MultilineRadioGroup as sexGroup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(R.id.sex, 7);
        sViewsWithIds.put(hc.ttsl.R.id.man, 8);
        sViewsWithIds.put(R.id.vn, 9);
        sViewsWithIds.put(R.id.textView2, 10);
        sViewsWithIds.put(hc.ttsl.R.id.address_ll, 11);
    }
}
