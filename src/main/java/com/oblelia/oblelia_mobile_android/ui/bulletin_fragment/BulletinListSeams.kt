package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import androidx.lifecycle.MutableLiveData
import app.jalvedor.JalveDorViewModel
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent

/** The slip's events (the selected odds) under the names the pre-match list reads. */
val JalveDorViewModel.selectedBets: MutableLiveData<List<JalveDorEvent>> get() = jalveDorEvents

val JalveDorViewModel.jalveDorUpdates: MutableLiveData<List<JalveDorEvent>> get() = jalveDorEvents

/** Leaves the search: the view model's search value is dropped and the bar's field is cleared. */
fun BulletinListFragment.clearSearchState() {
    eventListViewModel.searchValue.value = null
    binding.searchBarComponent.clearSearchText()
}
