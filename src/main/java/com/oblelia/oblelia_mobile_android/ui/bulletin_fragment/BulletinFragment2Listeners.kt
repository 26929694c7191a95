package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import androidx.recyclerview.widget.RecyclerView

/** Watches the live list's adapter: a whole-list change redraws the sticky league headers. */
class CouponObserverDual(private val fragment: LiveBulletinFragment) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        fragment.binding.eventList.invalidateItemDecorations()
    }
}
