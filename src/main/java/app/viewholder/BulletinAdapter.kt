/*
 * Feeds a RecyclerView with bulletin rows held in the mutable items list. getItemViewType picks a
 * banner or an event layout, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder fills it. The StickyHeaderAdapter methods build and bind date headers keyed by
 * headerHash. submitList and the refreshBulletins extension replace items in place and then call
 * notifyDataSetChanged, which keeps the view in step with the list.
 */
package app.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LiveStreamBannerBinding
import app.binding.LiveStreamDateHeaderBinding
import app.binding.LiveStreamEventBinding
import androidx.core.content.ContextCompat
import app.eventdetail.odds.FunctionRouter
import app.header.StickyHeaderAdapter
import app.image.ImageLoader
import app.livescore.LiveScoreBinder
import com.bumptech.glide.Glide
import com.google.common.util.concurrent.CommonHelpers
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType

/**
 * items is the list passed in, not a copy, so clearing and refilling it also changes the caller's
 * list.
 */
class BulletinAdapter(
    val items: ArrayList<BulletinItem>,
    val onItemClick: FunctionRouter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaderAdapter {

    /**
     * Only rows whose leagueName is the literal "bh" get the banner layout; every other row is an
     * event row.
     */
    override fun getItemViewType(position: Int): Int = when (items[position].leagueName) {
        "bh" -> HEADER_VIEW_TYPE
        else -> NORMAL_VIEW_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            HEADER_VIEW_TYPE -> {
                val binding = LiveStreamBannerBinding.inflate(inflater, parent, false)
                FrameViewHolder(binding)
            }
            else -> {
                val binding = LiveStreamEventBinding.inflate(inflater, parent, false)
                BulletinViewHolder(binding, onItemClick)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FrameViewHolder) {
            val item = items[position]
            val flagUrl = item.flagUrl
            with(holder.binding) {
                ImageLoader.loadCenterCropImage(flagUrl, bgImage)
                bgImage.clipToOutline = true
            }
        }
        if (holder is BulletinViewHolder) {
            val item = items[position]
            with(holder) {
                // timeText is hidden first because holders are recycled; only the branches below
                // reveal it again.
                binding.timeText.visibility = View.GONE

                // An event counts as started once its date is in the past, for example
                // eventDateMillis 1000 against a current time of 5000.
                val start = item.eventDateMillis < System.currentTimeMillis()
                val isSoccer = item.separatorForEventType == BulletinEventType.football.eventTypeId
                binding.indicator.setLiveState(item.isLiveEvent, start)

                binding.awayTeam.text = item.awayTeamName
                binding.homeTeam.text = item.homeTeamName

                val score = item.liveScore?.score
                // A missing score shows "0", but the visibility lines below hide both score views
                // whenever score is null.
                binding.awayScore.text = "${score?.currentScoreAway ?: 0}"
                binding.homeScore.text = "${score?.currentScoreHome ?: 0}"

                binding.awayScore.visibility = if (item.liveScore != null && score != null) View.VISIBLE else View.GONE
                binding.homeScore.visibility = if (item.liveScore != null && score != null) View.VISIBLE else View.GONE

                val context = binding.root.context
                // Football gets its own status icon, and every other event type gets the
                // basketball icon.
                if (isSoccer) {
                    binding.statusIcon.setImageResource(R.drawable.ic_status_icon)
                } else {
                    binding.statusIcon.setImageResource(R.drawable.ic_basketball_status_icon)
                }
                binding.liveLabel.visibility = if (start) View.VISIBLE else View.GONE

                if (start) {
                    binding.timeText.setTextColor(ContextCompat.getColor(context, R.color.live_yellow))
                    LiveScoreBinder.setScoreText(item, binding.timeText, binding.liveLabel)
                    // -1 stands for no live score, so only an explicit playTime of 0 switches back
                    // to the scheduled-time display.
                    val playTime = item.liveScore?.playTime ?: -1
                    // The event has started, but with zero play time it is shown like an upcoming
                    // event: gray time text and no live label.
                    if (playTime == 0) {
                        binding.timeText.visibility = View.VISIBLE
                        binding.liveLabel.visibility = View.GONE
                        binding.timeText.setTextColor(ContextCompat.getColor(context, R.color.text_gray))
                        binding.timeText.text = TimeUtils.formatEventTime(item.eventDate)
                    }
                } else {
                    binding.timeText.visibility = View.VISIBLE
                    binding.timeText.setTextColor(ContextCompat.getColor(context, R.color.text_gray))
                    binding.timeText.text = TimeUtils.formatEventTime(item.eventDate)
                }

                val sportIconResId = AppUtils.getSportIconResId(item.mbc)
                val sportIcon = ContextCompat.getDrawable(context, sportIconResId)
                binding.mbc.apply {
                    // The background is replaced only when a drawable was found; the text is set
                    // either way.
                    sportIcon?.let {
                        background = it
                    }
                    text = item.mbc.toString()
                }

                // Clicking the row passes the item's id to the FunctionRouter.
                binding.root.setOnClickListener { onClick.invoke(item.id) }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // A "refreshflags" payload skips binding entirely. Any other payload list, including an
        // empty one, falls through to a full bind.
        if ("refreshflags" in payloads) return
        onBindViewHolder(holder, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The header id is taken straight from headerHash, so rows with equal hashes report the same
     * header id.
     */
    override fun getHeaderId(position: Int): Long {
        return items[position].headerHash
    }

    override fun onCreateHeaderViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        return RelativeViewHolder(LiveStreamDateHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Banner positions get no header binding, and the header holder is left as it is.
        if (getItemViewType(position) != HEADER_VIEW_TYPE) {
            val item = items[position]
            if (holder is RelativeViewHolder) {
                bindDateHeader(holder, item)
            }
        }
    }

    private fun bindDateHeader(holder: RelativeViewHolder, item: BulletinItem) {
        with(holder) {
            val countryName = item.countryName
            val leagueName = item.leagueName
            val flagUrl = item.flagUrl
            // When CommonHelpers.hasStarted(item) is true the date is dropped, and the header hides it below.
            val date = if (CommonHelpers.hasStarted(item)) null else item.eventDate

            val context = itemView.context
            itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.splash_bg))

            with(binding) {
                // Clearing the earlier Glide request first stops an older flag load from landing
                // on this recycled view.
                Glide.with(flag).clear(flag)
                ImageLoader.loadCircleImage(flagUrl, flag)

                title.text = AppUtils.formatLeagueTitleUpper(countryName, leagueName)

                // INVISIBLE keeps the date's layout space, so the title does not shift when the
                // date is dropped.
                this.date.visibility = if (date == null) View.INVISIBLE else View.VISIBLE
                if (date != null) {
                    this.date.text = TimeUtils.getFormattedDateHeader(date, context)
                }
            }
        }
    }

    companion object {
        /**
         * Only these two view types exist, so onCreateViewHolder treats any value other than
         * HEADER_VIEW_TYPE as an event row.
         */
        private const val HEADER_VIEW_TYPE = 2
        private const val NORMAL_VIEW_TYPE = 0
    }

    /** Shows [list] in place of the rows, then runs [commitCallback] (the live stream page scrolls to the top). */
    fun submitList(list: List<BulletinItem>, commitCallback: () -> Unit) {
        // The list is replaced in place rather than swapped for a new one, because items is a val
        // shared with the caller.
        items.clear()
        items.addAll(list)
        // A full data-set change rebinds every visible row, with no diffing of old and new items.
        notifyDataSetChanged()
        // The callback runs right after the notify call, in the same call, without waiting for a
        // layout pass.
        commitCallback()
    }
}
