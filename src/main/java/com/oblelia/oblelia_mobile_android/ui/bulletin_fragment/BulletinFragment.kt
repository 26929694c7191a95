/*
 * Shows the pre-match bulletin's league list. On view creation it primes an event-type adapter
 * from the activity-scoped PreEventBulletinViewModel and keeps that view model's selected filter
 * equal to the stored player key. For the view's lifetime it then passes favourite leagues with
 * counts to the adapter. An adapter listener is registered in onViewCreated and unregistered in
 * onDestroyView. The empty state's button logs an analytics event with the current event type and
 * calls MainActivity.openJalveDorByEventCount. A tapped league header shows its country and name.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.bulletin.adapter.PreEventListAdapter
import analytics.sendCustomEvent
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import app.binding.EmptyListBinding
import app.extensions.applyPadding
import stickyheader.BulletinItemDecoration
import listeners.BulletinEventListener
import livedata.observeLiveData
import app.prefs.SharedPrefs
import app.bulletin5.PreEventBulletinViewModel
import javax.inject.Inject

class BulletinFragment : BaseFragment<EmptyListBinding>(), BulletinEventListener {
    /** The graph's dependencies under the names its injectors write. */
    @Inject
    lateinit var preferences: app.prefs.SharedPrefs
    @Inject
    lateinit var sharedPrefs: app.prefs.SharedPrefs


	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory

	@Inject
	lateinit var sharedPref: SharedPrefs

	var isViewDestroyed = false

	private val eventTypeAdapter by lazy { BulletinEventTypeListAdapter(this) }

	/**
	 * itemListener is built during construction, so reading eventTypeAdapter here creates the
	 * adapter at once rather than lazily.
	 */
	private val itemListener = BulletinItemDecoration(eventTypeAdapter)

	private val adapterListener by lazy { BulletinAdapterListener(this) }

	/**
	 * This and bulletinViewModel both ask the activity's ViewModelStore for the same class, so
	 * they are one instance, shared with the activity's other fragments.
	 */
	private val sharedViewModel: PreEventBulletinViewModel by activityViewModels { viewModelFactory }

	val bulletinViewModel: PreEventBulletinViewModel by activityViewModels { viewModelFactory }

	override fun inflateBinding(layoutInflater: LayoutInflater, rootView: ViewGroup?): EmptyListBinding {
		return EmptyListBinding.inflate(layoutInflater, rootView, false)
	}

	fun onVisibilityChanged(visible: Boolean) {
		// Precondition: the host activity must be MainActivity, or the cast throws
		// ClassCastException after the event has already been logged.
		requireContext().sendCustomEvent(
			eventName = arrayListOf(
				AnalyticsLabel.LISTING_PAGE,
				AnalyticsLabel.BULLETIN,
				AnalyticsLabel.PRE_MATCH,
				getEventTypeForAnalytics(),
				AnalyticsLabel.EMPTY_STATE
			),
			action = AnalyticsLabel.CLICKED_BUTTON,
			label = AnalyticsLabel.LABEL_SEE_ALL_BULLETIN,
		)
		(activity as MainActivity).openJalveDorByEventCount()
	}

	// Falls back to 99999 when no event type has been selected yet
	private fun getEventTypeForAnalytics(): AnalyticsLabel {
		val id = bulletinViewModel.eventTypeIdLive.value
		return BulletinEventType.getEventType(id ?: 99999).analyticsLogName
	}

	override fun onViewReady() {
		binding.leaguesList.applyPadding(edges = InsetEdge.BOTTOM)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		eventTypeAdapter.unregisterListener(adapterListener)
		isViewDestroyed = true
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The steps run in order: the adapter gets the selected type, rebuilds its items, then
		// gets the listener that onDestroyView removes. A recreated view registers the listener
		// again.
		eventTypeAdapter.selectedEventType = bulletinViewModel.getAnalyticsName()
		eventTypeAdapter.refreshItems()
		eventTypeAdapter.registerListener(adapterListener)
		val playerKey = sharedPref.getPlayerKey()
		val selectedFilter = sharedViewModel.selectedFilter
		// Writing only when the key differs spares observers a redundant write.
		if (selectedFilter.value != playerKey) {
			selectedFilter.value = playerKey
		}
		// Bound to viewLifecycleOwner, so it follows the view rather than the fragment; each
		// emission goes to submitLeagues.
		observeLiveData(
			sharedViewModel.favouriteLeaguesLiveData,
			viewLifecycleOwner
		) { leaguesWithCounts ->
			eventTypeAdapter.submitLeagues(leaguesWithCounts)
		}
	}


	/** The empty state's button ("see all") runs onVisibilityChanged. */
	override fun onEmptyStateClick(isFromTopTab: Boolean) = onVisibilityChanged(isFromTopTab)

	/** The league rows' adapter and its sticky headers under the names the callbacks read. */
	val eventTypeViewModel: PreEventListAdapter get() = eventTypeAdapter
	@JvmField
	val adapter: BulletinItemDecoration = itemListener

	/** The listing page's view model (its live switch and category label). */
	val listingViewModel: app.bulletin5.BulletinViewModel by activityViewModels { viewModelFactory }

	/** A tapped league header: its league's country and name in a snackbar. */
	fun showHeaderLeagueSnackbar(position: Int, headerId: Long) {
		val league = eventTypeViewModel.items.getOrNull(position) ?: return
		// For example, "Brazil" and "Cup" give "Brazil - Cup". A blank country gives just the
		// name, equal parts collapse to one, and an out-of-range position or two blank parts show
		// nothing.
		val title = listOf(league.countryName, league.name).filter { it.isNotBlank() }.distinct().joinToString(" - ")
		if (title.isNotEmpty()) {
			com.oblelia.oblelia_mobile_android.util.AppUtils.showSnackbar(requireView(), title, com.oblelia.oblelia_mobile_android.R.color.snackbar_info)
		}
	}

	companion object {
		/** The market group chosen per event type (type id to the group's sg market id), shared by the list pages. */
		@JvmField
		val selectedMarkets = HashMap<Int, Int>()
	}
}
