package lottie

import android.content.Context

/** The context whose cache directory holds the animations fetched from the network. */
class CacheContext(@JvmField val context: Context)
