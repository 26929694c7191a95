package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import androidx.lifecycle.MutableLiveData
import app.jalvedor.JalveDorViewModel
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent

/** The slip's events (the selected odds) under the names the pre-match list reads. */
val JalveDorViewModel.selectedBets: MutableLiveData<List<JalveDorEvent>> get() = jalveDorEvents

val JalveDorViewModel.jalveDorUpdates: MutableLiveData<List<JalveDorEvent>> get() = jalveDorEvents

val JalveDorViewModel.jalvedorEvents: MutableLiveData<List<JalveDorEvent>> get() = jalveDorEvents

/** Leaves the search: the view model's search value is dropped and the bar's field is cleared. */
fun BulletinListFragment.clearSearchState() {
    eventListViewModel.searchValue.value = null
    binding.searchBarComponent.clearSearchText()
}

/** The long-term type row's "set up once" flag, read through a page. */
var BulletinListFragment.isInitialized: Boolean
    get() = BulletinListFragment.isInitialized
    set(value) { BulletinListFragment.isInitialized = value }

private var pendingFilterClickFlag = false

/** A deep link asked for the single-match filter once the page's type has loaded. */
var BulletinListFragment.Companion.pendingFilterClick: Boolean
    get() = pendingFilterClickFlag
    set(value) { pendingFilterClickFlag = value }

/** The market groups the page's market spinner lists. */
typealias FilterItem = com.oblelia.oblelia_mobile_android.vo.bulletin.FilterGroupNew

/** An odd's slip mark under the name the callbacks use. */
var com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketOdd.selected: Boolean
    get() = isSelected
    set(value) { isSelected = value }

/** The empty list's message styles (setEmptyPlaceholder). */
enum class BulletinButtonListener { ERROR, EMPTY }

/** A tap on a sticky league header of the page. */
class HeaderClickListener(val fragment: BulletinListFragment, val kind: Int) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) = fragment.onStickyHeaderClicked(view)
}

private val filterChoices = java.util.WeakHashMap<JalveDorViewModel, HashMap<String, Any?>>()

private fun JalveDorViewModel.choices() = filterChoices.getOrPut(this) { HashMap() }

// The filter dialog's last choices, kept per view model (the callbacks clear them on a type change).
var JalveDorViewModel.selectedFilter: Any? get() = choices()["filter"]; set(v) { choices()["filter"] = v }
var JalveDorViewModel.selectedSport: Any? get() = choices()["sport"]; set(v) { choices()["sport"] = v }
var JalveDorViewModel.selectedLeague: Any? get() = choices()["league"]; set(v) { choices()["league"] = v }
var JalveDorViewModel.selectedDate: Any? get() = choices()["date"]; set(v) { choices()["date"] = v }
var JalveDorViewModel.selectedMarket: Any? get() = choices()["market"]; set(v) { choices()["market"] = v }
var JalveDorViewModel.selectedSort: Any? get() = choices()["sort"]; set(v) { choices()["sort"] = v }
var JalveDorViewModel.selectedTime: Any? get() = choices()["time"]; set(v) { choices()["time"] = v }

/** A filter's group under the property name the search-bar listener reads. */
val filter.BulletinFilter.type: filter.FilterType get() = getType()
