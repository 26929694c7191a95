/*
 * Groups the yellow-card, red-card and injured name lists; each is nullable and defaults to empty.
 */
package com.oblelia.data.model.analysis

data class Situation(
    val yellowCard: List<String>? = listOf(),
    val redCard: List<String>? = listOf(),
    val injured: List<String>? = listOf(),
)
