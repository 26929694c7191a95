package com.oblelia.oblelia_mobile_android.base

/** The screens a FragmentNavigator shows, under the names its implementers give them. */
typealias NavigationTarget = BaseFragment2
typealias BaseNavigableFragment = BaseFragment2
typealias BaseNavigationFragment = BaseFragment2
typealias TransactionTarget = BaseFragment2

/** A page that hosts its own navigation (the tab hosts). */
typealias NavigationHostFragment = tabs.navigation.BaseTabFragment<*>
