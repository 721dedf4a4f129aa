package com.quanora.vehicle;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quanora.vehicle";
  public static final String BUILD_TYPE = "release";
  public static final String BUILDTYPES = "";
  public static final String POLLING = "http://polling.example/";
  public static final String SERVER_URL = "https://api.example/";
  public static final String STATISTICS_URL = "https://stats.example/";
  public static final String releaseTime = "2025-09-08 18:48";
  public static final boolean IS_RELEASE = true;
  public static final boolean IS_LOG = false;
  public static final int VERSION_CODE = 92;
  public static final String VERSION_NAME = "4.6.5";
}
