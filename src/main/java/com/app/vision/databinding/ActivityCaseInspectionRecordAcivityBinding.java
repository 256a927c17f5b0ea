/*
 * Binds the inspection-record screen's root, title bar, progress view and inner layout to typed
 * fields, with no data variables. mapBindings locates the views through the static id table, and
 * the constructor casts them. A single dirty bit, guarded by the instance lock, records whether a
 * binding pass is still due.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lib.view.CustomTitleBar;
import com.lib.view.ProgressActivity;
import com.zhy.autolayout.AutoLinearLayout;

public class ActivityCaseInspectionRecordAcivityBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  public final AutoLinearLayout rootLayout;
  public final AutoLinearLayout innerLayout;
  public final ProgressActivity progressActivity;

  public final CustomTitleBar titleBar;

  /**
   * Begins as all ones so a pass is pending from construction; invalidateAll then sets exactly bit
   * 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityCaseInspectionRecordAcivityBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Size 4: the root plus titlebar, progressactivity and llaaa at slots 1, 2 and 3.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.rootLayout = (AutoLinearLayout) bindings[0];
    // Clears the layout tag; a second bind on the same root would throw.
    this.rootLayout.setTag(null);
    this.innerLayout = (AutoLinearLayout) bindings[3];
    this.progressActivity = (ProgressActivity) bindings[2];
      this.titleBar = (CustomTitleBar) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value counts as pending, so the initial all-ones state and the single bit both
      // report true.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      default:
        return false;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the base class the change needs no rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.app.vision.R.id.titlebar, 1);
    sViewsWithIds.put(com.app.vision.R.id.progressactivity, 2);
    sViewsWithIds.put(com.app.vision.R.id.llaaa, 3);
  }
  public static ActivityCaseInspectionRecordAcivityBinding bind(View view, DataBindingComponent bindingComponent) {
    // A null tag makes equals return false and reaches the throw rather than a
    // NullPointerException.
    if(!"layout/activity_case_inspection_record_acivity_0".equals(view.getTag())) {
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityCaseInspectionRecordAcivityBinding(bindingComponent, view);
  }
}
