package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import androidx.recyclerview.widget.RecyclerView
import searchbar.BulletinFilterCallback

/** The live list's search bar: its text searches the shown events, a reset drops the search. */
class SearchBarStateListener(private val fragment: BulletinFragment2) : BulletinFilterCallback {
    override fun onSearchQueryChanged(searchQuery: String) = fragment.bulletinViewModel2.appendResults(searchQuery)

    override fun clearSearch() = fragment.bulletinViewModel2.appendResults(null)
}

/** Watches the live list's adapter: a whole-list change redraws the sticky league headers. */
class CouponObserverDual(private val fragment: BulletinFragment2) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        fragment.binding.eventList.invalidateItemDecorations()
    }
}
