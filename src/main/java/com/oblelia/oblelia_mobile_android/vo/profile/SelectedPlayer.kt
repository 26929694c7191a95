/*
 * Wraps one nullable player id string in a data class with value equality.
 */
package com.oblelia.oblelia_mobile_android.vo.profile

data class SelectedPlayer(
    val playerId: String?
)
