package com.oblelia.oblelia_mobile_android.util

import android.content.Context
import app.analytics.AnalyticsEvents

/** A custom analytics event: its categories, action and a text label. */
fun Context.firebaseEventTrack(vararg category: AnalyticsLabel, action: AnalyticsLabel, label: String?) =
    AnalyticsEvents.sendCustomEvent(this, category.toList(), action, label.orEmpty())
