/*
 * Passes a single untyped callback value to SocialBestsFragment and picks the action by the kind
 * fixed at construction. Kind 0 opens the search dialog, kinds 1 to 4 refresh or update the filter
 * and tab UI, and kinds 5 and 6 handle deep links. Any other kind sets the navigation state from
 * the selected tab position. Each branch casts the value to its expected type, so a mismatch
 * throws ClassCastException.
 */
package app.social.filter

import android.view.View
import app.binding.SocialBestsBinding
import app.social3.SearchDialogFragment
import com.oblelia.data.model.social.filter_list.EvleTiaListDataTab
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import kotlin.jvm.functions.Function1

class FilterListClickHandler(
    val owner: SocialBestsFragment,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {

        when (kind) {

            // The dialog is shown through the child fragment manager, so it belongs to this
            // fragment rather than to the activity.
            0 -> {

                val view = value as View

                SearchDialogFragment()
                    .show(
                        owner.childFragmentManager,
                        "TopSearchDialogFragment"
                    )

            }

            1 -> {

                val status = value as String?

                owner.refreshFilterButton()

            }

            2 -> {

                val view = value as View
                owner.onFilterButtonClick(view)

            }

            // The list is cast unchecked, so a wrong element type fails only later, inside
            // onTabsLoaded.
            3 ->
                owner.onTabsLoaded(
                    value as List<EvleTiaListDataTab>
                )

            4 -> {

                val tab = value as EvleTiaListDataTab?

                owner.onFilterTabChanged()

            }

            // Only a non-null deep link is acted on. After its tab opens, the pending deep link is
            // reset to null, and the null that arrives next takes the skip path, so the same link
            // does not open twice.
            5 -> {

                val deepLink = value as String?

                if (deepLink != null) {
                    owner.openDeepLinkTab(deepLink)
                    owner.socialViewModel.pendingDeepLink
                        .postValue(null)
                }

            }

            6 ->
                owner.onDeepLinkUrlChanged(value as String?)

            else -> {
                // Default branch for any kind above 6. Only the tab layout's selected position
                // decides the outcome.
                val flag = value as Boolean?

                val fragment: BaseFragment<*> = owner

                // binding2 is force-cast, so a different binding type throws ClassCastException
                // here.
                val binding: SocialBestsBinding =
                    fragment.binding2 as SocialBestsBinding

                // The first tab gets the "false" state, every other tab "true"
                if (binding.tabLayout.selectedTabPosition == 0) {
                    fragment.navigation.setNavigationState(false)
                } else {
                    fragment.navigation.setNavigationState(true)
                }

            }
        }
    }
}
