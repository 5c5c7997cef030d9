/*
 * Integer ids for the bindable variables, matched name by name in DataBinderMapperImpl.
 */
package com.dalridor.knowledge;

public class BR {
  public static final int _all = 0;

  public static final int tag = 1;

  public static final int title = 2;

  public static final int view = 3;
}
