/*
 * Data-binding variable ids for this module; 0 stands for every variable.
 */
package com.dalridor.wonder.growthrecord;

public class BR {
  public static final int _all = 0;

  public static final int title = 1;

  public static final int view = 2;
}
