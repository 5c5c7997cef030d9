package com.dalridor.course;

/**
 * Variable ids of the course layouts; InnerBrLookup in DataBinderMapperImpl pairs the same numbers
 * with the same names.
 */
public class BR {
  public static final int _all = 0;

  public static final int title = 1;

  public static final int view = 2;
}
