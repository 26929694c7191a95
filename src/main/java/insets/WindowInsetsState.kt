package insets

import androidx.core.view.WindowInsetsCompat

/**
 * Window-inset state shared by the activities: the insets a root starts from, and whether the
 * pre-API-30 inset listener has been put on a root.
 */
object WindowInsetsState {
    @JvmField
    val defaultInsets: WindowInsetsCompat = WindowInsetsCompat.CONSUMED

    var listenerInstalled = false
}
