/*
 * Turns one function object into many observer and click callbacks, with caseIndex choosing which
 * branch of invoke runs. Cases 0–3 and the else branch send analytics toggle events, case 4 opens
 * a clicked league, and case 5 handles the favourite-leagues result by storing the player key and
 * registering the other observers. Cases 6 and 7 add a league to, or drop it from, the favourites
 * at the front of the event type view model's item list. Case 5 must succeed before cases 6, 7, 8
 * and 0–3 receive any values, since it creates those instances.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import app.analytics.AnalyticsEvents
import android.os.Bundle
import androidx.lifecycle.Observer
import com.oblelia.data.model.bulletin.BulletinLeague
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.favorite.FavouriteLeagueModel
import com.oblelia.oblelia_mobile_android.vo.favorite.FavouriteLeaguesList
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import databinding.PreEventFragmentBinding
import livedata.observeWith
import app.prefs.PreferencesStore

/**
 * The fragment supplies every view model, context, adapter and parent used below. caseIndex is
 * fixed per instance, so one instance always runs the same branch.
 */
class BulletinFragmentLambda(val fragment: LeagueListFragment, private val caseIndex: Int) : (Any?) -> Unit {

    /**
     * p1 must be Boolean? for cases 0–3 and else, BulletinLeague for 4 and Resource<*> for 5–7;
     * any other runtime type makes the cast throw ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when(caseIndex) {
            0 -> {
                // Tracking runs only when skipTracking is exactly false; a true or null value
                // returns before any event is sent.
                val match = p1 as Boolean?
                if (fragment.getFilterViewModel().skipTracking.value != false) return
                // A null selected event type skips the long-term check and falls through to the
                // generic event below.
                fragment.getFilterViewModel().selectedEventType.value?.let {
                    // In the long-term case the category list has CATEGORY_LONG_TERM in place of
                    // the filter's category label and CATEGORY_LV.
                    if (it == BulletinEventType.long_term.getEventTypeId()) {
                        // long term event tracking
                        AnalyticsEvents.sendCustomEvent(fragment.requireContext(), arrayListOf(AnalyticsLabel.LISTING_PAGE,
                            AnalyticsLabel.BULLETIN,
                            AnalyticsLabel.CATEGORY_PREMATCH,
                            AnalyticsLabel.CATEGORY_LONG_TERM),
                            AnalyticsLabel.EVENT_TOGGLE, AnalyticsLabel.LABEL_SINGLE_MATCH)
                        // Returning here sends one event per change, so the generic event below is
                        // not sent as well.
                        return
                    }
                }
                // single match event tracking
                AnalyticsEvents.sendCustomEvent(fragment.requireContext(), arrayListOf(AnalyticsLabel.LISTING_PAGE,
                    AnalyticsLabel.BULLETIN,
                    AnalyticsLabel.CATEGORY_PREMATCH,
                    fragment.getFilterViewModel().getCategoryLabel(),
                    AnalyticsLabel.CATEGORY_LV),
                    AnalyticsLabel.EVENT_TOGGLE, AnalyticsLabel.LABEL_SINGLE_MATCH)
            }
            1 -> {
                val match = p1 as Boolean?
                if (fragment.getFilterViewModel().skipTracking.value != false) return
                // The live-stream toggle has no long-term branch and always uses the filter's
                // category label followed by CATEGORY_LV.
                AnalyticsEvents.sendCustomEvent(fragment.requireContext(), arrayListOf(AnalyticsLabel.LISTING_PAGE,
                    AnalyticsLabel.BULLETIN,
                    AnalyticsLabel.CATEGORY_PREMATCH,
                    fragment.getFilterViewModel().getCategoryLabel(),
                    AnalyticsLabel.CATEGORY_LV),
                    AnalyticsLabel.EVENT_TOGGLE, AnalyticsLabel.LABEL_LIVE_STREAM)
            }
            2 -> {
                val match = p1 as Boolean?
                if (fragment.getFilterViewModel().skipTracking.value != false) return
                // This is the same long-term split as case 0, but with the LABEL_PLAYING_RATES
                // label.
                fragment.getFilterViewModel().selectedEventType.value?.let {
                    if (it == BulletinEventType.long_term.getEventTypeId()) {
                        // long term event tracking
                        AnalyticsEvents.sendCustomEvent(fragment.requireContext(), arrayListOf(AnalyticsLabel.LISTING_PAGE,
                            AnalyticsLabel.BULLETIN,
                            AnalyticsLabel.CATEGORY_PREMATCH,
                            AnalyticsLabel.CATEGORY_LONG_TERM),
                            AnalyticsLabel.EVENT_TOGGLE, AnalyticsLabel.LABEL_PLAYING_RATES)
                        return
                    }
                }
                AnalyticsEvents.sendCustomEvent(fragment.requireContext(), arrayListOf(AnalyticsLabel.LISTING_PAGE,
                    AnalyticsLabel.BULLETIN,
                    AnalyticsLabel.CATEGORY_PREMATCH,
                    fragment.getFilterViewModel().getCategoryLabel(),
                    AnalyticsLabel.CATEGORY_LV),
                    AnalyticsLabel.EVENT_TOGGLE, AnalyticsLabel.LABEL_PLAYING_RATES)
            }
            3 -> {
                val match = p1 as Boolean?
                if (fragment.getFilterViewModel().skipTracking.value != false) return
                // This is the same as the generic case 1 event, but with the LIVE_MATCH label.
                AnalyticsEvents.sendCustomEvent(fragment.requireContext(), arrayListOf(AnalyticsLabel.LISTING_PAGE,
                    AnalyticsLabel.BULLETIN,
                    AnalyticsLabel.CATEGORY_PREMATCH,
                    fragment.getFilterViewModel().getCategoryLabel(),
                    AnalyticsLabel.CATEGORY_LV),
                    AnalyticsLabel.EVENT_TOGGLE, AnalyticsLabel.LIVE_MATCH)

            }
            // Handles a league click: it logs favourites, sets the parent's title and shows the
            // league's filtered events in a new child fragment.
            4 -> {
                val league = p1 as BulletinLeague
                // The id list starts with the league's own id, followed by each sub-league id
                // whose toInt succeeds, in their original order; a null subLeagueIds leaves only
                // the league id.
                val leagueIds = mutableListOf<Int>()
                leagueIds.add(league.id)
                league.subLeagueIds?.forEach {
                    // Any entry whose conversion throws is skipped, so one bad sub-league id
                    // doesn't stop the click.
                    try {
                        leagueIds.add(it.toInt())
                    } catch (ignored: java.lang.Exception) {}
                }
                // Only favourite leagues are logged, and they go straight to the application's
                // logAnalyticsEvent rather than through AnalyticsEvents.sendCustomEvent.
                if (league.isFavourite) {
                    val context = fragment.requireContext()
                    val arr = arrayListOf(AnalyticsLabel.CATEGORY_LISTING_PAGE, AnalyticsLabel.CATEGORY_BULLETIN, AnalyticsLabel.CATEGORY_PREMATCH, fragment.getFilterViewModel().getCategoryLabel(), AnalyticsLabel.CATEGORY_LV)
                    val event = AnalyticsLabel.EVENT_CLICKED_FAVORITE_LEAGUE
                    val name = league.name
                    val bundle = Bundle()
                    // categories are joined as "a | b | c"
                    val categoryBuilder = StringBuilder()
                    // Labels A, B, C, D and E give "A | B | C | D | E", because the separator is
                    // added after every label except the one at lastIndex.
                    arr.forEachIndexed { index, label ->
                        categoryBuilder.append(label.title)
                        if (index != arr.lastIndex) {
                            categoryBuilder.append(" | ")
                        }
                    }
                    bundle.putString("event_category", categoryBuilder.toString())
                    bundle.putString("event_action", event.title)
                    // The event label is the league's name, not an AnalyticsLabel title.
                    bundle.putString("event_label", name)
                    (context.applicationContext as ObleliaApplication).logAnalyticsEvent(bundle, "custom_event")
                }
                // This assumes the parent is a PreEventFragment; any other parent, or none, makes
                // the cast throw.
                val builder = (fragment.parentFragment as PreEventFragment).binding as PreEventFragmentBinding
                builder.leagueTitle.text = AppUtils.formatLeagueTitleUpper(league.countryName, league.name)
                // All ids in the list, both the league's and its sub-leagues', are passed together
                // to filter the events.
                val resource = fragment.getBulletinViewModel().filterEventsByLeagues(leagueIds)
                val preEventFragment = fragment.parentFragment as PreEventFragment
                val bulletinFragment = BulletinFragment3()
                // The resource is set before showFragment, so the new fragment has it when it is
                // displayed.
                bulletinFragment.latestResource = resource
                preEventFragment.showFragment(bulletinFragment)
            }
            5 -> {
                val resource = p1 as Resource<*>
                // Registration happens only for a SUCCESS result with data; any other status, or
                // missing data, leaves every observer unregistered.
                if (resource.data != null && resource.status == Status.SUCCESS) {
                    // A blank player key does not call setPlayerKey, so the stored key stays as it
                    // is.
                    if (!(resource.data as FavouriteLeaguesList).playerKey.isBlank()) {
                        (fragment.sharedPref as PreferencesStore).setPlayerKey((resource.data as FavouriteLeaguesList).playerKey)
                    }
                    // categoryLiveData feeds case 6, which adds a favourite, and groupLiveData
                    // feeds case 7, which removes one.
                    fragment.getBulletinViewModel().categoryLiveData.observeWith(fragment.viewLifecycleOwner, BulletinFragmentLambda(fragment, 6) )
                    fragment.getBulletinViewModel().groupLiveData.observeWith(fragment.viewLifecycleOwner, BulletinFragmentLambda(fragment, 7) )
                    // setup observers
                    fragment.getBulletinViewModel().bulletinResource.observe(fragment.viewLifecycleOwner, BulletinObserver(fragment, 0) )
                    fragment.getBulletinViewModel().loadingState.observe(
                        fragment.viewLifecycleOwner,
                        BulletinObserver(
                            fragment,
                            1
                        )
                    )
                    // Index 8 has no case of its own, so errorState values run the else branch.
                    fragment.getBulletinViewModel().errorState.observe(fragment.viewLifecycleOwner, Observer(BulletinFragmentLambda(fragment, 8)))

                    // leagueSelection maps to case 0, groupSelection to 1, lastUpdated to 2 and
                    // eventSelection to 3.
                    fragment.getBulletinViewModel().leagueSelection.observe(
                        fragment.viewLifecycleOwner,
                        Observer(BulletinFragmentLambda(fragment, 0)))
                    fragment.getBulletinViewModel().groupSelection.observe(
                        fragment.viewLifecycleOwner,
                        Observer(BulletinFragmentLambda(fragment, 1)))
                    fragment.getBulletinViewModel().lastUpdated.observe(fragment.viewLifecycleOwner, Observer(BulletinFragmentLambda(fragment, 2)))
                    fragment.getBulletinViewModel().eventSelection.observe(
                        fragment.viewLifecycleOwner,
                        Observer(BulletinFragmentLambda(fragment, 3)))
                }
            }
            6 -> {
                val res = p1 as Resource<*>
                // Without data nothing runs unless the status is ERROR, which still hides the loading indicator.
                if (res.data == null && res.status != Status.ERROR) return
                // On success, the league is marked favourite in the view model and a copy of it is
                // placed among the leading favourites.
                if (res.status == Status.SUCCESS) {
                    val favouriteLeague = res.data as FavouriteLeagueModel
                    fragment.getBulletinViewModel().updateFavouriteLeague(favouriteLeague.leagueId.toString(), true)
                    fragment.getBulletinViewModel().selectedCategory.value = null
                    val eventTypeVM = fragment.getEventTypeViewModel()
                    val adapterItems = eventTypeVM.getItems()
                    var selectedLeagueIndex = -1
                    // Every item with a matching id gets isFavourite set, and selectedLeagueIndex
                    // ends at the last such item.
                    adapterItems.forEachIndexed { index, item ->
                        if (item.id == favouriteLeague.leagueId) {
                            item.isFavourite = true
                            selectedLeagueIndex = index
                        }
                    }
                    // The copy gets headerType 0, which the loop below treats as the favourites
                    // section at the front of the list, while the original stays where it was.
                    val selectedCopy = adapterItems[selectedLeagueIndex].copy()
                    selectedCopy.headerType = 0
                    // remove the empty placeholder item
                    val emItem = adapterItems.firstOrNull {
                        // The placeholder is found by its name matching the empty tag and is
                        // removed before the insert, so it never sits beside a real favourite.
                        it.name == eventTypeVM.getEmptyTag()
                    }
                    emItem?. let {
                        adapterItems.remove(it)
                    }
                    if (adapterItems.size > 0) {
                        // skip the favourites whose priority is lower than the selected league's
                        var firstIndexOf = 0
                        // The loop walks past the leading headerType 0 items whose priority is
                        // lower than the copy's. For example, favourites with priorities 1 and 4
                        // and a copy with priority 3 stop the loop at index 1, giving 1, 3, 4. An
                        // equal priority stops the loop, so the copy goes before it.
                        while (adapterItems[firstIndexOf].headerType == 0
                            && selectedCopy.priority > adapterItems[firstIndexOf].priority) {
                            firstIndexOf++
                        }
                        adapterItems.add(firstIndexOf, selectedCopy)
                    } else adapterItems.add(0, selectedCopy)
                    // Only the event type view model is notified here, while case 7 also notifies
                    // the fragment's adapter.
                    eventTypeVM.notifyAdapterChanged()
                    fragment.hideLoading()
                } else if (res.status == Status.ERROR) {
                    // On an error with no data, the guard above lets execution reach this line, so
                    // the loading indicator is still hidden.
                    fragment.hideLoading()
                }
            }
            7 -> {
                val res = p1 as Resource<*>
                // This guard is the same as in case 6: without data, only an ERROR status gets
                // past it.
                if (res.data == null && res.status != Status.ERROR) return
                if (res.status == Status.SUCCESS) {
                    val favouriteLeague = res.data as FavouriteLeagueModel
                    fragment.getBulletinViewModel().updateFavouriteLeague(favouriteLeague.leagueId.toString(), false)
                    // This branch clears selectedLeague, while case 6 clears selectedCategory.
                    fragment.getBulletinViewModel().selectedLeague.value = null
                    val eventTypeVM = fragment.getEventTypeViewModel()
                    val adapterItems = eventTypeVM.getItems()
                    // Ids are compared as strings, and only the first headerType 0 copy is removed
                    // from the favourites section.
                    val favItemIndex = adapterItems.indexOfFirst {
                        it.id.toString() == favouriteLeague.leagueId.toString() && it.headerType == 0
                    }
                    if (favItemIndex != -1) {
                        adapterItems.removeAt(favItemIndex)
                    }
                    // The favourite flag is cleared on the league's remaining entries so that the
                    // any check below does not count them.
                    adapterItems.forEach {
                        if (it.id.toString() == favouriteLeague.leagueId.toString() && it.isFavourite) {
                            it.isFavourite = false
                        }
                    }
                    val isFavouriteExists = adapterItems.any {item ->
                        item.isFavourite
                    }
                    // Both branches notify the view model and the adapter and hide the loading
                    // indicator; they differ only in the placeholder insert.
                    if (isFavouriteExists) {
                        eventTypeVM.notifyAdapterChanged()
                        fragment.getAdapter().notifyDataChanged()
                        fragment.hideLoading()
                    } else {
                        // When no favourite is left, a placeholder with headerType 0, named
                        // "EMPTY_ITEM" and with -1 ids, is put at the front of the list.
                        adapterItems.add(0, BulletinLeague("EMPTY_ITEM", "", "", -1,
                            -1, -1, "", -1, -1, emptyList(), null, false, headerType = 0))
                        eventTypeVM.notifyAdapterChanged()
                        fragment.getAdapter().notifyDataChanged()
                        fragment.hideLoading()
                    }
                } else if (res.status == Status.ERROR) {
                    fragment.hideLoading()
                }
            }
            else -> {
                // Reached by index 8 from the errorState observer, and by any index not listed
                // above; it sends the same LIVE_MATCH toggle as case 3.
                val match = p1 as Boolean?
                if (fragment.getFilterViewModel().skipTracking.value != false) return
                AnalyticsEvents.sendCustomEvent(fragment.requireContext(), arrayListOf(AnalyticsLabel.LISTING_PAGE,
                    AnalyticsLabel.BULLETIN,
                    AnalyticsLabel.CATEGORY_PREMATCH,
                    fragment.getFilterViewModel().getCategoryLabel(),
                    AnalyticsLabel.CATEGORY_LV),
                    AnalyticsLabel.EVENT_TOGGLE, AnalyticsLabel.LIVE_MATCH)
            }
        }
    }

}
