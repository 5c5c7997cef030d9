/*
 * Bindable property ids, zero through three, mirrored by the mapper's string lookup table.
 */
package com.dalridor.home;

public class BR {
  public static final int _all = 0;

  public static final int tag = 1;

  public static final int title = 2;

  public static final int view = 3;
}
