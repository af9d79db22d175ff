package com.talnora.sy.sm;

/**
 * Permission name strings, each prefixed with the package name com.talnora.sy.sm.
 */
public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.talnora.sy.sm.permission.JPUSH_MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.talnora.sy.sm.permission.MIPUSH_RECEIVE";
  }
}
