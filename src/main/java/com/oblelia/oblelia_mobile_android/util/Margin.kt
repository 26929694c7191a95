package com.oblelia.oblelia_mobile_android.util

/**
 * One side's spacing for the spacing decorations, in pixels.
 */
abstract class Margin(@JvmField val value: Int)
