package app.viewutil

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Binding of a chip's state icon (layout state_icon). The first argument is the kind that the merged binding
 * class was built with; this binding has one kind.
 */
class StateIconBinding(@Suppress("UNUSED_PARAMETER") kind: Int, private val rootView: View, val stateIcon: View) :
    ViewBinding {
    override fun getRoot(): View = rootView
}
