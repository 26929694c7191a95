package app.social.feed2

import com.oblelia.data.model.social.filter_query.FilterQueryModel

/** A feed page of the social coupons tabs that reloads when the container's filter changes. */
interface FeedFilterListener {
    fun onFilterChanged(selected: FilterQueryModel?, couponsEnabled: Boolean)
}
