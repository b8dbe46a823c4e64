package com.tallevia.cce;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.tallevia.cce";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.40";
  public static final String APP_ID = "YOUR_APP_ID";
  public static final String APP_NAME = "CCE_SPMS";
  public static final String BASE_URL = "http://203.0.113.10/CCE_SPMS/";
}
