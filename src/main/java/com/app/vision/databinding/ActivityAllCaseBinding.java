/*
 * Binds the all-case screen's layout, a title bar, tab strip and pager under the root, to public
 * fields, with no data variables. The static table assigns each view id its array slot, and the
 * constructor casts those slots after mapBindings walks the tree. A single lock-guarded dirty bit
 * links invalidateAll, hasPendingBindings and executeBindings.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.lib.view.CustomTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 全部病例界面
 */
public class ActivityAllCaseBinding extends ViewDataBinding {

  /**
   * Null because this layout includes no other layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  public final AutoLinearLayout rootLayout;
  public final com.flyco.tablayout.SlidingTabLayout slidingTabLayout;
  public final CustomTitleBar titleBar;
  public final ViewPager viewPager;

  private long mDirtyFlags = -1L;

  public ActivityAllCaseBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Size 4 is slot 0 for the root plus slots 1 to 3 from the static table; for example
    // slidingTablayout is stored at 2 and read back from bindings[2].
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.rootLayout = (AutoLinearLayout) bindings[0];
    // Removes the layout tag; bind checks that tag, so it only passes once per view.
    this.rootLayout.setTag(null);
    this.slidingTabLayout = (com.flyco.tablayout.SlidingTabLayout) bindings[2];
    this.titleBar = (CustomTitleBar) bindings[1];
    this.viewPager = (ViewPager) bindings[3];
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
    // Read under the same lock that invalidateAll and executeBindings use, so a check from another
    // thread sees their latest write.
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
    // Nothing observable is bound, so no field change ever asks for a rebind.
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
    sViewsWithIds.put(com.app.vision.R.id.slidingTablayout, 2);
    sViewsWithIds.put(com.app.vision.R.id.viewpage, 3);
  }
  public static ActivityAllCaseBinding bind(View view, DataBindingComponent bindingComponent) {
    if(!"layout/activity_all_case_0".equals(view.getTag())) {
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityAllCaseBinding(bindingComponent, view);
  }
}
