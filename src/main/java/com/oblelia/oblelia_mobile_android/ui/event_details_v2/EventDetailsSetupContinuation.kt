/*
 * Attaches a vertical LinearLayoutManager and gainPercent to feedList, gives setupEventList3 the
 * lazily built adapter, and shows loading, which updateFeedList later hides.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SocialFragmentBinding

internal fun EventSocialFragment.setupEventList() {
    // Despite its name, this holds the setupEventList3 view.
    val adapter = (binding as SocialFragmentBinding).setupEventList3
    val recycler = (binding as SocialFragmentBinding).feedList
    val manager = LinearLayoutManager(requireContext())
    recycler.layoutManager = manager
    recycler.adapter = gainPercent
    val vm = viewModel
    recycler.i(vm.listHelper.backendEndpointB())
    adapter.adapter = lazyBoolean.value
    showLoading()
}
