package app.changephone

import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

/** A screen that draws its own fragment toolbar. */
interface ToolbarOwner {
    val toolbar: FragmentToolbar
}
