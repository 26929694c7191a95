/*
 * Drives one RecyclerView in one of three modes, picked by the constructor and read by
 * getItemCount, onCreateViewHolder and both onBindViewHolder overloads, each of which casts items
 * and the two lateinit properties to that mode's types. In market mode each row is an
 * EventDetailOddView, and a "pp" payload refreshes only its percentage bar. In grid mode the row
 * layout is looked up child by child and wired to click listeners. In social mode rows come from
 * data binding, and a collapsed coupon shows at most four events. For market mode, jalvedorBridge
 * and callback must be set before the first view is created or bound.
 */
package app.eventdetail.odds

import androidx.core.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.SocialFeedItemBinding
import app.common.ViewGroupBinding
import app.extensions.setOnDebouncedClickListener
import app.extensions.setVisibleOrHidden
import app.gamesofchance.GamesOfChanceClickListener
import gamegrid.GamesOfChanceGridItem
import app.gamesofchance.GamesOfChanceViewHolder
import app.image.loadImage
import app.social4.SocialFeedCallbacks
import app.social4.SocialFeedListener
import app.social4.SocialFeedEventViewHolder
import app.social.feed.SocialFeedClickListener
import app.views.ViewLookup.findChildViewById
import com.oblelia.data.model.socialFeed.SocialFeedCoupon
import com.oblelia.data.model.socialFeed.SocialFeedEvent
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarket
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.event_detail_widget.EventDetailOddView
import java.util.Locale
import kotlin.math.min

/**
 * Serves three list modes fixed by the constructor: a BulletinMarket's odds, a list of
 * GamesOfChanceGridItem, or a SocialFeedCoupon's events. Every method casts items, jalvedorBridge
 * and callback by mode, so they must match it.
 */
