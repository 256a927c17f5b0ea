/*
 * Contract for deciding whether a given view currently allows a drag.
 */
package com.lib.view.dragfooterview;

import android.view.View;

public interface IDragChecker {
  public boolean canDrag(View view);
}
