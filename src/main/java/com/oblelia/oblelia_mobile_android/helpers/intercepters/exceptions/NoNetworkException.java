/*
 * Marker IOException subtype with no fields or constructors of its own.
 */
package com.oblelia.oblelia_mobile_android.helpers.intercepters.exceptions;

import java.io.IOException;

public class NoNetworkException extends IOException {
}
