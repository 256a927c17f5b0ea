/*
 * Shows a case's medical history: six text rows, each hidden when its value is empty. setCaseBean
 * or setVariable with id 3 stores the bean, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings swaps out the flags and, if either bit is set, reads
 * the six strings from the bean. Each string's emptiness decides its row's visibility, and all six
 * strings go into their text views. A null bean leaves every string null, so every row is hidden.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.app.vision.R;

public class ActivitySickHistoryBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These take slots 13 to 15 because slots 1 to 12 hold the six row and text pairs found by
        // tag; the size 16 given to mapBindings covers slots 0 to 15.
        sViewsWithIds.put(R.id.customTitlebar, 13);
        sViewsWithIds.put(hc.ttsl.R.id.statelayout, 14);
        sViewsWithIds.put(R.id.left_text, 15);
    }
    /**
     * Bit 0x1 means a new case bean was set, and bit 0x2 means invalidateAll ran; the starting
     * value -1L holds both, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;
    // views
    private final com.zhy.autolayout.AutoLinearLayout diabetesRow;
    public final android.widget.TextView diabetesText;
    private final android.widget.TextView eyeDiseaseText;
    private final com.zhy.autolayout.AutoLinearLayout eyeOperationRow;
    private final android.widget.TextView eyeOperationText;
    private final android.widget.TextView eyeSurgeryText;
    private final com.zhy.autolayout.AutoLinearLayout eyeSurgeryRow;
    public final android.widget.TextView leftText;
    private final com.zhy.autolayout.AutoLinearLayout otherOperationRow;
    private final android.widget.TextView otherOperationText;
    private final com.zhy.autolayout.AutoLinearLayout eyeDiseaseRow;
    private final com.zhy.autolayout.AutoLinearLayout hypertensionRow;
    private final android.widget.TextView hypertensionText;
    public final com.pribevia.statelayout.StateLayout stateLayout;
    public final com.lib.view.CustomTitleBar titleBar;
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    /**
     * The only bound variable; it stays null until setCaseBean is called.
     */
    private com.lib.framework.bean.QAndADetailsModel.CaseBean mCaseBean;

    public ActivitySickHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Sixteen slots: root at 0, bound rows and texts at 1 to 12, id-mapped views at 13 to 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.diabetesRow = (com.zhy.autolayout.AutoLinearLayout) bindings[3];
        // Each view found by tag has its tag cleared once it is mapped.
        this.diabetesRow.setTag(null);
        this.diabetesText = (android.widget.TextView) bindings[4];
        this.diabetesText.setTag(null);
        this.eyeDiseaseRow = (com.zhy.autolayout.AutoLinearLayout) bindings[5];
        this.eyeDiseaseRow.setTag(null);
        this.eyeDiseaseText = (android.widget.TextView) bindings[6];
        this.eyeDiseaseText.setTag(null);
        this.eyeOperationRow = (com.zhy.autolayout.AutoLinearLayout) bindings[7];
        this.eyeOperationRow.setTag(null);
        this.eyeOperationText = (android.widget.TextView) bindings[8];
        this.eyeOperationText.setTag(null);
        this.eyeSurgeryRow = (com.zhy.autolayout.AutoLinearLayout) bindings[9];
        this.eyeSurgeryRow.setTag(null);
        this.eyeSurgeryText = (android.widget.TextView) bindings[10];
        this.eyeSurgeryText.setTag(null);
        // leftText is found by id, so it has no tag to clear.
        this.leftText = (android.widget.TextView) bindings[15];
        this.otherOperationRow = (com.zhy.autolayout.AutoLinearLayout) bindings[11];
        this.otherOperationRow.setTag(null);
        this.otherOperationText = (android.widget.TextView) bindings[12];
        this.otherOperationText.setTag(null);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hypertensionRow = (com.zhy.autolayout.AutoLinearLayout) bindings[1];
        this.hypertensionRow.setTag(null);
        this.hypertensionText = (android.widget.TextView) bindings[2];
        this.hypertensionText.setTag(null);
        this.stateLayout = (com.pribevia.statelayout.StateLayout) bindings[14];
        this.titleBar = (com.lib.view.CustomTitleBar) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 so that it stays apart from the bean bit 0x1; executeBindings tests the
                // mask 0x3, so either one triggers a full pass.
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
        // Only id 3, the case bean, is accepted; any other id leaves state unchanged and returns
        // false.
        boolean variableSet = true;
        switch(variableId) {
            case 3 :
                // The cast throws a ClassCastException if id 3 is given an object of another type.
                setCaseBean((com.lib.framework.bean.QAndADetailsModel.CaseBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setCaseBean(com.lib.framework.bean.QAndADetailsModel.CaseBean CaseBean) {
        // The field is written before the flag is raised, so the pass that clears the flag reads
        // this bean.
        this.mCaseBean = CaseBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners hear of id 3 before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setCaseBean and invalidateAll cause
        // rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock, so a setCaseBean call during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidTextCaseCaseEyeDiseaseJavaLangObjectNullVisionCaseEye = null;
        int caseHypertensionAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        java.lang.String caseBeanAndroidTextCaseCaseDiabetesJavaLangObjectNull = null;
        int caseEyeSurgeryAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        java.lang.String caseHypertension = null;
        java.lang.String caseOtherOperation = null;
        java.lang.String caseEyeDisease = null;
        // mCaseBean is read once, so all six rows in this pass come from the same bean even if it
        // is replaced meanwhile.
        com.lib.framework.bean.QAndADetailsModel.CaseBean caseBean = mCaseBean;
        java.lang.String caseBeanAndroidTextCaseCaseEyeOperationJavaLangObjectNull = null;
        java.lang.String caseDiabetes = null;
        int caseOtherOperationAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int caseEyeOperationAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int caseEyeDiseaseAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        java.lang.String caseEyeSurgery = null;
        java.lang.String caseEyeOperation = null;
        int caseDiabetesAndroidViewViewGONEAndroidViewViewVISIBLE = 0;

        // Runs when bit 0x1 or 0x2 is set; with neither, no string is read and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all six strings stay null, and TextUtils.isEmpty treats null as
                // empty, so every row ends up hidden.
                if (caseBean != null) {
                    // read caseBean.case_hypertension
                    caseHypertension = caseBean.getCase_hypertension();
                    // read caseBean.case_other_operation
                    caseOtherOperation = caseBean.getCase_other_operation();
                    // read caseBean.case_eye_disease
                    caseEyeDisease = caseBean.getCase_eye_disease();
                    // read caseBean.case_eye_operation
                    caseEyeOperation = caseBean.getCase_eye_operation();
                    // read caseBean.case_diabetes
                    caseDiabetes = caseBean.getCase_diabetes();
                    // read caseBean.case_eye_surgery
                    caseEyeSurgery = caseBean.getCase_eye_surgery();
                }


                // read TextUtils.isEmpty(caseBean.case_hypertension)
                boolean caseHypertensionAndroidTextCaseCaseHypertensionJavaLangObjectNull = android.text.TextUtils.isEmpty(caseHypertension);
                // read TextUtils.isEmpty(caseBean.case_other_operation)
                boolean caseOtherOperationAndroidTextCaseCaseOtherOperationJavaLangObjectNull = android.text.TextUtils.isEmpty(caseOtherOperation);
                // read TextUtils.isEmpty(caseBean.case_eye_disease)
                boolean caseEyeDiseaseAndroidTextCaseCaseEyeDiseaseJavaLangObjectNull = android.text.TextUtils.isEmpty(caseEyeDisease);
                // read TextUtils.isEmpty(caseBean.case_eye_operation)
                boolean caseEyeOperationAndroidTextCaseCaseEyeOperationJavaLangObjectNull = android.text.TextUtils.isEmpty(caseEyeOperation);
                // read TextUtils.isEmpty(caseBean.case_diabetes)
                boolean caseDiabetesAndroidTextCaseCaseDiabetesJavaLangObjectNull = android.text.TextUtils.isEmpty(caseDiabetes);
                // read TextUtils.isEmpty(caseBean.case_eye_surgery)
                boolean caseEyeSurgeryAndroidTextCaseCaseEyeSurgeryJavaLangObjectNull = android.text.TextUtils.isEmpty(caseEyeSurgery);
            // Each field adds one of a pair of bits to the local flags only, with the empty case
            // taking the upper bit; for hypertension an empty string gives 0x8 and "yes" gives
            // 0x4. The apply step below tests only 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(caseHypertensionAndroidTextCaseCaseHypertensionJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Other operation uses the pair 0x1000 for empty and 0x1000 for not empty, with 0x2000
            // for empty and 0x1000 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(caseOtherOperationAndroidTextCaseCaseOtherOperationJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Eye disease uses 0x200 when empty and 0x100 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(caseEyeDiseaseAndroidTextCaseCaseEyeDiseaseJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Eye operation uses 0x80 when empty and 0x40 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(caseEyeOperationAndroidTextCaseCaseEyeOperationJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Diabetes uses 0x20 when empty and 0x10 otherwise; an empty string sets 0x20 and
            // hides diabetesRow below.
            if((dirtyFlags & 0x3L) != 0) {
                if(caseDiabetesAndroidTextCaseCaseDiabetesJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Eye surgery uses 0x800 when empty and 0x400 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(caseEyeSurgeryAndroidTextCaseCaseEyeSurgeryJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read TextUtils.isEmpty(caseBean.case_hypertension) ? View.GONE : View.VISIBLE
                caseHypertensionAndroidViewViewGONEAndroidViewViewVISIBLE = ((caseHypertensionAndroidTextCaseCaseHypertensionJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(caseBean.case_other_operation) ? View.GONE : View.VISIBLE
                caseOtherOperationAndroidViewViewGONEAndroidViewViewVISIBLE = ((caseOtherOperationAndroidTextCaseCaseOtherOperationJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(caseBean.case_eye_disease) ? View.GONE : View.VISIBLE
                caseEyeDiseaseAndroidViewViewGONEAndroidViewViewVISIBLE = ((caseEyeDiseaseAndroidTextCaseCaseEyeDiseaseJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(caseBean.case_eye_operation) ? View.GONE : View.VISIBLE
                caseEyeOperationAndroidViewViewGONEAndroidViewViewVISIBLE = ((caseEyeOperationAndroidTextCaseCaseEyeOperationJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(caseBean.case_diabetes) ? View.GONE : View.VISIBLE
                caseDiabetesAndroidViewViewGONEAndroidViewViewVISIBLE = ((caseDiabetesAndroidTextCaseCaseDiabetesJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(caseBean.case_eye_surgery) ? View.GONE : View.VISIBLE
                caseEyeSurgeryAndroidViewViewGONEAndroidViewViewVISIBLE = ((caseEyeSurgeryAndroidTextCaseCaseEyeSurgeryJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a bean whose case_diabetes is "yes" and whose other fields are null makes
        // diabetesRow VISIBLE with the text "yes", and the other five rows GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // Rows receive a visibility and text views receive the raw strings, so a hidden row's
            // text view still holds its value.
            this.diabetesRow.setVisibility(caseDiabetesAndroidViewViewGONEAndroidViewViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.diabetesText, caseDiabetes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eyeDiseaseText, caseEyeDisease);
            this.eyeOperationRow.setVisibility(caseEyeOperationAndroidViewViewGONEAndroidViewViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eyeOperationText, caseEyeOperation);
            this.eyeSurgeryRow.setVisibility(caseEyeSurgeryAndroidViewViewGONEAndroidViewViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eyeSurgeryText, caseEyeSurgery);
            this.eyeDiseaseRow.setVisibility(caseEyeDiseaseAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.hypertensionRow.setVisibility(caseHypertensionAndroidViewViewGONEAndroidViewViewVISIBLE);
            // Hypertension is shown through hypertensionRow at slot 1 and hypertensionText at slot
            // 2.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hypertensionText, caseHypertension);
            this.otherOperationRow.setVisibility(caseOtherOperationAndroidViewViewGONEAndroidViewViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.otherOperationText, caseOtherOperation);
        }
    }

    public static ActivitySickHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag string is accepted; anything else throws a
        // RuntimeException.
        if (!"layout/activity_sick_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySickHistoryBinding(bindingComponent, view);
    }
}
