/*
 * Binds the case-details screen's root, title bar and state layout to typed fields; no data
 * variables exist. bind checks the root's layout tag and builds the binding, and the constructor
 * casts the slots that mapBindings filled from the static id table. invalidateAll marks the one
 * dirty bit, which executeBindings later clears.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lib.view.CustomTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

public class ActivityCaseDetailsBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  public final AutoLinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ActivityCaseDetailsBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Size 3 matches the root slot plus the two ids registered in the static block.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.rootLayout = (AutoLinearLayout) bindings[0];
    // Clears the tag that bind checks, so a second bind on this root fails.
    this.rootLayout.setTag(null);
    // The state layout sits at slot 2 because its id was put with value 2 in the static table;
    // changing one without the other shifts which view lands here.
    this.stateLayout = (com.pribevia.statelayout.StateLayout) bindings[2];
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
      // Clearing the flag under the lock ends the pending state that hasPendingBindings reports.
      mDirtyFlags = 0;
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.app.vision.R.id.titlebar, 1);
    sViewsWithIds.put(hc.ttsl.R.id.statelayout, 2);
  }
  /**
   * Final fields declared after the static block are still assigned exactly once in the
   * constructor.
   */
  public final com.pribevia.statelayout.StateLayout stateLayout;
  public final CustomTitleBar titleBar;
  public static ActivityCaseDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
    if(!"layout/activity_case_details_0".equals(view.getTag())) {
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityCaseDetailsBinding(bindingComponent, view);
  }
}
