/*
 * A named tab with a changeable count and optional id.
 */
package com.oblelia.oblelia_mobile_android.vo.bulletin

data class CustomTab(
    val tabName: String,
    var tabCount: Int,
    val uniqueId: Int? = null
)
