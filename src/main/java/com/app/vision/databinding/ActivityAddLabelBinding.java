/*
 * Turns the add-label screen's inflated view tree into typed view fields, with no data variables.
 * The static block fills an id-to-slot table, mapBindings uses it to collect views into an array,
 * and the constructor casts each slot into a public field. One dirty bit, read and written under
 * the instance lock, is set by invalidateAll and cleared by executeBindings, and
 * hasPendingBindings reports whether it is set.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.lib.view.CustomTitleBar;
import com.lib.view.ProgressActivity;
import com.lib.view.TagCloudView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 添加标签界面
 */
public class ActivityAddLabelBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  public final AutoLinearLayout rootLayout;
  public final AutoLinearLayout contentLayout;
  public final ProgressActivity progressActivity;
  public final RecyclerView recyclerView;
  public final TagCloudView tagCloudView;

  /**
   * Starts with every bit set, so a binding counts as pending even before invalidateAll narrows it
   * to bit 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityAddLabelBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Size 6 covers the root in slot 0 plus the five ids registered in the static block as slots 1
    // to 5; a view whose type differs from its cast below throws ClassCastException.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.rootLayout = (AutoLinearLayout) bindings[0];
    // Clears the layout tag that bind checks, so the same root would fail that check on a
    // second bind.
    this.rootLayout.setTag(null);
    this.contentLayout = (AutoLinearLayout) bindings[4];
    this.progressActivity = (ProgressActivity) bindings[2];
    this.recyclerView = (RecyclerView) bindings[5];
    this.tagCloudView = (TagCloudView) bindings[3];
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
      mDirtyFlags = 0;
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.app.vision.R.id.titlebar, 1);
    sViewsWithIds.put(com.app.vision.R.id.progressactivity, 2);
    sViewsWithIds.put(com.app.vision.R.id.tagcloudview_add, 3);
    sViewsWithIds.put(hc.ttsl.R.id.ll, 4);
    sViewsWithIds.put(com.app.vision.R.id.recyclerview, 5);
  }
  /**
   * Declared below the static block yet assigned in the constructor, which Java allows for a final
   * instance field.
   */
  public final CustomTitleBar titleBar;
  public static ActivityAddLabelBinding bind(View view, DataBindingComponent bindingComponent) {
    if(!"layout/activity_add_label_0".equals(view.getTag())) {
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityAddLabelBinding(bindingComponent, view);
  }
}
