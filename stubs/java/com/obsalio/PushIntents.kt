// Stand-in for the Obsalio SDK's launch intent helper (the SDK is not served by any registry).
package com.obsalio

import android.content.Context
import android.content.Intent

/** The app's launcher screen in a new task, or null when the app has none. */
internal fun prepareIntent(context: Context): Intent? =
    context.packageManager.getLaunchIntentForPackage(context.packageName)?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
