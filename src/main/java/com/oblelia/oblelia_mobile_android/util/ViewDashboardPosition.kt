package com.oblelia.oblelia_mobile_android.util

/** The side of a screen's list that the main screen's bars cover (the insets' edges). */
typealias ViewDashboardPosition = InsetEdge
