package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

/** The pre-match bulletin screen under the name its pages and the tabs view give it. */
typealias BulletinHostFragment = PreEventFragment

/** The league list (event types, league groups, favourite leagues) under the name its callbacks give it. */
typealias LeagueListFragment = BulletinFragment
