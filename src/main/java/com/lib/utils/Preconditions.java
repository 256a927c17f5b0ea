/*
 * Final class whose only constructor is private and empty, so it cannot be instantiated from
 * outside.
 */
package com.lib.utils;

public final class Preconditions {
    private Preconditions() {

    }
}
