package com.talvavan;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.talvavan";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "skt";
  public static final int VERSION_CODE = 17;
  public static final String VERSION_NAME = "1.7.1";
  public static final boolean LOG_DEBUG = false;
}
