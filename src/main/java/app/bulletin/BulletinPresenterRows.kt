package app.bulletin

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.BulletinHolderBinding
import app.bulletin.adapter.MarketOddsBase
import app.bulletin.adapter.showLiveStreamFragment
import app.extensions.setOnDebouncedClickListener as debouncedClick
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinJalveDorAction
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.widgets.event_components.LiveEventItemComponent

/** BulletinPresenter's rows; the ordinal is the view type. */
enum class BulletinViewType { DoubleOdds, TripleOdds }

/** The live odds list that the dashboard builds (DashboardFragmentProvider) is BulletinPresenter. */
typealias BulletinOddsAdapter2 = BulletinPresenter

/**
 * The row callback of BulletinPresenter: (event id, event type id, flag); ItemClickListener calls it with
 * false to open the event's page.
 */
typealias BulletinActionHandler = (Int, Any, Boolean) -> Unit

/** A live odds row of BulletinPresenter with up to three odd buttons. */
open class TripleOddsViewHolder(open val presenter: BulletinPresenter, open val binding: BulletinHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun currentPosition(): Int = bindingAdapterPosition
}

/** A two-odds row: the same row without a third button. */
class DoubleOddsViewHolder(presenter: BulletinPresenter, binding: BulletinHolderBinding) : TripleOddsViewHolder(presenter, binding)

class DefaultViewHolder(view: View) : RecyclerView.ViewHolder(view)

/** Row taps: kinds 0 and 2 open the event's page, 1 and 3 (the stream icon) the live streams. */
class ItemClickListener(val presenter: BulletinPresenter, val item: BulletinItem, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0, 2 -> presenter.callback.invoke(item.id, item.eventTypeId, false)
            else -> presenter.listener.showLiveStreamFragment(item)
        }
    }
}

/** A tap on one of the three odd buttons; the same flow as the two-odds rows. */
class TripleOddsClickHandler(
    val holder: TripleOddsViewHolder,
    val components: Array<LiveEventItemComponent>,
    val presenter: BulletinPresenter,
    val item: BulletinItem,
    val odds: List<com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketOdd>,
    val index: Int,
) : (View) -> Unit {
    override fun invoke(view: View) = OddsRowClickHandler(holder, components, presenter, item, odds, index).invoke(view)
}

/** The odd buttons let one tap through per [interval] ms. */
fun View.setOnDebouncedClickListener(interval: Long, onClick: (View) -> Unit) = debouncedClick(interval, onClick)

/** The market's name with its special value filled in (MarketOddsBase.getMarketName). */
fun MarketOddsBase.obtainMarketName(marketType: Int, specialValue: String?): String = getMarketName(marketType, specialValue)

/** Hands a tapped odd to the slip callback, by name. */
fun BulletinJalveDorAction.onOddSelected(
    eventId: Int, eventTimestamp: Long, marketId: Long, marketMbc: Int, marketType: Float,
    closedEvents: List<Int>, closedCompetitions: List<Int>, closedMarkets: List<Int>,
    oddState: Boolean, realOutComeNo: Int, eventName: String, competitionName: String?, realOddName: String,
    prevOdds: Float, homeTeamName: String, awayTeamName: String?, leagueName: String, isLive: Boolean,
    countryName: String, score: String,
) = invoke(
    eventId, eventTimestamp, marketId, marketMbc, marketType, closedEvents, closedCompetitions, closedMarkets,
    oddState, realOutComeNo, eventName, competitionName, realOddName, prevOdds, homeTeamName, awayTeamName,
    leagueName, isLive, countryName, score
)

/** The sport's icon for a sport id (AppUtils.getSportIconResId). */
fun Int.getSportIconResId(): Int = com.oblelia.oblelia_mobile_android.util.AppUtils.getSportIconResId(this)

/** This count less [amount], never below zero. */
fun Int.subtractNonNegative(amount: Int): Int = com.oblelia.oblelia_mobile_android.util.AppUtils.subtractNonNegative(this, amount)

/** A sport chip of the dashboard's type row. */
class EventTypeViewHolder(val adapter: EventTypeAdapter, val binding: app.binding.EventTypeBinding) : RecyclerView.ViewHolder(binding.root)

/** A long-term type of the dashboard's outrights row (list_item_ltb_type). */
class LongTermTypeViewHolder(val adapter: LongTermTypeAdapter, view: View) : RecyclerView.ViewHolder(view)

/** The presenter's rows under the names ClickHandler's count taps cast them to (kind 1: two odds, kind 2: three). */
typealias BulletinViewHolder = DoubleOddsViewHolder
typealias BulletinRowViewHolder = TripleOddsViewHolder
