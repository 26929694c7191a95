/*
 * Passes its three arguments unchanged to FilterDialogFragment.newInstance, so callers reach the
 * sub-filter sheet through an object.
 */
package app.social.feed2

import com.oblelia.data.model.social.filter_list.EvleTiaListTabSubFilter
import com.oblelia.data.model.social.filter_query.FilterQueryModel

/** Builds the sub-filter sheet of a social coupons tab. */
object FilterDialogFactory {
    /**
     * Adds no state or checks of its own.
     */
    fun newInstance(
        filterQueryModel: FilterQueryModel?,
        subFilters: List<EvleTiaListTabSubFilter>,
        hasOnlySelectOneSubFilter: Boolean
    ): FilterDialogFragment = FilterDialogFragment.newInstance(filterQueryModel, subFilters, hasOnlySelectOneSubFilter)
}
