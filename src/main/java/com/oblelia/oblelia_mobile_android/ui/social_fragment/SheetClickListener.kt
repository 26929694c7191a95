/*
 * Handles clicks in the filter sheet by action code: it switches between the main-filters and
 * date-and-league panels, or dismisses the sheet, clears the selections or applies the filters.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment

import android.view.View
import app.binding.SocialFeedBinding

class SheetClickListener(
    private val owner: PopularBetsFilterBottomSheet,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Codes are 0, which opens the date-and-league panel with a back button, 1, which returns
        // to the main filters and hides loading, 2, which dismisses, and 3, which clears; any
        // other value, for example 7, applies the filters.
        when (action) {
            0 -> {
                (owner.binding as SocialFeedBinding).let { binding ->
                    binding.layoutDateAndLeague.visibility = View.VISIBLE
                    binding.layoutMainFilters.visibility = View.GONE
                    binding.backButton.visibility = View.VISIBLE
                }
            }
            1 -> {
                (owner.binding as SocialFeedBinding).let { binding ->
                    binding.layoutDateAndLeague.visibility = View.GONE
                    binding.layoutMainFilters.visibility = View.VISIBLE
                    binding.backButton.visibility = View.GONE
                    owner.hideLoading()
                }
            }
            2 -> owner.dismissAllowingStateLoss()
            3 -> owner.clearSelections()
            else -> PopularBetsFilterBottomSheet.applyFilters(owner)
        }
    }
}
