// Stand-in for FlycoTabLayout's OnTabSelectListener (no registry serves the library). Does the
// work: the tab layout calls it when a tab is tapped.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    /** A tab other than the current one was tapped and is now selected. */
    void onTabSelect(int position);

    /** The current tab was tapped again. */
    void onTabReselect(int position);
}
