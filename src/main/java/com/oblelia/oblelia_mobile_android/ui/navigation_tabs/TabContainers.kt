package com.oblelia.oblelia_mobile_android.ui.navigation_tabs

/** The bulletin tabs' containers under the names their pages give them. */
typealias PreEventListTabContainer = app.fragments3.BulletinContainerFragment
typealias LiveEventListTabContainer = app.fragments3.BulletinFragment

/** The full-screen host that overlay screens are shown in. */
typealias FullScreenContainer = app.fragments3.MainContainerFragment

/** The account tab's host (it starts with the profile screen). */
typealias MyAccountTabContainer = app.fragments3.EventDetailsFragment
