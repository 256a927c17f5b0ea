// Stand-in for Fragmentation's SupportActivity (no registry serves the library). Does the work
// with the support library's FragmentManager: loads root fragments into a container, starts a
// fragment over the top one, shows/hides, finds fragments by class, and offers back presses to
// the top fragment before going back one fragment or finishing.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        FragmentTransactions.loadRoot(getSupportFragmentManager(), containerId, toFragment);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransactions.loadMultipleRoot(getSupportFragmentManager(), containerId, showPosition, toFragments);
    }

    /** Shows this fragment and hides the other fragments shown. */
    public void showHideFragment(ISupportFragment showFragment) {
        FragmentTransactions.showHide(getSupportFragmentManager(), showFragment, null);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        FragmentTransactions.showHide(getSupportFragmentManager(), showFragment, hideFragment);
    }

    /** Starts the fragment over the top fragment, in its container. */
    public void start(ISupportFragment toFragment) {
        FragmentTransactions.start(getSupportFragmentManager(), (Fragment) getTopFragment(), toFragment);
    }

    /** Starts the fragment in place of the top fragment. */
    public void startWithPop(ISupportFragment toFragment) {
        FragmentTransactions.startWithPop(getSupportFragmentManager(), (Fragment) getTopFragment(), toFragment);
    }

    public void pop() {
        FragmentTransactions.pop(getSupportFragmentManager());
    }

    public ISupportFragment getTopFragment() {
        return FragmentTransactions.top(getSupportFragmentManager());
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return FragmentTransactions.find(getSupportFragmentManager(), fragmentClass);
    }

    /**
     * Only the top fragment of the activity's own manager is asked here; in Fragmentation the
     * press goes first to the innermost shown child fragment, then up through its parents, before
     * the activity's onBackPressedSupport runs.
     */
    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /** The top fragment may handle the press; else one started fragment is popped, else finish. */
    public void onBackPressedSupport() {
        ISupportFragment top = getTopFragment();
        if (top != null && top.onBackPressedSupport()) {
            return;
        }
        if (!FragmentTransactions.pop(getSupportFragmentManager())) {
            finish();
        }
    }
}
