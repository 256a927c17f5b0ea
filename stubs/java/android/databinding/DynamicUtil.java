/*
 * Stand-in for android.databinding.DynamicUtil of the later data-binding runtimes (the served
 * runtime 1.3.1 lacks it): the unboxing helper generated bindings call. Does the real work.
 */
package android.databinding;

public class DynamicUtil {
    public static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }
}
