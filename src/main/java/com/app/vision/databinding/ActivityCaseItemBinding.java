/*
 * Binds the case-item screen's root, title bar, state layout and list to typed fields; no data
 * variables exist. bind checks the root tag, and the constructor casts the slots that mapBindings
 * filled from the static id table. invalidateAll sets the one dirty bit, which executeBindings
 * later clears under the lock.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.github.recyclerView.recyclerview.LRecyclerView;
import com.lib.view.CustomTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

public class ActivityCaseItemBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  public final CustomTitleBar titleBar;
  /**
   * Private, unlike the other view fields, so callers reach the root only through the base class.
   */
  private final AutoLinearLayout rootLayout;
  public final LRecyclerView recyclerView;
  public final com.pribevia.statelayout.StateLayout stateLayout;

  private long mDirtyFlags = -1L;

  public ActivityCaseItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Size 4 gives slot 0 to the root and slots 1 to 3 to customTitlebar, statelayout and
    // recyclerview.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.titleBar = (CustomTitleBar) bindings[1];
    this.rootLayout = (AutoLinearLayout) bindings[0];
    // Clears the checked tag, so bind succeeds only once per root.
    this.rootLayout.setTag(null);
    // Cast to LRecyclerView, so the view at recyclerview must be that type or construction throws
    // ClassCastException.
    this.recyclerView = (LRecyclerView) bindings[3];
    this.stateLayout = (com.pribevia.statelayout.StateLayout) bindings[2];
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
    // No variables are declared, so every id is rejected with false.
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
      // After this, hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.app.vision.R.id.customTitlebar, 1);
    sViewsWithIds.put(hc.ttsl.R.id.statelayout, 2);
    sViewsWithIds.put(com.app.vision.R.id.recyclerview, 3);
  }
  public static ActivityCaseItemBinding bind(View view, DataBindingComponent bindingComponent) {
    if(!"layout/activity_case_item_0".equals(view.getTag())) {
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityCaseItemBinding(bindingComponent, view);
  }
}
