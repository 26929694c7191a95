/*
 * A named KProperty1 singleton that forwards every call to the BulletinItem::eventDate reference.
 */
package com.oblelia.oblelia_mobile_android.ui.dashboard_fragment

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import kotlin.reflect.KProperty1

internal object EventDateProperty :
    KProperty1<BulletinItem, Long> by (BulletinItem::eventDate)
