/*
 * Draws one league row and, when the league is open, its list of events. bindLeague reads the open
 * state from the adapter's expandedLeagues and rebuilds the inner LinearLayout with one item view
 * per BulletinItem. It then sets the header, footer, button and count states and animates the
 * container's height open or closed with HeightAnimation. The holder's selectedItemId marks the
 * selected event, and each item's click goes through ActionClickListener to this holder.
 */
package app.eventdetail.odds

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.actions.ActionClickListener
import app.layout.IbanLayoutBinding
import com.oblelia.data.model.bulletin.BulletinLeague
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.HeightAnimation
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.event_detail_widget.BulletinItemAltView
import com.oblelia.oblelia_mobile_android.widgets.event_detail_widget.BulletinItemView

class BulletinLeagueViewHolder(
    val adapter: BulletinLeagueAdapter, val interactive: Boolean,
    val analyticsName: AnalyticsLabel,
    val binding: IbanLayoutBinding
) :
    RecyclerView.ViewHolder(binding.root as ConstraintLayout) {

    var selectedRound: BulletinItemListener? = null
    /**
     * Compared with each item's id during bindLeague to mark the selected event.
     */
    var selectedItemId = 0

    fun bindLeague(
        league: BulletinLeague,
        listOdds: List<BulletinItem>,
        animate: Boolean
    ) {
        // The open state is not stored in the holder, so a recycled holder takes on the state of
        // whichever league it is bound to.
        val isExpanded = adapter.expandedLeagues.contains(league)
        binding.apply {
            val container = tvLigMac as LinearLayout
            // Cleared on every bind so a recycled row never keeps another league's event views; a
            // closed league is left with no children.
            container.removeAllViews()
            if (isExpanded) {
                listOdds.forEach {
                    // Motor sports events get BulletinItemAltView and all others get
                    // BulletinItemView; both branches below then do the same setup.
                    val layout: View = if (it.eventTypeId == BulletinEventType.motor_sports.eventTypeId) {
                        BulletinItemAltView(itemView.context)
                    } else {
                        BulletinItemView(itemView.context)
                    }
                    // Each item fills the container's width and wraps its own height.
                    layout.layoutParams = LinearLayout.LayoutParams(-1, -2)

                    when (layout) {
                        is BulletinItemAltView -> {
                            layout.setBulletInItem(it)
                            layout.setIsSelected(selectedItemId == it.id)
                            val itemRoot: View = layout.binding.root
                            // A league with a single event gets a background resource on its item;
                            // with two or more events, each item gets a plain color instead.
                            if (listOdds.size == 1) {
                                itemRoot.setBackgroundResource(2131231249)
                            } else {
                                itemRoot.setBackgroundColor(ContextCompat.getColor(itemRoot.context, 2131101121))
                            }
                        }

                        is BulletinItemView -> {
                            layout.setBulletInItem(it)
                            layout.setIsSelected(selectedItemId == it.id)
                            val itemRoot: View = layout.binding.root
                            if (listOdds.size == 1) {
                                itemRoot.setBackgroundResource(2131231249)
                            } else {
                                itemRoot.setBackgroundColor(ContextCompat.getColor(itemRoot.context, 2131101121))
                            }
                        }

                    }
                    layout.setOnClickListener(ActionClickListener(1, this@BulletinLeagueViewHolder, it))
                    container.addView(layout)
                }
                container.invalidate()
                container.requestLayout()
            }

            val footerStripe = viewLeagueFooterStripe as View
            // Even counts select the stripe: 4 events select it, 3 do not, and 0 also selects it.
            footerStripe.isSelected = listOdds.size % 2 == 0
            (ivHeader as View).visibility = if (isExpanded && listOdds.isNotEmpty()) View.VISIBLE else View.GONE
            // Shown only when the league is open and its count is not 1: one event hides it, while
            // 2 or 0 events show it.
            footerStripe.visibility = if (isExpanded && listOdds.size != 1) View.VISIBLE else View.GONE
            (butonLig as View).isSelected = isExpanded
            (tvNumOfEvents as ObleliaTextView).isSelected = isExpanded
            (ivExpand as ImageView).setImageResource(if (!isExpanded) 2131231451 else 2131231447)
            container.visibility = if (isExpanded) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (isExpanded) {
                // The container is measured before its height is set to 0, so the animation has a
                // target height, for example a measured 300 px.
                container.measure(-1, -2)
                val targetHeight = container.measuredHeight
                container.getLayoutParams().height = 0
                container.setVisibility(View.VISIBLE)
                val animation = HeightAnimation(container, targetHeight, 1)
                // The duration is the height in dp: 300 px at density 2.0 gives 150, used as the
                // animation's duration in milliseconds.
                val duration = (targetHeight / container.getContext().getResources()
                    .getDisplayMetrics().density).toInt().toLong()
                // With animate false the animation still runs, but with zero duration.
                animation.duration = if (animate) duration else 0L
                container.startAnimation(animation)
            } else {
                // No new measure is taken here, so the height from the last measure is used; a
                // container never measured reports 0, which gives a zero-length animation.
                val initialHeight = container.measuredHeight

                val animation = HeightAnimation(container, initialHeight, 0)
                // Unlike the open branch, this duration does not depend on animate, so closing
                // always takes the height in dp as its length.
                animation.duration = (initialHeight / container.getContext().getResources()
                    .getDisplayMetrics().density).toInt()
                    .toLong()
                container.startAnimation(animation)
            }
        }
    }

    /** The same bind for rows handed in as odd items of the event detail's list. */
    @JvmName("bindLeagueOdds")
    @Suppress("UNCHECKED_CAST")
    fun bindLeague(league: BulletinLeague, listOdds: List<OddItem>, animate: Boolean) =
        bindLeague(league, listOdds as List<BulletinItem>, animate)
}
