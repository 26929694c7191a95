/*
 * Holds the push-message permission name as a string constant for use in code.
 */
package com.oblelia.oblelia_mobile_android;

public final class Manifest {
  public static final class permission {
    /**
     * Permission to receive push messages
     */
    public static final String C2D_MESSAGE = "com.oblelia.oblelia_mobile_android.permission.C2D_MESSAGE";
  }
}
