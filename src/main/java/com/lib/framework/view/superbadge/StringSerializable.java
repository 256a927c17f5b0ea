/*
 * Declares an empty public class that has no fields, constructors or methods.
 */
package com.lib.framework.view.superbadge;

public class StringSerializable {
}
