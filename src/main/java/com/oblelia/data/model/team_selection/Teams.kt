package com.oblelia.data.model.team_selection

import com.google.gson.annotations.SerializedName as c_2

/**
 * A null list is distinct from an empty one; callers must check both.
 */
data class Teams(
    @c_2("others") val others: List<UserTeam>?,
    @c_2("superLeague") val superLeague: List<UserTeam>?
)
