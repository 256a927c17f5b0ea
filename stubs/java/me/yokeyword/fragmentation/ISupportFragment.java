// Stand-in for Fragmentation's ISupportFragment (no registry serves the library). The type of the
// fragments SupportActivity and SupportFragment load, start, show and hide.
package me.yokeyword.fragmentation;

/**
 * Fragmentation's own interface also declares getSupportDelegate, onLazyInitView and others; this
 * one declares only these three.
 */
public interface ISupportFragment {

    /** Called when the fragment becomes visible to the user. */
    void onSupportVisible();

    /** Called when the fragment stops being visible to the user. */
    void onSupportInvisible();

    /** Back press offered to the top fragment first; true when it handled it. */
    boolean onBackPressedSupport();
}
