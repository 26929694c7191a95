package com.oblelia.oblelia_mobile_android.widgets.navigation_bar

/** Told by the [NavigationBar] which tab was chosen (see its index table) or that the current one was tapped again. */
interface NavigationListener {
    fun onTabSelected(index: Int)
    fun refreshCurrentTab()
}
