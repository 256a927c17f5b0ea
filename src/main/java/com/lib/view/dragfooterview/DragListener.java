/*
 * Callback with one method, onDragEvent, which takes and returns nothing.
 */
package com.lib.view.dragfooterview;

public interface DragListener {
  public void onDragEvent();
}
