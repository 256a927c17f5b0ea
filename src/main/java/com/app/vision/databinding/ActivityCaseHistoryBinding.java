/*
 * Binds the case-history screen, a title bar, an inner layout and a button under the root, to
 * public view fields with no data variables. mapBindings fills an array using the static id table,
 * and the constructor casts each slot. A lock-guarded dirty bit ties invalidateAll,
 * hasPendingBindings and executeBindings together.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.lib.view.CustomTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 历史病历界面
 */
public class ActivityCaseHistoryBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  public final AutoLinearLayout innerLayout;
  public final AutoLinearLayout rootLayout;
  public final Button actionButton;
  public final CustomTitleBar titleBar;

  private long mDirtyFlags = -1L;

  public ActivityCaseHistoryBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Size 4: root at 0, then customTitlebara at 1, aaa at 2 and but_baoc at 3, as listed in the
    // static block.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    // Slots may be read in any order; each index only has to match the value put for its id in the
    // static table.
    this.innerLayout = (AutoLinearLayout) bindings[2];
    this.rootLayout = (AutoLinearLayout) bindings[0];
    // Clears the layout tag; bind on this root would fail again afterwards.
    this.rootLayout.setTag(null);
    this.actionButton = (Button) bindings[3];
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
    // No observables are registered, so every change notice is refused.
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
    sViewsWithIds.put(com.app.vision.R.id.customTitlebara, 1);
    sViewsWithIds.put(com.app.vision.R.id.aaa, 2);
    sViewsWithIds.put(com.app.vision.R.id.but_baoc, 3);
  }
  public static ActivityCaseHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
    // Called with the root of the inflated layout; a mismatched tag means the view is not this
    // layout's root, and construction stops with RuntimeException.
    if(!"layout/activity_case_history_0".equals(view.getTag())) {
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityCaseHistoryBinding(bindingComponent, view);
  }
}
