package com.oblelia.oblelia_mobile_android.widgets.navigation_bar

import android.graphics.drawable.Drawable
import android.view.View.OnClickListener

/** One item of the [NavigationBar]: an icon pair, a title and the selected look. */
interface NavigationItem {
    fun setIcon(vararg icons: Drawable?)
    fun setTitle(title: String)
    fun setClickListener(listener: OnClickListener)
    fun select()
    fun deselect()
    fun click()
}
