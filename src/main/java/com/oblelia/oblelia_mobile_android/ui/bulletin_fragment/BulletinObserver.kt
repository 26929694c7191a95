/*
 * Turns each bulletin result into the sectioned league list shown by LeagueListFragment, and logs
 * favourite toggles to analytics. On success, leagues are split into favourites, popular ones and
 * country group headers, tagged with headerType 0, 1 and 2, and the first two groups come
 * pre-expanded with their leagues. The combined list replaces the items of the fragment's
 * eventTypeViewModel, which is set as the list's adapter, while fragment.adapter is used as the
 * item decoration behind the sticky headers. On error, the second empty state and a snackbar are
 * shown instead.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analytics.AnalyticsEvents
import com.oblelia.data.model.bulletin.BulletinLeague
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.BulletinComparator
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import stickyheader.StickyHeaderTouchListener
import app.extensions.removeAllItemDecorations
import java.text.Collator

class BulletinObserver(
    private val fragment: LeagueListFragment,
) : Observer<Resource<BulletinResponse>?> {

    /**
     * Kept between emissions so the previous sticky-header listener can be detached before a new
     * one is added.
     */
    private var headerTouchListener: StickyHeaderTouchListener? = null

    override fun onChanged(result: Resource<BulletinResponse>?) {
        when {
            // Needs both a SUCCESS status and data; a loading status, or success without data,
            // leaves the list unchanged.
            result?.status == Status.SUCCESS && result.data != null -> {
                val binding = fragment.binding
                binding.secondEmptyState.visibility = View.GONE
                // Emptiness is judged from the events list, not from the league map.
                BaseFragment.toggleEmptyState(binding.listView, binding.firstEmptyState, result.data.events.isEmpty())

                val leagueData = result.data.leagueData
                val leagueDataGroup = result.data.leagueGroupData

                // Favourites come from the current value of the favourites LiveData; with no value
                // yet, no league counts as a favourite.
                val favouriteLeagueIdList =
                    fragment.bulletinViewModel.favouriteLeaguesLiveData.value?.data?.leagueIdList
                        ?: linkedSetOf()

                val favouriteLeagueList = arrayListOf<BulletinLeague>()
                val popularLeaguesList = arrayListOf<BulletinLeague>()
                val allLeaguesList = arrayListOf<BulletinLeague>()

                leagueData.values.toList().forEach { bulletinLeague ->
                    // leagues that have sub leagues are skipped
                    if (!bulletinLeague.subLeagueIds.isNullOrEmpty()) {
                        return@forEach
                    }
                    // Copies leave the leagueData entries untouched, and the popular and all lists
                    // each take a further copy, so headerType set for one section is written on
                    // separate objects.
                    bulletinLeague.copy().apply {
                        isFavourite = id.toString() in favouriteLeagueIdList
                        if (isFavourite) favouriteLeagueList.add(this)
                        if (isPopular == 1) popularLeaguesList.add(copy())
                        allLeaguesList.add(copy())
                    }
                }

                val allLeagueGroupList = arrayListOf<BulletinLeague>()

                if (favouriteLeagueList.size > 1) {
                    favouriteLeagueList.sortWith(BulletinComparator(2))
                }
                favouriteLeagueList.forEach {
                    it.headerType = 0
                }

                // An EMPTY_ITEM placeholder ensures the favourites section always has at least one
                // row.
                if (favouriteLeagueList.isEmpty()) {
                    favouriteLeagueList.add(
                        BulletinLeague(
                            "EMPTY_ITEM", "", "", -1, -1, -1, "", -1, -1, emptyList(), null, false,
                            headerType = 0,
                        )
                    )
                }

                popularLeaguesList.forEach {
                    it.headerType = 1
                }
                if (popularLeaguesList.size > 1) {
                    popularLeaguesList.sortWith(BulletinComparator(3))
                }

                // Each group becomes a HEADER row with headerType 2, carrying the group id,
                // priority, code and league count but no leagues of its own.
                leagueDataGroup.forEach { map ->
                    val bulletinLeagueGroup = map.value
                    allLeagueGroupList.add(
                        BulletinLeague(
                            "HEADER",
                            bulletinLeagueGroup.name,
                            bulletinLeagueGroup.countryCode,
                            -1,
                            bulletinLeagueGroup.id,
                            bulletinLeagueGroup.priority,
                            bulletinLeagueGroup.code,
                            bulletinLeagueGroup.count,
                            -1,
                            emptyList(),
                            null,
                            false,
                            headerType = 2,
                        )
                    )
                }

                // Headers are ordered by country name with the collation rules of the app locale,
                // so names compare by that language's rules instead of by raw character codes.
                val collator = Collator.getInstance(AppUtils.locale)
                val allLeagueGroupListSorted = ArrayList(
                    allLeagueGroupList.sortedWith { first, second -> collator.compare(first.country, second.country) },
                )

                // The second group is expanded before the first so that index 1 still points at
                // it: with sorted headers [A, B, C], B's leagues go in at 2, then A's at 1, giving
                // A, A's leagues, B, B's leagues, C. Doing A first would shift B away from index
                // 1.
                if (allLeagueGroupListSorted.size > 1) {
                    val firstCountryLeagueList =
                        AppUtils.getLeaguesInGroup(leagueData, allLeagueGroupListSorted[1].groupId, favouriteLeagueIdList)
                    allLeagueGroupListSorted[1].isExpanded = true
                    allLeagueGroupListSorted.addAll(2, firstCountryLeagueList)
                }

                // With a single group only this block runs, expanding that group alone.
                if (allLeagueGroupListSorted.size > 0) {
                    val firstCountryLeagueList =
                        AppUtils.getLeaguesInGroup(leagueData, allLeagueGroupListSorted[0].groupId, favouriteLeagueIdList)
                    allLeagueGroupListSorted[0].isExpanded = true
                    allLeagueGroupListSorted.addAll(1, firstCountryLeagueList)
                }

                // Sections are joined in a fixed order: favourites, popular, then the grouped
                // leagues.
                val finalLeagueList = arrayListOf<BulletinLeague>()
                arrayListOf(favouriteLeagueList, popularLeaguesList, allLeagueGroupListSorted).forEach {
                    finalLeagueList.addAll(it)
                }

                // isViewDestroyed is read before being cleared below; it chooses between a light
                // refresh and a full rewiring of the list.
                val fragmentDestroyed = fragment.isViewDestroyed
                val itemDecoration = fragment.adapter

                if (fragmentDestroyed) {
                    // reset section decoration when previous fragment is destroyed
                    fragment.isViewDestroyed = false
                    // Adapter, layout manager and touch listener stay as they are; only the items
                    // are refilled and the decoration reset.
                    fragment.eventTypeViewModel.apply {
                        items.clear()
                        items.addAll(finalLeagueList)
                        notifyDataSetChanged()
                        itemDecoration.reset()
                    }
                } else {
                    fragment.eventTypeViewModel.apply {
                        items.clear()
                        items.addAll(finalLeagueList)
                        notifyDataSetChanged()
                        // All decorations are removed first so repeated emissions do not stack
                        // copies of the same decoration.
                        binding.listView.removeAllItemDecorations()
                        binding.listView.addItemDecoration(itemDecoration)
                        binding.listView.setHasFixedSize(true)
                        binding.listView.adapter = fragment.eventTypeViewModel
                        // A new layout manager is set on every full rewiring.
                        binding.listView.layoutManager = BulletinLayoutManager(fragment.requireContext())
                        (binding.listView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                            false
                        itemDecoration.reset()
                        // Without removing the old listener, each emission would add another one,
                        // and a single header tap would fire every listener.
                        this@BulletinObserver.headerTouchListener?.let {
                            binding.listView.removeOnItemTouchListener(it)
                        }
                        binding.listView.addOnItemTouchListener(
                            StickyHeaderTouchListener(binding.listView, itemDecoration)
                                .apply {
                                    // Header taps pass the header's code and id on to the
                                    // fragment's snackbar.
                                    headerListener = { headerCode, headerId ->
                                        fragment.showHeaderLeagueSnackbar(headerCode, headerId)
                                    }
                                }
                                .also { this@BulletinObserver.headerTouchListener = it },
                        )
                    }
                }
            }

            // An error switches to the second empty state; the snackbar is skipped when the view
            // is gone or the message is null.
            result?.status == Status.ERROR -> {
                val binding = fragment.binding
                binding.secondEmptyState.visibility = View.VISIBLE
                binding.firstEmptyState.visibility = View.GONE
                fragment.view?.let { view ->
                    result.message?.let { message ->
                        AppUtils.showSnackbar(view, message, R.color.error)
                    }
                }
            }
        }
    }
}

/**
 * Logs a favourite toggle as a prematch listing event; the emitted Boolean itself is not used.
 */
class FavouriteAnalyticsObserver(
    private val fragment: LeagueListFragment,
) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        // Only an explicit false logs; a null isLiveSelected, like true, logs nothing.
        if (fragment.listingViewModel.isLiveSelected.value == false) {
            AnalyticsEvents.logEvent(
                fragment.requireContext(),
                listOf(
                    AnalyticsLabel.LISTING_PAGE,
                    AnalyticsLabel.BULLETIN,
                    AnalyticsLabel.CATEGORY_PREMATCH,
                    fragment.listingViewModel.getCategoryLabel(),
                    AnalyticsLabel.CATEGORY_LV,
                ),
                AnalyticsLabel.EVENT_TOGGLE,
                AnalyticsLabel.LABEL_FAVORITE,
            )
        }
    }
}
