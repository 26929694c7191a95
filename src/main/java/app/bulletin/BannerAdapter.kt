/*
 * Shows a carousel of banners in a RecyclerView, choosing between an image-only static row and a
 * dynamic row that also carries up to three odds columns for the banner's event. The adapter works
 * on a mutable list of BannerResponse that it shares with whoever passed it in. submitBanners
 * replaces that list, restoreSelection marks odds selected from a slip entry, and the bind step
 * reads the selection back from those same objects. Taps on an odds column go to an
 * OddClickListener, which flips the odd's isSelected and updates the slip. Banner and bottom bar
 * taps go to ClickDispatcher and ClickHandler.
 */
package app.bulletin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BannerViewBinding
import app.binding.StaticBannerBinding
import app.extensions.setOnDebouncedClickListener
import app.handlers.JalveDorHandler
import app.image.imageLoadCenterCorp
import com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.FragmentRefHolder
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent
import com.oblelia.oblelia_mobile_android.vo.banner.BannerResponse
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinOddState

/**
 * Items whose isStatic is false use the dynamic layout. The list is the same ArrayList the caller
 * passed, so changes made through submitBanners, restoreSelection or a tap are visible to the
 * caller too. dashboardFragment supplies the fragment used for navigation, analytics and the slip
 * view model.
 */
