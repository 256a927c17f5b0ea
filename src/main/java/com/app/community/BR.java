package com.app.community;

/**
 * Data binding variable ids referenced by layouts.
 */
public class BR {
  public static final int bindingKeyOne;
  public static final int bindingKeyTwo;
  static {
    bindingKeyOne = 21;
    bindingKeyTwo = 31;
  }
}
