package app.extensions

import android.view.View
import android.view.ViewGroup

/** Inflates a layout into a view group, as the custom widgets build their content. */
object ViewInflater {
    @JvmStatic
    fun inflateView(parent: ViewGroup, layoutRes: Int, attachToRoot: Boolean): View = parent.inflateView(layoutRes, attachToRoot)
}

/** A label as a widget shows it: without the surrounding blanks that the server's texts may carry. */
fun String.toDisplayText(): String = trim()
