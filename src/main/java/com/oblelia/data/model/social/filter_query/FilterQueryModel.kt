/*
 * Carries one feed query's filter, sub-filter, sort, event type and league as a Parcelable value.
 */
package com.oblelia.data.model.social.filter_query

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterQueryModel(
    var filterId: String = "",
    var subFilterId: String? = null,
    var sortBy: String? = null,
    var eventTypeId: String? = null,
    var leagueId: String? = null
) : Parcelable {
    /**
     * DEFAULT is one shared instance with var fields, so a change to it shows at every use.
     */
    companion object {
        /** The feed's unfiltered query. */
        val DEFAULT = FilterQueryModel()
    }
}
