package com.app.business;

/**
 * Data binding variable ids referenced by layouts.
 */
public class BR {
  public static final int modelIdPrimary;
  public static final int modelIdSecondary;
  static {
    modelIdPrimary = 21;
    modelIdSecondary = 31;
  }
}
