/*
 * Runs one of twelve screen actions when invoked, chosen by the integer kind fixed at
 * construction. Each private routine casts the stored receiver to the screen type that its kind
 * expects, so a kind paired with the wrong receiver throws ClassCastException. invoke is the only
 * entry point, and any kind outside 0 to 10 falls through to the campaigns routine. The routines
 * cover form validation on registration, list reloads, the event-picker sheet, bet slip clearing
 * with analytics, and resetting live-result filters.
 */
package app.register

import app.analytics.AnalyticsEvents
import app.campaign.CampaignsFragment
import com.google.common.util.concurrent.CommonHelpers
import com.google.firebase.analytics.ktx.logEvent
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinListFragment
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsBottomSheetDialog
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment.InboxFragment2
import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.*
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.vo.analytics.EcommerceAnalyticsItem
import app.binding.LiveResultsFragmentBinding
import app.binding.RegisterFormBinding
import app.dispatch.ActionDispatcher
import app.favorite.search.LiveResultsFragment
import app.widgets.ButtonState.Active
import app.widgets.ButtonState.Passive
import app.widgets.ButtonState.Unavailable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

// Runs one of several no-argument actions on its receiver, selected by kind.
class RegisterActionInvoker(private val kind: Int, private val receiver: Any) : Function0<Unit> {

    // Validates the form and highlights the email field
    private fun invokeRegisterActivity1() {
        // Kind 0 expects a RegisterActivity receiver; validation runs before the email layout,
        // taken from the binding cast to RegisterFormBinding, is highlighted.
        val activity = receiver as RegisterActivity
        activity.validateForm()
        activity.highlightField((activity.binding as RegisterFormBinding).emailLayout)
    }

    // Validates the form and highlights the email field
    private fun invokeRegisterActivity2() {
        // Kind 1 runs the same two steps as kind 0, so both kinds behave identically.
        val activity = receiver as RegisterActivity
        activity.validateForm()
        activity.highlightField((activity.binding as RegisterFormBinding).emailLayout)
    }

    // Validates the form only
    private fun invokeRegisterActivity3() {
        // Kind 2 validates without highlighting any field.
        val activity = receiver as RegisterActivity
        activity.validateForm()
    }

    private fun invokeBulletinListFragment1() {
        // Kind 3 expects a BulletinListFragment receiver.
        val fragment = receiver as BulletinListFragment
        fragment.reloadBulletins()
    }

    // Opens the bottom sheet listing other events, unless the current event is the only one
    private fun invokeEventDetailFragment1() {
        val fragment = receiver as EventDetailFragment
        val bottomSheet = EventDetailsBottomSheetDialog()
        val event = fragment.viewModel.currentEvent()
        // Example: one event in the list whose current event passes isLiveMatch skips the sheet;
        // the same single event with a null current event, or any list of two or more events,
        // shows it.
        val eventList = fragment.fireStoreManager.currentData().events
        // The sheet is skipped when there are no events, or when the list holds exactly one event
        // and the current event is non-null and passes CommonHelpers.isLiveMatch.
        if (eventList.isNotEmpty() && !(eventList.size == 1 && event != null && CommonHelpers.isLiveMatch(event))) {
            // A null selected id is passed to the sheet as 0.
            val currentId = fragment.viewModel.selectedEventId.value ?: 0
            bottomSheet.setInitiallySelectedEventId(currentId)
            bottomSheet.setOnEventClickListener(fragment::onEventClicked)
            // currentEvent is read again here; if it returns null, no analytics is sent and no
            // event context is set, but the sheet is still shown.
            fragment.viewModel.currentEvent()?.let { e ->
                if (e.isLiveEvent) {
                    AnalyticsEvents.sendCustomEvent(
                        fragment.requireContext(),
                        arrayListOf(CATEGORY_EVENT_DETAIL, CATEGORY_LIVE, e.analyticsName, CATEGORY_OTHER_LIVE_MATCH),
                        CLICKED_BUTTON, LABEL_ENABLE
                    )
                } else {
                    // The live and prematch calls differ only in the second category label.
                    AnalyticsEvents.sendCustomEvent(
                        fragment.requireContext(),
                        arrayListOf(CATEGORY_EVENT_DETAIL, CATEGORY_PREMATCH, e.analyticsName, CATEGORY_OTHER_LIVE_MATCH),
                        CLICKED_BUTTON, LABEL_ENABLE
                    )
                }
                bottomSheet.setEventContext(e.isLiveEvent, e.analyticsName)
            }
            // The sheet is shown through the fragment's child manager, tagged with the dialog
            // class's simple name.
            bottomSheet.show(fragment.childFragmentManager, EventDetailsBottomSheetDialog::class.simpleName)
        }
    }

