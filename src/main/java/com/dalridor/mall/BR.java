package com.dalridor.mall;

/**
 * Binding variable ids of the mall layouts.
 */
public class BR {
  public static final int _all = 0;

  public static final int title = 1;

  public static final int view = 2;
}
