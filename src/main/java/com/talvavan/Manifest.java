/*
 * Declares the app's custom permission name as a string constant.
 */
package com.talvavan;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.talvavan.permission.JPUSH_MESSAGE";
  }
}
