package com.app.community;

/**
 * Data binding variable ids referenced by layouts.
 */
public class BR {
  public static final int primaryBinding;
  public static final int secondaryBinding;
  static {
    primaryBinding = 21;
    secondaryBinding = 31;
  }
}