    // Clear bet slip: logs the analytics events for all removed selections
    private fun invokeMainActivity1() {
        // Kind 5 expects a MainActivity receiver and first logs the clear-button click.
        val activity = receiver as MainActivity
        AnalyticsEvents.sendCustomEvent(
            activity, arrayListOf(CATEGORY_CHECKOUT, CATEGORY_IDDAA), ACTION_CLICKED_CLEAR_JALVEDOR, LABEL_EMPTY
        )
        // Builds one analytics item per entry in jalveDorEvents, with isLiveEvent compared to 1 to
        // pick the bulletin label. A null country or league name becomes an empty string, and
        // itemPlacement joins market, outcome and odd with spaces, for example "Result Home 1.85".
        val diaItems = activity.mainViewModel.jalveDorEvents.map { event ->
            EcommerceAnalyticsItem(
                itemId = event.eventId.toString(),
                itemMain = (if (event.isLiveEvent == 1) LABEL_CANLI_BULTEN else LABEL_BULTEN)
                    .getTitle() + " | " + event.eventTypeName.getAnalyticsLogName().getTitle(),
                itemSub = "${event.competitionTeams}",
                item = AppUtils.formatLeagueTitle(event.countryName ?: "", event.leagueName ?: ""),
                itemPlacement = "${event.marketName} ${event.outComeName} ${event.oddOutCome}",
                itemValue = event.oddOutCome.toString(),
                category = TimeUtils.formatEventDate(activity, event.eventDate),
                currency = "-"
            )
        }
        // All items go into a single remove_from_cart event as one bundle array; an empty
        // jalveDorEvents list still logs the event, with an empty array.
        val diaBundles = diaItems.map { AnalyticsEvents.itemToBundle(it) }
        (activity.applicationContext as ObleliaApplication).firebaseAnalytics
            .logEvent("remove_from_cart") { param("items", diaBundles.toTypedArray()) }
        // The collapse check runs in a coroutine on the main dispatcher tied to the activity
        // lifecycle, so it starts after the logging above and does not run if that scope is
        // cancelled first.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.jalveDorCollapseCheck()
        }
    }

    private fun invokeInboxFragment2() {
        // Kind 6 expects an InboxFragment2 receiver.
        val fragment = receiver as InboxFragment2
        fragment.refresh()
    }

    /**
     * Kinds 7 and 8 both call dispatch on an ActionDispatcher receiver and behave the same.
     */
    private fun invokeActionDispatcher() {
        (receiver as ActionDispatcher).dispatch()
    }

    private fun invokeActionDispatcher2() {
        (receiver as ActionDispatcher).dispatch()
    }

    // LiveResultsFragment — reset all filter states and fetch again
    private fun invokeLiveResultsFragment1() {
        // Kind 9 expects a LiveResultsFragment receiver whose binding casts to
        // LiveResultsFragmentBinding.
        val fragment = receiver as LiveResultsFragment
        val searchBar = (fragment.binding as LiveResultsFragmentBinding).searchBar
        val b = searchBar.binding

        // Each button is reset to Active only when it is neither Passive nor Unavailable; the
        // value returned by applyState is stored back as the button's state.
        if (b.filterButton.state != Passive && b.filterButton.state != Unavailable)
            b.filterButton.state = b.filterButton.applyState(Active)
        if (b.searchLensButton.state != Passive && b.searchLensButton.state != Unavailable)
            b.searchLensButton.state = b.searchLensButton.applyState(Active)
        if (b.clearButton.state != Passive && b.clearButton.state != Unavailable)
            b.clearButton.state = b.clearButton.applyState(Active)

        searchBar.reverseAnimation()

        // All five search filters are cleared before the view model is reset.
        fragment.searchBarState.apply {
            filterOne = null; filterTwo = null; filterThree = null
            filterFour = null; filterFive = null
        }
        // isFetching is cleared before the results are emptied and a new fetch starts.
        fragment.viewModel.isFetching = false
        fragment.viewModel.clearResults()
        fragment.viewModel.filterState.update(true)
        // fetchResults runs only after the filter state has been updated to true.
        fragment.viewModel.apply { filterState.update(true); fetchResults() }
    }

    private fun invokeLiveResultsFragment2() {
        // Kind 10 expects a LiveResultsFragment receiver and only refreshes it.
        val fragment = receiver as LiveResultsFragment
        fragment.refreshLiveResults()
    }

    // CampaignsFragment — show loading, then start collecting
    private fun invokeCampaignsFragment() {
        // Reached for kind 11 and any other value outside 0 to 10; the loading state is shown
        // before collection starts.
        val fragment = receiver as CampaignsFragment
        fragment.showLoading()
        fragment.campaignViewModel.value.startCollecting()
    }

    /**
     * Calling invoke more than once repeats the selected action each time, since kind and receiver
     * never change.
     */
    override fun invoke() {
        when (kind) {
            0 -> invokeRegisterActivity1()
            1 -> invokeRegisterActivity2()
            2 -> invokeRegisterActivity3()
            3 -> invokeBulletinListFragment1()
            4 -> invokeEventDetailFragment1()
            5 -> invokeMainActivity1()
            6 -> invokeInboxFragment2()
            7 -> invokeActionDispatcher()
            8 -> invokeActionDispatcher2()
            9 -> invokeLiveResultsFragment1()
            10 -> invokeLiveResultsFragment2()
            else -> invokeCampaignsFragment()
        }
    }
}
