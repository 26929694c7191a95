package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

/** The ids of the closed events, competitions and markets that an odd carries (BulletinItem.closedEvents …). */
typealias BlackListEvent = Int
typealias BlackListCompetition = Int
typealias BlackListMarket = Int
