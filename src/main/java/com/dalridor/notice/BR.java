/*
 * Notice layouts' binding variable ids; each setVariable compares against title and view.
 */
package com.dalridor.notice;

public class BR {
  public static final int _all = 0;

  public static final int tag = 1;

  public static final int title = 2;

  public static final int view = 3;
}
