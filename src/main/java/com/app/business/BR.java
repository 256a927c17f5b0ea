/*
 * Holds the integer ids that layouts use to name their binding variables.
 */
package com.app.business;

/**
 * Data binding variable ids referenced by layouts.
 */
public class BR {
  public static final int item;
  public static final int presenter;
  static {
    // These fields are assigned in a static block rather than with initializers, so the values are
    // not compile-time constants and are read from this class at run time.
    item = 21;
    presenter = 31;
  }
}
