package com.oblelia.oblelia_mobile_android.util

import android.content.Context
import app.analytics.AnalyticsEvents

/** A custom analytics event from a screen's context (see AnalyticsEvents.sendCustomEvent). */
fun Context.logButtonClickEvent(categories: List<*>, action: AnalyticsLabel, label: String) =
    AnalyticsEvents.sendCustomEvent(this, categories, action, label)

fun Context.setAnalyticsEvent(categories: List<*>, action: AnalyticsLabel, label: String) =
    AnalyticsEvents.sendCustomEvent(this, categories, action, label)
