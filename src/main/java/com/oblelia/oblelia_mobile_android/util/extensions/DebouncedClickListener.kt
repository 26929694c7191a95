package com.oblelia.oblelia_mobile_android.util.extensions

import android.view.View
import app.listeners.ViewClickHandler

/**
 * A binding's debounced click listener for one of its views: a click reaches the binding's
 * handler unless it follows the last one within a second.
 */
class DebouncedClickListener(private val handler: ViewClickHandler, val sourceId: Int) :
    app.ui.DebouncedClickListener(1000L) {
    override fun onDebouncedClick(view: View) {
        handler.handleClick()
    }
}
