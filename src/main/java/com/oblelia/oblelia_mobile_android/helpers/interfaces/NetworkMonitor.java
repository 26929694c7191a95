/*
 * Single-method contract reporting whether a connection is currently available.
 */
package com.oblelia.oblelia_mobile_android.helpers.interfaces;

public interface NetworkMonitor {

    boolean isConnected();
}
