package app.social.feed

import com.oblelia.data.model.social.filter_query.FilterQueryModel

/**
 * Told when the social coupons filter sheet applies a filter. A screen overrides the form it handles;
 * onFilterApplied hands on to onFilterChanged.
 */
interface SocialCouponsFilterCallback {
    fun onFilterChanged(filterQueryModel: FilterQueryModel?, isFilterChanged: Boolean) {}

    fun onFilterApplied(filterModel: FilterQueryModel?, isClearApplied: Boolean) =
        onFilterChanged(filterModel, isClearApplied)

    /** The sub-filter sheet's name for the chosen filter. */
    fun applyFilter(filterModel: FilterQueryModel?, isFilterChanged: Boolean) = onFilterApplied(filterModel, isFilterChanged)
}
