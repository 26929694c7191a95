package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import app.binding.SearchBarPreBinding
import app.profile.ProfileEmptyState

/**
 * The pre-match list's search bar: opening its filter shows the filter sheet with the list's
 * chosen leagues and main filters.
 */
internal fun BulletinFilterListener2(fragment: BulletinFragment3): BulletinFilterListener2 = BulletinFilterListener2(
    fragment.requireContext(), false, fragment.bulletinViewModel, fragment.filterViewModel,
) { isOpen ->
    if (isOpen) {
        BulletinFilterDialog.newInstance(emptyList(), fragment.leagueFilterIds, fragment.selectedItems, true)
            .show(fragment.childFragmentManager, BulletinFilterDialog::class.java.simpleName)
    }
}

/** An empty list's texts: its title, its message and its button's text. */
fun ProfileEmptyState(titleRes: Int, messageRes: Int, buttonTextRes: Int): ProfileEmptyState =
    ProfileEmptyState(reason = titleRes, advice = messageRes, action = buttonTextRes)

val SearchBarPreBinding.btnLeagueFilter get() = leagueFilterButton

/** The league spinner's adapter is kept lazy by the list (BulletinFragment3); its bold row. */
var Lazy<adapters.ListingDropdownSpinnerAdapter>.boldPosition: Int
    get() = value.boldPosition
    set(position) { value.boldPosition = position }
