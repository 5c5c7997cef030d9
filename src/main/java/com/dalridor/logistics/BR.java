/*
 * Integer ids for the bindable variables, which DataBinderMapperImpl.InnerBrLookup maps back to
 * names.
 */
package com.dalridor.logistics;

public class BR {
  public static final int _all = 0;

  public static final int tag = 1;

  public static final int title = 2;

  public static final int view = 3;
}
