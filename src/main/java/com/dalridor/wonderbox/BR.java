/*
 * Integer ids for bindable names, which DataBinderMapperImpl turns back into the same name
 * strings.
 */
package com.dalridor.wonderbox;

public class BR {
  public static final int _all = 0;

  public static final int tag = 1;

  public static final int title = 2;

  public static final int view = 3;
}
