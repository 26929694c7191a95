package com.oblelia.oblelia_mobile_android.base

import tabs.navigation.FragmentNavigator

/** The screen's navigator (navigator()) under the property name some screens read; a screen's own field wins. */
val BaseFragment<*>.navigator: FragmentNavigator? get() = navigator()
