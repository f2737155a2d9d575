package com.solbeno.box.book.features.devtool.pkg;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.solbeno.box.book.features.devtool.pkg";
  public static final String BUILD_TYPE = "release";
  public static final String FLUTTER_MODULE = "t_2.25.0_12";
}
