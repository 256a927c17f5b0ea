/*
 * Binds the base-info screen's root, title bar and progress view to typed fields without data
 * variables. mapBindings gathers the views using the static id table, the constructor casts them,
 * and the screen is then flagged for one binding pass. bind guards construction with a root tag
 * check.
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
 * 基础资料界面
 */
public class ActivityBaseInfoBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  public final AutoLinearLayout rootLayout;
  public final ProgressActivity progressActivity;
  public final CustomTitleBar titleBar;

  /**
   * All bits set at creation mean hasPendingBindings is true from the start; only executeBindings
   * returns it to zero.
   */
  private long mDirtyFlags = -1L;

  public ActivityBaseInfoBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Size 3: the root at slot 0, titlebar at 1 and progressactivity at 2.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.rootLayout = (AutoLinearLayout) bindings[0];
    // Clearing the layout tag means a repeat bind on this root throws.
    this.rootLayout.setTag(null);
    this.progressActivity = (ProgressActivity) bindings[2];
    this.titleBar = (CustomTitleBar) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only flag this binding uses, so invalidating sets exactly that bit.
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
      mDirtyFlags = 0;
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.app.vision.R.id.titlebar, 1);
    sViewsWithIds.put(com.app.vision.R.id.progressactivity, 2);
  }
  public static ActivityBaseInfoBinding bind(View view, DataBindingComponent bindingComponent) {
    // Any tag other than this exact string, including none, throws RuntimeException with the
    // actual tag in its message.
    if(!"layout/activity_base_info_0".equals(view.getTag())) {
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityBaseInfoBinding(bindingComponent, view);
  }
}