class BannerAdapter(
    val items: ArrayList<BannerResponse>,
    val dashboardFragment: FragmentRefHolder,
    val jalveDorHandler: JalveDorHandler,
    val viewHolderFactory: ClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** Built from the dashboard's own reference (its getFragment). */
    constructor(
        items: ArrayList<BannerResponse>,
        dashboardFragment: () -> com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.DashboardFragment,
        jalveDorHandler: JalveDorHandler,
        viewHolderFactory: ClickListener,
    ) : this(items, FragmentRefHolder(dashboardFragment()), jalveDorHandler, viewHolderFactory)

    /** The banners under the name the auto-slide reads. */
    val banners get() = items


    /**
     * Replaces the contents in place and rebinds every row. Because clear runs before addAll,
     * passing the adapter's own list (such as banners) leaves it empty.
     */
    fun submitBanners(banners: List<BannerResponse>) {
        items.clear()
        items.addAll(banners)
        notifyDataSetChanged()
    }


    /**
     * Reapplies a slip entry to the banner at index, which must be in range. No notify is called,
     * so the change shows only on the next bind.
     */
    fun restoreSelection(index: Int, jalveDorEvent: JalveDorEvent) {
        // When both event and market match, the odd with the same outcome number is marked
        // selected; for example event 7, market 3, outComeNo 2 selects outcome 2 of market 3.
        if (items[index].event?.id == jalveDorEvent.eventId) {
            if (items[index].eventMarket.id == jalveDorEvent.marketId) {
                items[index].eventMarket.odds.values.firstOrNull { item ->
                    item.outcomeNo == jalveDorEvent.outComeNo
                }?.isSelected = true
            }
        }
        // isSelectedDetail becomes the bottom bar's selected state in onBindViewHolder. For the
        // same market it is true only when none of its odds is selected, so it is false once the
        // step above found the outcome. For another market of the same event it is always true,
        // marking a pick outside the shown odds.
        if (items[index].event?.id == jalveDorEvent.eventId) {
            if (items[index].eventMarket.id == jalveDorEvent.marketId) {
                items[index].eventMarket.isSelectedDetail =
                    items[index].eventMarket.odds.values.any { it.isSelected }.not()
            } else {
                items[index].eventMarket.isSelectedDetail = true
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The view type is the enum's ordinal; onCreateViewHolder treats every value other than
        // Dynamic's ordinal as static.
        return (if (items[position].isStatic.not()) BannerType.Dynamic else BannerType.Static).ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == BannerType.Dynamic.ordinal) {
            val binding = BannerViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            BannerViewHolder(this, binding)
        } else {
            val binding = StaticBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
            StaticViewHolder(this, binding)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == BannerType.Dynamic.ordinal) {
            val holder = viewHolder as BannerViewHolder
            val item = items[position]
            // Both branches load contents[0], so each banner needs at least one content entry.
            imageLoadCenterCorp(item.contents[0].image, holder.binding.banner)

            // Dynamic banners without an event show only their image; the click listeners, odd
            // count and odds columns below are set only when event is present.
            item.event?.let { event ->
                holder.binding.banner.setOnClickListener(
                    ClickDispatcher(
                        item,
                        holder,
                        holder.adapter,
                        0
                    )
                )
                holder.binding.morePitchText.text = "+${event.oddCount}"
                holder.binding.bottomBar.setOnClickListener(
                    ClickHandler(
                        holder,
                        0
                    )
                )
                val oddRows = listOf(
                    holder.binding.columnOne,
                    holder.binding.columnTwo,
                    holder.binding.columnThree
                )
                // Columns follow the number of odds: 0 hides the whole container, 1 hides columns
                // two and three, 2 hides only column three, and 3 or more shows all three.
                val oddSize = item.eventMarket.odds.values.size
                if (oddSize == 0) {
                    holder.binding.oddContainer.visibility = View.GONE
                } else {
                    holder.binding.oddContainer.visibility = View.VISIBLE
                    when (oddSize) {
                        1 -> {
                            oddRows[1].visibility = View.GONE
                            oddRows[2].visibility = View.GONE
                        }

                        2 -> {
                            oddRows[1].visibility = View.VISIBLE
                            oddRows[2].visibility = View.GONE
                        }
                        else -> oddRows.forEach { oddRow -> oddRow.visibility = View.VISIBLE }
                    }
                }

                item.eventMarket.odds.values.sortedBy { odd -> odd.outcomeNo }

                item.eventMarket.odds.keys.forEach { key ->
                    if (key.toInt() > 3) return

                    // Keys are one-based outcome slots: key "1" fills columnOne (index 0) and key
                    // "3" fills columnThree (index 2).
                    val index = key.toInt() - 1
                    // A special odds value takes precedence over the short name, and either one
                    // gets a trailing space; with specialOddsValue 2.5 and an odd named Over, the
                    // column reads "2.5 Over".
                    val specialValue = when {
                        item.eventMarket.specialOddsValue != null -> "${item.eventMarket.specialOddsValue} "
                        item.eventMarket.shortName != null -> "${item.eventMarket.shortName} "
                        else -> ""
                    }
                    oddRows[index].setOddName(
                        specialValue + item.eventMarket.odds.getValue(key).name
                    )
                    oddRows[index].setOutCome(item.eventMarket.odds.getValue(key).outComeRevised)

                    // An Active odd shows its title, hides the column's banner view and enables
                    // image and title after clearing any old selection; every other state locks
                    // the column.
                    when (item.eventMarket.odds.getValue(key).state) {
                        BulletinOddState.Active -> {
                            oddRows[index].clearSelection()
                            oddRows[index].binding.title.visibility = View.VISIBLE
                            oddRows[index].binding.banner.visibility = View.GONE
                            oddRows[index].binding.image.isEnabled = true
                            oddRows[index].binding.title.isEnabled = true
                        }

                        else -> {
                            oddRows[index].lock()
                        }
                    }

                    // Clearing every column before marking this one keeps a single highlighted
                    // column for a selected, active odd. Locked or unselected odds clear only
                    // their own column.
                    if (item.eventMarket.odds.getValue(key).state == BulletinOddState.Active && item.eventMarket.odds.getValue(
                            key
                        ).isSelected
                    ) {
                        oddRows.forEach { oddColumnComponent -> oddColumnComponent.clearSelection() }
                        oddRows[index].selected = true
                        oddRows[index].binding.image.isSelected = true
                        oddRows[index].binding.title.isSelected = true
                        oddRows[index].isSelected = true
                    } else {
                        oddRows[index].clearSelection()
                    }

                    // The same value is set on each pass; it comes from restoreSelection or
                    // OddClickListener.
                    holder.binding.bottomBar.isSelected = item.eventMarket.isSelectedDetail
                    // Taps within 500 ms are debounced. The listener gets the column index as
                    // position and the key it uses to look up the odd.
                    oddRows[index].setOnDebouncedClickListener(
                        clickEventIntervalMillis = 500,
                        OddClickListener(
                            response = item,
                            position = index,
                            oddKey = key,
                            oddComponents = oddRows,
                            adapter = holder.adapter,
                            holder = holder
                        )
                    )
                }
            }
        } else {
            // Static banners only load their image and forward image taps to ClickDispatcher.
            val holder = viewHolder as StaticViewHolder
            val item = items[position]
            imageLoadCenterCorp(item.contents[0].image, holder.binding.staticImage)
            holder.binding.staticImage.setOnClickListener(
                ClickDispatcher(
                    item,
                    holder,
                    holder.adapter,
                    1
                )
            )
        }
    }

    /** A banner's event (its id and live flag): the event's detail opens on the dashboard. */
    val onBannerEventClick: ((Int, Boolean) -> Unit)? get() = { id, _ -> dashboardFragment.fragment.openBannerEvent(id) }

    /** An image banner's link goes to the owner's slider click (the dashboard's LambdaDispatcher 11). */
    val onBannerLinkClick: ((String?) -> Unit)? get() = { link -> viewHolderFactory(link) }
}
