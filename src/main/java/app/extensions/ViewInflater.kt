package app.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Inflates a custom view's own layout into it (the navigation bar and its items). */
object ViewInflater {
    @JvmStatic
    fun inflateView(parent: ViewGroup, layoutRes: Int, attachToParent: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, attachToParent)
}
