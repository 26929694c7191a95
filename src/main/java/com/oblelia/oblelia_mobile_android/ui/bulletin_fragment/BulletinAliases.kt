package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

/** The live bulletin screen under the name the main screen checks it by. */
typealias LiveBulletinFragment = BulletinFragment2
