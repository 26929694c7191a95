package com.oblelia.oblelia_mobile_android.util

/** The inset edges under the name some screens use. */
typealias InsetSide = InsetEdge
