package com.oblelia.oblelia_mobile_android.util

/** The date helpers under the name some screens use. */
typealias DateUtils = TimeUtils
