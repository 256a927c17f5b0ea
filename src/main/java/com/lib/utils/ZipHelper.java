/*
 * Declares an empty public class that has no fields, constructors or methods.
 */
package com.lib.utils;

public class ZipHelper {

}
