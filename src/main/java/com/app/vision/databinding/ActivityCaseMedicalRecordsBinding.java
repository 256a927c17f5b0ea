/*
 * Binds the medical-records screen's root, title bar, progress view and content layout to typed
 * fields, with no data variables. The static table gives each id its array slot, and mapBindings
 * walks the tree to fill them. The constructor casts each slot and then invalidates, and a
 * lock-guarded dirty bit tracks whether a binding pass is still owed.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lib.view.CustomTitleBar;
import com.lib.view.ProgressActivity;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 病历界面
 */
public class ActivityCaseMedicalRecordsBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  public final AutoLinearLayout rootLayout;
  public final AutoLinearLayout contentLayout;
  public final ProgressActivity progressActivity;

  public final CustomTitleBar titleBar;

  private long mDirtyFlags = -1L;

  public ActivityCaseMedicalRecordsBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Size 4 matches slot 0 for the root plus the three registered ids; linearlayout is put at 3
    // and becomes contentLayout.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.rootLayout = (AutoLinearLayout) bindings[0];
    // Clears the layout tag; repeating bind on this root fails the check.
    this.rootLayout.setTag(null);
    this.contentLayout = (AutoLinearLayout) bindings[3];
    this.progressActivity = (ProgressActivity) bindings[2];
      this.titleBar = (CustomTitleBar) bindings[1];
    setRootTag(root);
    // Runs last so every field is set before a rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Called outside the lock, after the flag is already set for the pass it schedules.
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
    switch (variableId) {
      default:
        return false;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    sViewsWithIds.put(com.app.vision.R.id.linearlayout, 3);
  }
  public static ActivityCaseMedicalRecordsBinding bind(View view, DataBindingComponent bindingComponent) {
    // This tag check runs before construction; a view with another tag throws and no binding is
    // made.
    if(!"layout/activity_case_medical_records_0".equals(view.getTag())) {
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityCaseMedicalRecordsBinding(bindingComponent, view);
  }
}
