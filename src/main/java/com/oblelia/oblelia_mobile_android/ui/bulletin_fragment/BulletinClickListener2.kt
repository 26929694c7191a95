/*
 * Routes a click to a filter dialog action chosen by the integer given at construction: 0
 * dismisses the dialog, 1 resets the filters, 2 applies them, and 3 opens the date-and-league
 * panel with a back button.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import android.view.View

internal class BulletinClickListener2(private val fragment: BulletinFilterDialog, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.dismiss()
            1 -> fragment.resetFilters()
            2 -> fragment.applyFilters()
            3 -> {
                fragment.binding.layoutDateAndLeague.visibility = View.VISIBLE
                fragment.binding.layoutMainFilters.visibility = View.GONE
                fragment.binding.backButton.visibility = View.VISIBLE
            }
            else -> {
                // Any action other than 0 to 3 reverses case 3: it returns to the main filters,
                // hides the back button and refreshes the title colour.
                fragment.binding.layoutDateAndLeague.visibility = View.GONE
                fragment.binding.layoutMainFilters.visibility = View.VISIBLE
                fragment.binding.backButton.visibility = View.GONE
                fragment.updateTitleColor()
            }
        }
    }
}
