/*
 * Mutable holder for a named, prioritized long-term type with selection state and an event count.
 */
package com.oblelia.data.model.bulletin

data class BulletinLongTermTypes(
    val name: String,
    val id: Int,
    var priority: Int,
    var isSelected: Boolean = false,
    var eventCount: Int = -1
)
