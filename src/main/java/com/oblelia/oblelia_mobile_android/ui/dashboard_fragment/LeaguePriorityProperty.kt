/*
 * A named KProperty1 singleton that forwards every call to the BulletinItem::leaguePriority
 * reference.
 */
package com.oblelia.oblelia_mobile_android.ui.dashboard_fragment

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import kotlin.reflect.KProperty1

internal object LeaguePriorityProperty :
    KProperty1<BulletinItem, Int> by (BulletinItem::leaguePriority)
