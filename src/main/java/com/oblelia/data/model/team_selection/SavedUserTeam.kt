/*
 * Pairs a nullable team name with a nullable user id, both held as plain strings.
 */
package com.oblelia.data.model.team_selection

data class SavedUserTeam(
    val teamName: String?,
    val userId: String?
)
