package com.oblelia.tutturmobile.helpers;

import android.util.Log;

/**
 * Logs only while Constants.isDebugMode is on.
 */
public class MyLog {
	public static void i(String tag, String message) {
		if (Constants.isDebugMode) {
			Log.i(tag, String.valueOf(message));
		}
	}
}
