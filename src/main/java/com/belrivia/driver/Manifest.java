/*
 * Exposes the app's custom permission strings as constants in a nested permission class; each
 * value is the package name, then .permission., then the constant's own name.
 */
package com.belrivia.driver;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.belrivia.driver.permission.JPUSH_MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.belrivia.driver.permission.MIPUSH_RECEIVE";
    public static final String PROCESS_PUSH_MSG = "com.belrivia.driver.permission.PROCESS_PUSH_MSG";
    public static final String PUSH_PROVIDER = "com.belrivia.driver.permission.PUSH_PROVIDER";
    public static final String PUSH_WRITE_PROVIDER = "com.belrivia.driver.permission.PUSH_WRITE_PROVIDER";
  }
}
