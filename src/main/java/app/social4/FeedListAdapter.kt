/*
 * Shows social feeds in a RecyclerView with at most one header row: a sign-in prompt at position 0
 * when signed out, or a winning-players widget at position 1 when signed in. headerCount,
 * getItemViewType, onBindViewHolder and adapterPositionOf must agree on this layout, so feed index
 * and adapter position differ only in those cases. The set, add and clear methods change feeds and
 * redraw. Flag setters do not redraw, and several flags are read only when a holder is created.
 * Targeted redraws go through updateFeedItem, whose string payload the payload bind maps to a
 * partial update.
 */
package app.social4

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleTextBinding
import app.binding.SocialFeedCardBinding
import app.binding.SocialFeedDetailBinding
import app.binding.StatsListBinding
import app.binding.WinnerUsersWidgetBinding
import app.extensions.setClickableSpan
import app.extensions.setColorSpan
import app.extensions.setOnDebouncedClickListener
import app.social3.WinnerUserFollowStatus
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.data.model.socialnew.kings.SocialBestsResult
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeedListAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These values are static, so a single copy is shared by every adapter instance.
     */
    companion object {
        var emptyText = ""
        @JvmField
        var isRefreshing = false
        /**
         * Inside the class body the name isSignedIn resolves to the instance field, so this shared
         * flag and its isLoggedIn alias don't alter which header rows show.
         */
        var isSignedIn = false
        /** The shared sign-in flag under the name the event list's login observer sets. */
        var isLoggedIn: Boolean
            get() = isSignedIn
            set(value) { isSignedIn = value }
    }

    /** An adapter whose rows report to the given feed screen. */
    constructor(fragment: com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment<*>) : this() {
        // One fragment serves as all four callback targets. With the no-argument constructor they
        // stay unset, and onCreateViewHolder throws until each one is assigned.
        jalvedorBridge = fragment
        socialActions = fragment
        loginActions = fragment
        userWidgetClickListener = fragment
    }

    @JvmField
    var feeds : ArrayList<SocialFeed> = ArrayList()
    /**
     * An empty or blank id means no highlight; otherwise each full bind first passes the id as a
     * payload.
     */
    var highlightedId: String = ""
    var allowBetting = false
    var isReadOnly = true
    /**
     * The setter is renamed on the JVM because isReadOnly already produces a setReadOnly method.
     */
    @set:JvmName("setReadOnlyAlias")
    var readOnly: Boolean
        get() = isReadOnly
        set(value) { isReadOnly = value }
    lateinit var jalvedorBridge: SocialFeedCallbacks
    lateinit var socialActions: SocialFeedListener
    lateinit var loginActions: LoginActions
    lateinit var userWidgetClickListener: SocialBestsCallbacks
    var headerText: String? = null
    @JvmField
    var isSignedIn = false
    var layoutManager : LinearLayoutManager? = null
    @JvmField
    var recyclerView: RecyclerView? = null
    var isLive = false
    var hasWinners = false
    var pendingCouponId : String? = null
    var showCouponHeader = false
    var winnerUsers : ArrayList<SocialBestsResult> = ArrayList()
    var currentUserId : String? = null
    /**
     * Read by the payload bind of the winners widget to update one player's follow state.
     */
    var followUpdate : WinnerUserFollowStatus ?= null

    /** Whether the player is signed in (the login row shows otherwise). */
    var isUserLoggedIn: Boolean
        get() = isSignedIn
        set(value) {
            isSignedIn = value
        }

    val items: List<SocialFeed> get() = feeds

    /** The feed rows as the list updates replace them. */
    @Suppress("UNCHECKED_CAST")
    val socialFeeds: MutableList<Any?> get() = feeds as MutableList<Any?>

    /** Redraws every row, e.g. after a comment was put first. */
    fun refresh() = notifyDataSetChanged()

    fun clearList() {
        feeds.clear()
        notifyDataSetChanged()
    }

    /**
     * Non-feed entries are dropped and a null list adds nothing, but the list is redrawn either
     * way.
     */
    fun addItems(items: List<*>?) {
        feeds.addAll(items.orEmpty().filterIsInstance<SocialFeed>())
        notifyDataSetChanged()
    }

    /** The mail-verified flag that the rows' reminder action follows, under the feed screens' name. */
    var reminderVisibility: Boolean
        get() = isLive
        set(value) { isLive = value }
    /**
     * Both aliases write isLive, which a detail holder receives only when it is created, so
     * existing rows keep the old value.
     */
    var showReminder: Boolean
        get() = isLive
        set(value) { isLive = value }

    /** The text of the empty list's row (shared by the feed lists). */
    var emptyMessage: String
        get() = emptyText
        set(value) { emptyText = value }

    /** Shows only the given feeds (the detail screen's one-item list). */
    fun updateFeedList(list: List<SocialFeed>, scope: kotlinx.coroutines.CoroutineScope) {
        // Replaces the contents rather than appending: it clears first, then appends and notifies.
        feeds.clear()
        setFeedsList(list, true)
    }

    /** Appends the feeds; with notify the rows are redrawn at once. */
    @JvmName("setFeedsPage")
    fun setFeedsList(list: List<Any?>, notify: Boolean) = setFeedsList(list.filterIsInstance<SocialFeed>(), notify)
    /** Shows [list] as the feeds; the sheet's one feed is shown the same way on every load. */
    fun setSessionResult(list: List<SocialFeed>, isInitialLoad: Boolean) {
        feeds.clear()
        setFeedsList(list, true)
    }

    /**
     * Appends only. With notify false the caller must redraw, since header rows and positions
     * depend on feeds.size.
     */
    fun setFeedsList(list: List<SocialFeed>, notify: Boolean) {
        feeds.addAll(list)
        if (notify) notifyDataSetChanged()
    }

    /** "See all" of the winning players' row: the best users' list. */
    private fun conductPreferenceRef(context: android.content.Context) {
        (context as? MainActivity)?.openBestUsers()
    }

    fun clearHighlight() {
        highlightedId = ""
        notifyDataSetChanged()
    }


    /**
     * Signed out, the sign-in row comes first, so index 0 maps to position 1. Signed in with the
     * widget, index 0 stays 0 and index 2 maps to 3, since the widget sits at position 1. A
     * missing feed gives -1.
     */
    fun adapterPositionOf(feed: SocialFeed): Int {
        // a missing feed (-1), and the first feed when signed in, keep their index as position
        return if (indexOfFeed(feed) < 0 || (isSignedIn && indexOfFeed(feed) == 0)) {
            indexOfFeed(feed)
        } else {
            headerCount() + indexOfFeed(feed)
        }
    }

    /**
     * The result is only ever 0 or 1, because the sign-in row needs the user signed out and the
     * widget needs the user signed in.
     */
    fun headerCount(): Int {
        var total = 0
        if (!isSignedIn) {
            total++
        }
        if (hasWinnersWidget()) {
            total++
        }
        return total
    }

    fun hasWinnersWidget(): Boolean {
        // More than one feed is required because the widget sits after the first feed, at position
        // 1.
        return isSignedIn && hasWinners && feeds.size > 1 && winnerUsers.isNotEmpty()
    }

    /**
     * Matches by id rather than identity and returns the first matching index, or -1 when no feed
     * matches.
     */
    fun indexOfFeed(feed: SocialFeed): Int {
        feeds.forEachIndexed { idx, fd ->
            if (fd.id == feed.id) {
                return idx
            }
        }
        return -1
    }

    /**
     * Runs on the main thread. A null list becomes an empty mutable list, which is handed with
     * this adapter to FeedListReplace, and its result is returned.
     */
    suspend fun refreshWinners(winners: List<Any?>?) : List<Any?> = withContext(Dispatchers.Main) {
        app.social4.FeedListReplace(winners.orEmpty().toMutableList(), this@FeedListAdapter)(this)
    }

    /**
     * A null updateType reaches the bind as an empty payload list, which triggers a full bind; the
     * return value tells whether the feed is in the list.
     */
    fun updateFeedItem(feed: SocialFeed, updateType: String?): Boolean {
        val pos = adapterPositionOf(feed)
        if (pos != -1) {
            notifyItemChanged(pos, updateType)
        }
        return pos != -1
    }

    override fun getItemCount(): Int {
        return feeds.size + headerCount()
    }

    /**
     * 15 and 18 are the header types that onCreateViewHolder maps to the sign-in row and the
     * winners widget. For example, signed out, position 1 shows feeds[0]; signed in without the
     * widget, feeds[1]; with the widget, position 2 shows feeds[1].
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                if (isSignedIn) {
                    feeds[position].type
                } else {
                    15
                }
            }
            1 -> {
                if (hasWinnersWidget()) {
                    18
                } else {
                    feeds[position - headerCount()].type
                }
            }
            else -> feeds[position - headerCount()].type
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        layoutManager = recyclerView.layoutManager as? LinearLayoutManager
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        // With a highlighted id, binding also passes that id to the payload overload as its
        // only payload before the full bind.
        if (highlightedId.isNotBlank()) {
            // The full bind below still runs afterwards, so this payload pass never replaces it.
            onBindViewHolder(holder, pos, listOf(highlightedId))
        }
        if (holder is SocialFeedViewHolder) {
            // Uses the same mapping as getItemViewType. Position 1 is feeds[1] when signed in and
            // feeds[0] when signed out; later positions subtract the header count, so position 3
            // signed out is feeds[2].
            var offset = 0
            if (pos != 0) {
                offset = if (pos != 1) {
                    pos - headerCount()
                } else {
                    if (isSignedIn) 1 else 0
                }
            }
            holder.bind(feeds[offset], isSignedIn)
        } else if (holder is SocialFeedCardViewHolder) {
            var offset = 0
            if (pos != 0) {
                offset = if (pos != 1) {
                    pos - headerCount()
                } else {
                    if (isSignedIn) 1 else 0
                }
            }
            holder.bind(feeds[offset], isSignedIn)
        } else if (holder is SocialFeedActionsViewHolder) {
            holder.binding.apply {
                val text = headerText
                val tvHeader = text5
                val clickable = tvHeader.context.getString(R.string.glob_sign_in)
                if (text != null) {
                    tvHeader.text = text
                }
                // The span covers the sign-in string inside the text, and LinkMovementMethod is
                // needed for the ClickableSpan to receive taps.
                val spannable = SpannableString(tvHeader.text)
                // The tap opens the sign-in sheet through loginActions.
                spannable.setClickableSpan(clickable, false, null) {
                    holder.loginActions.showLoginSheet()
                }
                spannable.setColorSpan(clickable, ContextCompat.getColor(tvHeader.context, R.color.tt8))
                tvHeader.text = spannable
                tvHeader.movementMethod = LinkMovementMethod.getInstance()
            }
        } else if (holder is UserWidgetViewHolder) {
            val li = winnerUsers
            val type = BestsWidgetType.WINNER_USERS_WIDGET_CARD_TYPE
            val bind = holder.binding


            (bind.tertiary as ConstraintLayout).isVisible = li.isNotEmpty()
            val wig = (bind.secondary as StatsListBinding)
            wig.root.isVisible = li.isNotEmpty()
            // Each bind builds a new layout manager and a SocialCardAdapter over a copy of
            // winnerUsers. Later list edits therefore reach the widget only through a rebind or
            // the follow payload.
            wig.recyclerView.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = SocialCardAdapter(
                    type,items = ArrayList<Any>(li),
                    clickListeners = holder.userWidgetClickListener,userId = holder.userId)
            }
            wig.secondText.text = wig.secondText.context.getString(type.titleResId)
            wig.trailingView.isVisible = true
            // Taps within 500 ms are debounced, and the best-users list opens only if the row's
            // context is a MainActivity.
            wig.firstText.setOnDebouncedClickListener(500L) {
                conductPreferenceRef(holder.itemView.context)
            }

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int, payloads: List<Any>) {
        // An empty payload list means a full rebind, which is what RecyclerView passes for a plain
        // notifyItemChanged call.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, pos)
            return
        }

        if (holder is SocialFeedViewHolder) {
            // For detail rows, a following or coupon-played payload takes precedence and redraws
            // the shared and sharer layouts. Otherwise only the first matching key in the chain
            // below is handled.
            if (!payloads.contains("update_social_feed_following") && !payloads.contains(
                    "update_social_coupon_played")
            ) {
                if (payloads.contains("update_social_feed_like")) {
                    val bind = holder.feedBinding
                    bind.space.invalidate()
                    val bindMet = bind.panel
                    bindMet.likeIcon.invalidate()
                    bindMet.invalidateAll()
                } else if (payloads.contains("update_my_avatar")) {
                    holder.updateAvatars()
                } else if (payloads.contains("update_social_feed_reminder")) {
                    holder.feedBinding.apply {
                        panel.commentIcon.invalidate()
                        panel.invalidateAll()
                    }
                } else if (payloads.contains("update_social_feed_share")) {
                    holder.feedBinding.panel.invalidateAll()
                } else if (payloads.contains("update_social_feed_comment")) {
                    holder.bindComments()
                } else if (payloads.contains("refresh_my_avatar")) {
                    holder.clearAvatar()
                }
            } else {
                holder.feedBinding.isShared.invalidateAll()
                holder.sharerLayout?.invalidateAll()
            }
        } else if (holder is SocialFeedCardViewHolder) {
            // Card rows check like, avatar, comment, then following or coupon-played, and handle
            // only the first key that is present.
            if (payloads.contains("update_social_feed_like")) {
                val bind = holder.binding
                bind.spacer.invalidate()
                bind.footerSection.invalidateAll()
            } else if (payloads.contains("update_my_avatar")) {
                holder.bindSharerAvatar()
            } else if (payloads.contains("update_social_feed_comment")) {
                holder.bindComments()
            }else if (payloads.contains("update_social_feed_following") || payloads.contains("update_social_coupon_played")) {
                val binding = holder.binding
                binding.actionBar.invalidateAll()
                binding.scoreSection.invalidateAll()

            }
        } else if (holder is UserWidgetViewHolder) {
            if (payloads.contains("update_social_feed_following")) {
                // Copied to a local so the compiler can smart-cast the mutable property to
                // non-null.
                val followUpdate = followUpdate
                if (followUpdate != null) {
                    val winners = winnerUsers
                    val status = followUpdate.followedStatus
                    val requestUserId = followUpdate.latestFollowRequestUserId
                    // Every winner with the requested player id gets the new status. The inner
                    // adapter is then told directly, since it holds its own copy of the list.
                    for ((pos, win) in winners.withIndex()) {
                        if (win.player.id == requestUserId) {
                            winnerUsers[pos].player.followedStatus = status
                        }
                    }

                    val bind = holder.binding
                    ((bind.secondary as StatsListBinding).recyclerView.adapter as SocialCardAdapter).updateFollowState(status,requestUserId)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Holders read the flags as they are at creation, so later changes to allowBetting,
        // isReadOnly, showCouponHeader, isLive or currentUserId reach only holders created
        // afterwards.
        return when (viewType) {
            15 -> {
                val bind = SingleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                val holder = SocialFeedActionsViewHolder(bind, loginActions)
                holder
            }
            18 -> {
                val bind = WinnerUsersWidgetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val holder = UserWidgetViewHolder(bind, userWidgetClickListener,currentUserId)
                holder
            }
            // Feed types 4 and 9 use the card layout with likes always off, and every other type
            // uses the detail layout.
            4, 9 -> {
                val bind = SocialFeedCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val holder = SocialFeedCardViewHolder(bind, socialActions, allowBetting).apply {
                    isHidden = isReadOnly
                    isCommentsEnabled = showCouponHeader
                    isLikeEnabled = false
                }
                holder
            }
            else -> {
                val bind = SocialFeedDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val holder = SocialFeedViewHolder(bind, jalvedorBridge, socialActions, isLive).apply {
                    readOnly = isReadOnly
                    isPinned = showCouponHeader
                }
                holder
            }
        }

    }

    /** No row of this feed holds a video player, so nothing stays attached when a sheet resumes. */
    fun detachPlayerView() {}
}
