package appbar

import android.view.Window
import androidx.appcompat.widget.Toolbar

/** A toolbar's overflow menu and the window callback that opens and closes its panel. */
class ActionBarOverflow(@JvmField val toolbar: Toolbar, @JvmField val callback: Window.Callback)
