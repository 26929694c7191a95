package com.oblelia.oblelia_mobile_android.widgets.event_detail_widget

import android.view.View

/**
 * The event-detail toolbar's toggle buttons: built listener first it flips the favourite star,
 * built toolbar first it flips the percentage view; either way [listener] gets the new state.
 */
class ToolbarClickListener private constructor(
    private val toolbar: EventDetailToolbar,
    private val listener: (Boolean) -> Unit,
    private val favorite: Boolean
) : View.OnClickListener {

    constructor(listener: (Boolean) -> Unit, toolbar: EventDetailToolbar) : this(toolbar, listener, true)

    constructor(toolbar: EventDetailToolbar, listener: (Boolean) -> Unit) : this(toolbar, listener, false)

    override fun onClick(v: View?) {
        if (favorite) {
            toolbar.toggleFavorite(listener)
        } else {
            EventDetailToolbar.togglePercentage(listener, toolbar)
        }
    }
}
