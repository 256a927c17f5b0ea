/*
 * Keeps a package-visible map of SuperBadgeHelper objects keyed by string; its private constructor
 * is called by a private static field initializer.
 */
package com.lib.framework.view.superbadge;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SuperBadgeDater implements Serializable {
    Map<String, SuperBadgeHelper> helperMap = new HashMap<>();

    private static final SuperBadgeDater instance = new SuperBadgeDater();

    private SuperBadgeDater() {
    }
}
