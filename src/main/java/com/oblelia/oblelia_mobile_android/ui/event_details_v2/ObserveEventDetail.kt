/*
 * Waits 200 ms, then ties the detail screen's observers to the view lifecycle and finally
 * initialises the views. A detail load starts the status repository and the odds, and an error
 * shows the error view. A successful event rebinds the toolbar and escort and refetches the odd
 * groups. Odd groups and statuses feed the odds adapter, and login result messages are loaded into
 * the web view. Most observers skip their work once the fragment is detached.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import com.oblelia.oblelia_mobile_android.vo.event_detail.OddGroupDetail
import kotlinx.coroutines.delay
import login.viewmodel.LoginViewModel

suspend fun observeEventDetail(fragment: EventDetailFragment) {
    delay(200)
    fragment.viewModel.eventDetailLive.observeWith(fragment.viewLifecycleOwner){
        fragment.showHideLayout(true)
        it.success {
            fragment.viewModel.currentEvent()?.let {
                fragment.streamViewModel.startStatusRepository(it.id)
            }
            fragment.initAllOdds()
        }.error {
            fragment.showError()
        }
    }
    fragment.viewModel.eventDetails.observe(fragment.viewLifecycleOwner) {
        it.success {
            it?.let {
                // Returns from the whole observer, so a detached fragment keeps its shimmer,
                // toolbar and stored event as they were.
                if (fragment.isDetachedOrNull) return@observe
                fragment.stopShimmerEffect()
                fragment.binding.toolbar.bindEvent(it)
                fragment.initEscort(it.event, it.eventTypeId)
                fragment.eventDetail=it
                // The cached odd groups are dropped before fetching again for the newly bound
                // event.
                fragment.cachedOddGroups = null
                fragment.fetchOddGroupsFromBackend()
            }
        }
    }
    fragment.viewModel.oddGroups.observe(fragment.viewLifecycleOwner) {
        it.success {
            it?.let {
                if(fragment.isDetachedOrNull){
                    return@let
                }
                // Any result that is not an ArrayList of OddGroupDetail becomes an empty list.
                fragment.allOddApdater.oddGroups= it as? ArrayList<OddGroupDetail> ?: arrayListOf()
            }
        }
    }
    fragment.streamViewModel.favouriteLiveData.observeWith(fragment.viewLifecycleOwner, {

    })
    fragment.streamViewModel.statusLiveData.observeWith(fragment.viewLifecycleOwner) {
        it.success {
            it?.let {
                if(fragment.isDetachedOrNull){
                    return@let
                }
                fragment.allOddApdater.notifyByStatus(it.statuses)
            }
        }
    }

    // The delegate gives the view model on first read, just below.
    val loginViewModel: LoginViewModel by fragment.eventViewModelDelegate
    loginViewModel.resultMessageView.observe(fragment.viewLifecycleOwner) {
        it.consume { webView ->
            if(fragment.isDetachedOrNull){
                return@consume
            }
            fragment.binding.webView.webViewClient = fragment.client
            // The consumed value's toString is loaded as the URL, with the fragment's headers.
            fragment.binding.webView.loadUrl(webView.toString(), fragment.headerMap)
        }
    }

    fragment.viewModel.playerSettings.observe(fragment.viewLifecycleOwner){
        it.success {
        }
    }

    fragment.initViews()
}
