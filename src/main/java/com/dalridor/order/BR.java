/*
 * Fixed integer ids for bindable property names, zero named _all.
 */
package com.dalridor.order;

public class BR {
  public static final int _all = 0;

  public static final int tag = 1;

  public static final int title = 2;

  public static final int view = 3;
}
