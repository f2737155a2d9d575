package com.solbeno.box.book.features.video.pkg;

/**
 * Data binding variable ids; _all (0) signals that every property changed.
 * Bindable property ids. _all (0) stands for every property at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int content = 1;

  public static final int contentLinkers = 2;

  public static final int data = 3;

  public static final int icon = 4;

  public static final int leftData = 5;

  public static final int position = 6;

  public static final int rightData = 7;

  public static final int view = 8;

  public static final int vm = 9;
}