class OddsAdapter private constructor(val mode: Int, val items: Any?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The bulletin-market constructor sets neither property. They must be assigned before the
     * first view is created or bound, or the read throws. In that mode jalvedorBridge must be a
     * JalvedorBridge and callback a () -> Boolean.
     */
    lateinit var jalvedorBridge: Any

    /**
     * Read as () -> Boolean on every market-mode bind to show or hide the percentage bar, and
     * passed as a SocialFeedListener to each social holder; the grid branches of this adapter
     * never read it.
     */
    lateinit var callback: Any

    /**
     * items is a val, so grid mode keeps this same ArrayList for the adapter's life, and
     * getItemCount reports its size at the time of each call.
     */
    constructor() : this(ITEM_GAME_GRID, ArrayList<GamesOfChanceGridItem>()) {
        // The grid mode gets a no-op bridge; its list sets the bridge and the favourite callback.
        this.jalvedorBridge = { _: GamesOfChanceGridItem -> }
    }

    /**
     * Only items is set here, so the caller still owes both lateinit properties before the list
     * lays out.
     */
    constructor(market: BulletinMarket) : this(ITEM_BULLETIN_MARKET, market)

    /**
     * getItemCount and the bind cast items to a non-null SocialFeedCoupon, so the coupon must be
     * non-null by the time the list asks for its count.
     */
    constructor(
        coupon: SocialFeedCoupon?,
        jalvedorBridge: SocialFeedCallbacks,
        socialActions: SocialFeedListener
    ) : this(ITEM_SOCIAL_FEED_COUPON, coupon) {
        this.jalvedorBridge = jalvedorBridge
        this.callback = socialActions
    }

    override fun getItemCount(): Int {
        return when (mode) {
            ITEM_BULLETIN_MARKET -> (items as BulletinMarket).odds.size
            ITEM_GAME_GRID -> (items as ArrayList<*>).size
            else -> ((items as SocialFeedCoupon).events.size).let {
                if (!(items as SocialFeedCoupon).isExpanded) min(4, it)
                else it
            }
        }
    }

    /**
     * In market mode, a payload list holding "pp" leaves the odd itself untouched, and any other
     * payload list, including an empty one, falls back to a full bind. The other modes hand off to
     * the RecyclerView default, which calls the two-argument overload.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        when (mode) {

            ITEM_BULLETIN_MARKET -> {
                val eventDetailOddHolder = (holder as EventDetailOddHolder)
                // "pp" only refreshes the percentage bar visibility
                if (payloads.contains("pp")) {
                    // The callback is asked again for each holder, so one notify with "pp" across
                    // the range applies its current answer to every visible row.
                    val isVisible = (callback as () -> Boolean).invoke()
                    val oddView = eventDetailOddHolder.itemView as EventDetailOddView
                    val progressBar = oddView.binding.percentageProgress
                    if (isVisible) {
                        progressBar.visibility = View.VISIBLE
                    } else {
                        progressBar.visibility = View.GONE
                    }
                } else {
                    onBindViewHolder(eventDetailOddHolder, position)
                }
            }
            else -> {
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    /**
     * Does the full bind for every mode, and is reached both from RecyclerView and from the
     * payload overload above.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            ITEM_BULLETIN_MARKET -> {
                val eventDetailOddHolder = (holder as EventDetailOddHolder)
                val bulletinMarket = items as BulletinMarket
                // position indexes the same odds list whose size getItemCount reported.
                val bulletinMarketOdd = bulletinMarket.odds[position]
                val isVisible = (callback as () -> Boolean).invoke()
                val oddView = eventDetailOddHolder.itemView as EventDetailOddView
                oddView.bindOdd(bulletinMarketOdd, bulletinMarket)
                val percentage = bulletinMarketOdd.percentages
                // The progress is set even while the bar is hidden, so a later "pp" refresh can
                // reveal it with a current value and no full rebind.
                oddView.binding.percentageProgress.setProgress(percentage)
                val progressBar = (eventDetailOddHolder.itemView as EventDetailOddView).binding.percentageProgress
                if (isVisible) {
                    progressBar.visibility = View.VISIBLE
                } else {
                    progressBar.visibility = View.GONE
                }
            }

            ITEM_GAME_GRID -> {
                val viewHolder = holder as GamesOfChanceViewHolder
                val item = (items as ArrayList<*>)[position] as GamesOfChanceGridItem
                val binding = viewHolder.binding
                val adapter = viewHolder.adapter
                (binding.root as ConstraintLayout).setOnClickListener(GamesOfChanceClickListener(adapter, item, 0))
                val favoriteClickListener = GamesOfChanceClickListener(adapter, item, 1)
                val favoriteIcon = binding.second as AppCompatImageView
                favoriteIcon.setOnClickListener(favoriteClickListener)
                val image = binding.third as AppCompatImageView
                val imageUrl = item.imageUrl
                loadImage(imageUrl ?: "", image)
                (binding.first as CardView).setVisibleOrHidden(item.isCardVisible)
                // The icon is reset on every bind, so a recycled row never keeps the favourite
                // state of the item it showed before.
                favoriteIcon.setImageResource(if (item.isFavorite) 2131231488 else 2131231505)
            }

            else -> {
                val socialFeedCoupon = items as SocialFeedCoupon
                val social = socialFeedCoupon.events[position] as SocialFeedEvent
                val viewHolder = holder as SocialFeedEventViewHolder
                val binding = viewHolder.binding
                // Locale.ENGLISH fixes the decimal separator whatever the device locale, so an
                // outcome of 1.5 shows as "1.50".
                binding.rateStateText.text =
                    String.format(
                        Locale.ENGLISH,
                        "%.2f",
                        social.odd?.outcome
                    )
                // The event is set on the holder before the listener and updateOddState below, so
                // code on the holder that reads it during this bind sees this row's event.
                viewHolder.event = social
                binding.setEvent(social)
                // INVISIBLE keeps the banker view's space, so rows with and without a banker keep
                // the same layout.
                val visibilityBanker = if (social.bank) View.VISIBLE else View.INVISIBLE
                binding.bankerView.visibility = visibilityBanker
                val market = social.market
                val color = binding.liveStatusView
                val liveBadge = binding.liveBadge
                // A null market counts as not live, which hides the badge and takes the second
                // background.
                if (market != null && market.isLive) {
                    liveBadge.visibility = View.VISIBLE
                    color.background =
                        ContextCompat.getDrawable(color.context, 2131101052)
                } else {
                    liveBadge.visibility = View.GONE
                    color.background =
                        ContextCompat.getDrawable(color.context, 2131101121)
                }
                binding.setJalvedorBridge(viewHolder.jalvedorBridge)
                binding.setSocialActions(viewHolder.socialActions)
                // Taps on the odd text are debounced to one per 500 ms and go to a
                // SocialFeedClickListener with kind 2 for this event and holder.
                binding.rateStateText.setOnDebouncedClickListener(500L, SocialFeedClickListener(2, social, viewHolder))
                viewHolder.updateOddState()
                // eventDate is in seconds and is scaled to milliseconds. With an eventDate of 1000
                // s and a clock of 1,000,500 ms, diffMs is 500, so the event has started.
                val diffMs = System.currentTimeMillis() - (social.eventDate.times(1000))
                if (social.isLiveStream) {
                    val rootView = binding.root
                    val ivStream = binding.streamIcon
                    // The second icon needs both a start time already passed and a playable
                    // stream; a future or current start, or an unplayable stream, gives the first
                    // icon.
                    if (diffMs <= 0 || !social.playable)
                        ivStream.setImageDrawable(
                            ContextCompat.getDrawable(rootView.context,
                            2131231584)
                        )
                    else
                        ivStream.setImageDrawable(
                            ContextCompat.getDrawable(rootView.context,
                            2131231304)
                        )
                }
            }
        }
    }

    /**
     * viewType is ignored; mode alone decides the holder type, so every row in one adapter has the
     * same kind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (mode) {
            ITEM_BULLETIN_MARKET -> {
                val context = parent.context
                val eventDetailOddView = EventDetailOddView(context, null)
                eventDetailOddView.setJalvedorBridge(jalvedorBridge as JalvedorBridge)
                return EventDetailOddHolder(eventDetailOddView)
            }
            ITEM_GAME_GRID -> {
                val view = androidx.fragment.app.OutlinedHelpers.inflate(parent, 2131558663, parent, false)
                // Binds the grid item by hand and reports the first missing child view.
                var missingId = 2131362412
                val card = findChildViewById<CardView>(2131362412, view)
                if (card != null) {
                    missingId = 2131362590
                    if (findChildViewById<CardView>(2131362590, view) != null) {
                        missingId = 2131363138
                        val favoriteIcon = findChildViewById<AppCompatImageView>(2131363138, view)
                        if (favoriteIcon != null) {
                            missingId = 2131363140
                            val image = findChildViewById<AppCompatImageView>(2131363140, view)
                            if (image != null) {
                                missingId = 2131364241
                                if (findChildViewById<ObleliaTextView>(2131364241, view) != null) {
                                    val layout = view as ConstraintLayout
                                    // The binding fields line up with the bind code: first is the
                                    // card, second the favourite icon and third the image.
                                    val binding = ViewGroupBinding(layout, card, favoriteIcon, image, 16)
                                    return GamesOfChanceViewHolder(this, binding)
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            else -> {
                // The view is inflated with attachToParent false, since RecyclerView attaches item
                // views itself.
                val inflater = LayoutInflater.from(parent.context)
                val binding =
                    androidx.databinding.DataBindingUtil.inflate(
                        inflater,
                        R.layout.list_social_feed_event_item,
                        parent,
                        false
                    ) as SocialFeedItemBinding
                // Both casts rely on the social-feed constructor having set jalvedorBridge and
                // callback.
                return SocialFeedEventViewHolder(
                    binding,
                    jalvedorBridge as SocialFeedCallbacks,
                    callback as SocialFeedListener
                )
            }
        }
    }

    companion object {
        /**
         * Only the constructors choose these values, and any mode other than 0 or 1 falls into the
         * social-feed else branches.
         */
        private const val ITEM_BULLETIN_MARKET = 0
        private const val ITEM_GAME_GRID = 1
        private const val ITEM_SOCIAL_FEED_COUPON = 2
    }

}

/** The market mode's call form of the odd view's bridge property. */
private fun EventDetailOddView.setJalvedorBridge(bridge: JalvedorBridge) {
    jalvedorBridge = bridge
}
