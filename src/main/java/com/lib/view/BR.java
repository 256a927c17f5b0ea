/*
 * Holds a table of 45 public int constants, one per name, numbered 0 to 44 with no gaps or
 * repeats. The numbers follow the ASCII sort order of the names, so uppercase letters sort before
 * lowercase ones; for example, doctorModel (12) comes before doctorinfo (13).
 */
package com.lib.view;

public class BR {
  /**
   * The leading underscore sorts _all before every letter, which is why it takes 0 and the
   * remaining names start at 1.
   */
  public static final int _all = 0;

  public static final int archiver_id = 1;

  public static final int businessadress = 2;

  public static final int caseHistory = 3;

  public static final int cashIntroduce = 4;

  public static final int collection = 5;

  public static final int commentModel = 6;

  public static final int data = 7;

  public static final int date = 8;

  public static final int diabetes = 9;

  public static final int doctor = 10;

  public static final int doctorInfoModel = 11;

  public static final int doctorModel = 12;

  public static final int doctorinfo = 13;

  public static final int evaluateModel = 14;

  public static final int eye_disease = 15;

  public static final int eye_operation = 16;

  public static final int eye_surgery = 17;

  public static final int hypertension = 18;

  public static final int info = 19;

  public static final int isselect = 20;

  public static final int item = 21;

  public static final int logUrl = 22;

  public static final int login = 23;

  public static final int logininfo = 24;

  public static final int mode = 25;

  public static final int model = 26;

  public static final int newCaseController = 27;

  public static final int nikename = 28;

  public static final int other_operation = 29;

  public static final int personalCenterIndexFrgment = 30;

  public static final int presenter = 31;

  public static final int qAndASearchActivity = 32;

  public static final int serviceModel = 33;

  public static final int shop = 34;

  public static final int shopData = 35;

  public static final int shopModel = 36;

  public static final int showCheck = 37;

  public static final int totalPrice = 38;

  public static final int tuijian = 39;

  public static final int type = 40;

  public static final int url = 41;

  public static final int user = 42;

  public static final int userinfo = 43;

  /**
   * Adding a name re-sorts the table and shifts every later value by one. Code that reads the
   * fields by name is unaffected, but any value stored as a raw number would then point at a
   * different name.
   */
  public static final int yuying = 44;
}
