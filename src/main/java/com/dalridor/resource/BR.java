/*
 * Constant ids naming the bindable properties _all, tag, title and view.
 */
package com.dalridor.resource;

public class BR {
  public static final int _all = 0;

  public static final int tag = 1;

  public static final int title = 2;

  public static final int view = 3;
}
