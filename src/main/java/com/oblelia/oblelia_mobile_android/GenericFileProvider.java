/*
 * Subclasses the support-library FileProvider, adding no members of its own.
 */
package com.oblelia.oblelia_mobile_android;

import android.support.v4.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
