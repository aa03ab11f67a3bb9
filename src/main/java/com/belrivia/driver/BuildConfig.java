package com.belrivia.driver;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.belrivia.driver";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "google";
  public static final int VERSION_CODE = 10805;
  public static final String VERSION_NAME = "1.8.5";
  public static final float DESIGN_WIDTH = 375.0F;
  public static final boolean IS_DEBUG = false;
}
