/*
 * Binds the new-case screen's layout to three typed view fields and holds no data variables. bind
 * checks the root's layout tag, and the constructor collects views by the id-to-slot table and
 * casts them. invalidateAll then sets the single dirty bit and asks for a rebind, and
 * executeBindings later clears that bit.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lib.view.CustomTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 新增病例
 */
public class ActivityAddNewCaseBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  public final AutoLinearLayout rootLayout;
  public final AutoLinearLayout caseLayout;
  public final AutoLinearLayout caseNewLayout;

  private long mDirtyFlags = -1L;

  public ActivityAddNewCaseBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Size 4 gives slot 0 to the root and slots 1 to 3 to titlebar, case_ll and case_new_ll.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.rootLayout = (AutoLinearLayout) bindings[0];
    // Clears the root's layout tag, so a second bind on this view fails the tag check.
    this.rootLayout.setTag(null);
    this.caseLayout = (AutoLinearLayout) bindings[2];
    this.caseNewLayout = (AutoLinearLayout) bindings[3];
    this.titleBar = (CustomTitleBar) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules a binding pass only after the flag was set inside the lock, so the pass finds it.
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
    // No variables are declared for this layout, so any id yields false and the value is ignored.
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
    sViewsWithIds.put(com.app.vision.R.id.case_ll, 2);
    sViewsWithIds.put(com.app.vision.R.id.case_new_ll, 3);
  }
  public final CustomTitleBar titleBar;
  public static ActivityAddNewCaseBinding bind(View view, DataBindingComponent bindingComponent) {
    // Comparing from the literal side means a null tag yields false rather than
    // NullPointerException, so an untagged view still reaches the exception with a readable
    // message.
    if(!"layout/activity_add_new_case_0".equals(view.getTag())) {
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityAddNewCaseBinding(bindingComponent, view);
  }
}
