package com.oblelia.oblelia_mobile_android.util

/** The analytics labels under the name some screens use. */
typealias AnalyticsKey = AnalyticsLabel
