package com.talnora.sy.sm;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
