/*
 * Uses the parent's context inflater; with attachToParent true, inflate returns the parent rather
 * than the new view.
 */
package inflation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object LayoutInflation {
    /** Inflates [layoutId] with [parent]'s layout params. */
    @JvmStatic
    fun inflate(parent: ViewGroup, layoutId: Int, attachToParent: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, attachToParent)
}
