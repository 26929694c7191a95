/*
 * Describes a named tab with a mutable count and an optional identifier.
 */
package com.oblelia.data.model.bulletin

data class CustomTab(
    val tabName: String,
    var tabCount: Int,
    val uniqueId: Int? = null
)
