/*
 * Integer constants, one per binding variable name, for code that hands variables to a binding by
 * number; the values have gaps, and none repeats.
 */
package com.app.vision;

/**
 * A generated class to help associate model, View or ViewModel variables with a unique ID
 */
public class BR {
  public static final int archiver_id = 1;

  public static final int diabetes = 9;

  public static final int eye_disease = 15;

  public static final int eye_operation = 16;

  public static final int eye_surgery = 17;

  public static final int hypertension = 18;

  public static final int item = 21;

  public static final int other_operation = 29;

  public static final int presenter = 31;
}
