package com.brivanix.kuaiya.paintpad.config;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.brivanix.kuaiya.paintpad.play";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 11;

  public static final String VERSION_NAME = "2.2";
}
