package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarket
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketData
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The observers of the event's market list: kind 0 the played coupons (the rows redraw), any other kind the
 * event's detail or its market groups (the list is built again once they have loaded).
 */
class CzechLocaleHolder(private val fragment: EventDetailFragment3, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (kind == 0) {
            fragment.marketAdapter.notifyDataSetChanged()
            return
        }
        when ((value as Resource<*>?)?.status) {
            Status.SUCCESS -> {
                EventService.currentEvent = fragment.viewModel.currentEvent()
                fragment.viewLifecycleOwner.lifecycleScope.launch(block = UpdateMarketsCoroutine(fragment))
            }
            Status.LOADING -> fragment.showLoading()
            Status.ERROR -> fragment.hideLoading()
            else -> {}
        }
    }
}

/** Builds the market list off the main thread from the event's markets and their names. */
@Suppress("UNCHECKED_CAST")
internal class CommentsBackgroundTask(
    private val fragment: EventDetailFragment3,
    private val markets: List<*>,
    private val marketData: Map<*, *>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        BuildOddsListCoroutine(fragment, markets as List<BulletinMarket>, marketData as Map<String, BulletinMarketData>)
            .invoke(scope)
}

/** A live change of the bulletin: the shown event's markets are built again with its new data. */
internal class BulletinBackgroundTask(
    private val fragment: EventDetailFragment3,
    private val response: BulletinResponse,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val eventId = fragment.viewModel.currentEvent()?.id ?: return
        val event = response.events.firstOrNull { it.id == eventId } ?: return
        fragment.viewModel.marketData = response.marketData
        CommentsBackgroundTask(fragment, event.marketList, response.marketData).invoke(scope)
    }
}
