/*
 * Holds one page of ShallowProfile items with its Pagination, read by Gson from the keys list and
 * pagination.
 */
package com.oblelia.oblelia_mobile_android.vo.profile

import com.oblelia.oblelia_mobile_android.vo.socialnew.Pagination
import com.google.gson.annotations.SerializedName

data class PaginatedShallowProfile(
    @SerializedName("list")
    val list: List<ShallowProfile>,
    @SerializedName("pagination")
    val pagination: Pagination
) {
    companion object {
        /**
         * A compile-time constant of 20, inlined wherever it is referenced.
         */
        const val PAGINATION_LIMIT = 20
    }
}
