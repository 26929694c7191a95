/*
 * Final class with no members beyond the implicit public constructor.
 */
package com.oblelia.oblelia_mobile_android.util;

public final class EmptyUtils {
}
