package app.discover.fragments

import app.binding.PopularEventsBinding
import com.oblelia.data.model.socialnew.popular_events.PopularEvent
import com.oblelia.oblelia_mobile_android.vo.bulletin.OddSelectionListener

/** The popular event screen's names for its binding: the bound event, its odd listener and the comment area. */
val PopularEventsBinding.currentEvent: PopularEvent? get() = event
var PopularEventsBinding.callback: OddSelectionListener?
    get() = mOddSelectionListener
    set(value) = setOddSelectionListener(value)
val PopularEventsBinding.commentContainer get() = container

/** Drops the event's selected odds (the bet slip was cleared). */
fun PopularEvent.unSelectOdds() {
    clearSelectedOdds()
}

/** The highlights screen's names for its binding: the branch chips, the popular events, the live stream card. */
val app.binding.ViewModelBinding.bannersList get() = firstRecyclerView
val app.binding.ViewModelBinding.eventsList get() = secondRecyclerView
val app.binding.ViewModelBinding.liveStreamContainer get() = frameContainer
val app.binding.ViewModelBinding.seeAll get() = secondLabel
