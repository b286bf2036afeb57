/*
 * Fixed integer ids for binding variable names; DataBinderMapperImpl's InnerBrLookup maps the same
 * numbers back to these names.
 */
package com.brateza.hdwallpapers;

public class BR {
  public static final int _all = 0;

  public static final int commonLoader = 1;

  public static final int data = 2;

  public static final int loading = 3;

  public static final int viewModel = 4;
}
