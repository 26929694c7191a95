package com.oblelia.oblelia_mobile_android.ui.navigation_tabs

/** The bulletin tabs' containers under the names their pages give them. */
typealias PreEventListTabContainer = app.fragments3.BulletinContainerFragment
typealias LiveEventListTabContainer = app.fragments3.BulletinFragment
