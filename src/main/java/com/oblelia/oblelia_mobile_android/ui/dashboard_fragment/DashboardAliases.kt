package com.oblelia.oblelia_mobile_android.ui.dashboard_fragment

/** The home screen under the names its container and the live widget rows give it. */
typealias DashboardContentFragment = DashboardFragment
typealias LiveWidgetFragment = DashboardFragment
