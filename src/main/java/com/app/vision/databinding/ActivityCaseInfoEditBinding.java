/*
 * Binds the case-info edit screen's title bar, filter edit text and login button to typed fields,
 * with no data variables. The static block registers each id with an array slot, and mapBindings
 * collects views into those slots. The constructor casts them and then invalidates, so one binding
 * pass is scheduled.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.lib.view.CustomTitleBar;
import com.lib.view.edittext.FilterEditText;
import com.zhy.autolayout.AutoLinearLayout;

public class ActivityCaseInfoEditBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  public final AutoLinearLayout rootLayout;
  public final CustomTitleBar titleBar;

  private long mDirtyFlags = -1L;

  public ActivityCaseInfoEditBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Size 4 holds the root at slot 0 and the three registered ids at slots 1 to 3; editext goes
    // to 2, which feeds filterEditText.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.rootLayout = (AutoLinearLayout) bindings[0];
    // Clears the checked layout tag, so bind works once per root.
    this.rootLayout.setTag(null);
    // A view at but_login that is not a Button throws ClassCastException here.
    this.loginButton = (Button) bindings[3];
    this.titleBar = (CustomTitleBar) bindings[1];
    this.filterEditText = (FilterEditText) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Requests a pass after the flag is set, so executeBindings finds the bit to clear.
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
    // With no layout variables, every id falls to the default and returns false.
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
    sViewsWithIds.put(com.app.vision.R.id.customTitlebar, 1);
    sViewsWithIds.put(com.app.vision.R.id.editext, 2);
    sViewsWithIds.put(com.app.vision.R.id.but_login, 3);
  }
  /**
   * Declared after the static block, yet still definitely assigned once in the constructor as Java
   * requires of a final field.
   */
  public final Button loginButton;
  public final FilterEditText filterEditText;
  public static ActivityCaseInfoEditBinding bind(View view, DataBindingComponent bindingComponent) {
    if(!"layout/activity_case_info_edit_0".equals(view.getTag())) {
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityCaseInfoEditBinding(bindingComponent, view);
  }
}
