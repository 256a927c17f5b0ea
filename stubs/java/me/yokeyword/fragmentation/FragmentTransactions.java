// Part of the stand-in for Fragmentation (no registry serves the library): the fragment
// transactions SupportActivity and SupportFragment share. Does the work with the support
// library's FragmentManager; each fragment is added under its class name as tag.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

final class FragmentTransactions {

    private FragmentTransactions() {
    }

    private static String tag(ISupportFragment fragment) {
        return fragment.getClass().getName();
    }

    static void loadRoot(FragmentManager manager, int containerId, ISupportFragment root) {
        manager.beginTransaction()
                .add(containerId, (Fragment) root, tag(root))
                .commitAllowingStateLoss();
    }

    static void loadMultipleRoot(FragmentManager manager, int containerId, int showPosition,
                                 ISupportFragment... fragments) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = (Fragment) fragments[i];
            transaction.add(containerId, fragment, tag(fragments[i]));
            if (i != showPosition) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /** Shows one fragment and hides the other (or, when hide is null, every other one shown). */
    static void showHide(FragmentManager manager, ISupportFragment show, ISupportFragment hide) {
        if (show == hide) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction().show((Fragment) show);
        if (hide != null) {
            transaction.hide((Fragment) hide);
        } else {
            for (Fragment fragment : manager.getFragments()) {
                if (fragment != show && fragment instanceof ISupportFragment && !fragment.isHidden()) {
                    transaction.hide(fragment);
                }
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /** Adds to in from's container over from, which is hidden; pop() goes back to from. */
    static void start(FragmentManager manager, Fragment from, ISupportFragment to) {
        manager.beginTransaction()
                .add(from.getId(), (Fragment) to, tag(to))
                .hide(from)
                .addToBackStack(tag(to))
                .commitAllowingStateLoss();
    }

    /** Puts to in from's place; back does not return to from. */
    static void startWithPop(FragmentManager manager, Fragment from, ISupportFragment to) {
        manager.beginTransaction()
                .remove(from)
                .add(from.getId(), (Fragment) to, tag(to))
                .commitAllowingStateLoss();
    }

    /** Goes back one start(), at once (a start() that follows starts over what is then on top); false when nothing was started. */
    static boolean pop(FragmentManager manager) {
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStackImmediate();
            return true;
        }
        return false;
    }

    /** The last added fragment of the manager that is shown. */
    static ISupportFragment top(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.isAdded() && !fragment.isHidden()) {
                return (ISupportFragment) fragment;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends ISupportFragment> T find(FragmentManager manager, Class<T> fragmentClass) {
        return (T) manager.findFragmentByTag(fragmentClass.getName());
    }
}
