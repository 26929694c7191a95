package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import androidx.recyclerview.widget.RecyclerView

/** Keeps the list page's empty flag and sticky headers in step with its adapter's rows. */
class EventDetailState(val fragment: BulletinListFragment) : RecyclerView.AdapterDataObserver() {

    private fun update() {
        fragment.isListEmpty = fragment.eventAdapter.isListEmpty()
        fragment.scrollHelper.invalidateHeaders()
    }

    override fun onChanged() = update()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = update()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = update()
}
