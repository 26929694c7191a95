/*
 * Pairs an integer icon and a situation name with the list of names it affects.
 */
package com.oblelia.data.model.analysis

data class SituationItem(
    val icon: Int,
    val situationName: String,
    val affectedList: List<String>
)
