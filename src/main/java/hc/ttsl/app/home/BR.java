/*
 * One constant; being static final, its value is inlined wherever it is read.
 */
package hc.ttsl.app.home;

/**
 * Data binding variable ids referenced by layouts.
 */
public class BR {
  public static final int item = 21;
}
