/*
 * Fills the detail toolbar from the loaded event and wires its expand, favourite and percentage
 * buttons to the fragment's handlers, then returns the toolbar.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import com.google.common.util.concurrent.CommonHelpers
import com.oblelia.oblelia_mobile_android.vo.event_detail.EventDetailResponse
import com.oblelia.oblelia_mobile_android.widgets.event_detail_widget.EventDetailToolbar

internal fun bindEventToolbar(fragment: EventDetailFragment, event: EventDetailResponse): EventDetailToolbar {
    val binding = fragment.binding
    val eventId = fragment.eventId
    val viewModel = fragment.viewModel
    // Falls back to -1 while the view model has no loaded event.
    val eventIdInt = viewModel.currentEvent()?.id ?: -1
    binding.toolbar.apply {
        bindEvent(event, eventId, eventIdInt)
        setExpandButtonClickListener(fragment::onShowLiveEventsButtonClick)
        val bulletins = fragment.fireStoreManager.buildBulletin().events.toList()
        // An empty bulletin, or one holding only this event, hides the expand button; one bulletin
        // event with this id gives isExpand true, so it is hidden.
        val isExpand = bulletins.size == 1 && bulletins.first().id == event.event.id
        setVisibilityOfExpandButton(bulletins.isNotEmpty() && !isExpand)
        val resolvedEvent = viewModel.resolveEvent()
        // The favourite and percentage handlers and the favourite state are set only for an event
        // that is not over; resolveEvent prefers the cached event.
        if (resolvedEvent != null && !CommonHelpers.isEventOver(resolvedEvent)) {
            setOnFavoriteButtonClick(fragment::onFavoriteButtonClick)
            setOnPercentageIconClick(fragment::onPercentageButtonClick)
            // A null favourites list gives false; the event id is matched as a string.
            setFavoriteState(fragment.streamViewModel.favouriteListLiveData.value?.eventIdList?.contains(eventId.toString()) == true)
        }
    }
    return binding.toolbar
}
