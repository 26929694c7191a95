package app.filter

import com.oblelia.data.model.social.filter_query.FilterQueryModel

/** A page of the social coupons tabs that lists coupons under a filter the tab host hands it. */
interface CouponsTabFragment {
    /** Shows the coupons that match [filter] (null: no filter); [isPopular] tells the popular tab. */
    fun applyFilter(filter: FilterQueryModel?, isPopular: Boolean) = onFilterChanged(filter, isPopular)

    /** The page's own name for the same step (the feed pages override this one). */
    fun onFilterChanged(filter: FilterQueryModel?, isPopular: Boolean)
}
