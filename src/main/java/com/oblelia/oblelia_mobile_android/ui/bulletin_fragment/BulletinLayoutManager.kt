/*
 * Linear layout manager, vertical and non-reversed unless told otherwise, that keeps a failed
 * child layout from crashing the list.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import logging.DefaultLogger
open class BulletinLayoutManager : LinearLayoutManager {
    @JvmOverloads constructor(
        context: Context,
        orientation: Int = LinearLayoutManager.VERTICAL,
        reverseLayout: Boolean = false,
    ) : super(context, orientation, reverseLayout)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // An out-of-bounds index during layout is logged and not rethrown, so this layout pass
            // just ends early.
            DefaultLogger.log()
        }
    }
}
