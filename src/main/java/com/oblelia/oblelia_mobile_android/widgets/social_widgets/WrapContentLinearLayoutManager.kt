package com.oblelia.oblelia_mobile_android.widgets.social_widgets

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The feed lists' layout manager: a vertical LinearLayoutManager that survives a list replaced under
 * a running layout (RecyclerView's "Inconsistency detected" IndexOutOfBoundsException) by skipping
 * that pass; the next notify lays the new list out.
 */
class WrapContentLinearLayoutManager @JvmOverloads constructor(
    context: Context?,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    constructor(orientation: Int) : this(null, orientation, false)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            logging.DefaultLogger.e("WrapContentLinearLayoutManager", e.toString())
        }
    }

    override fun supportsPredictiveItemAnimations(): Boolean = false
}
