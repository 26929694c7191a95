/*
 * Binds one of four card layouts for a social widget's players in a RecyclerView. The layout comes
 * from the widget type fixed at construction, not from each item, so every row in one adapter uses
 * the same view type. onCreateViewHolder inflates that layout, checks each required child view and
 * wraps them in a binding and holder. onBindViewHolder casts each item to
 * PopularCouponWidgetResponse for the popular-coupon types or SocialBestsResult for the winner
 * types, then fills avatar, name, counts and follow controls, wiring taps to handlers given the
 * holder's owner, the item and a distinguishing int. replaceItems swaps the whole list, while
 * updateFollowState patches one player's status and redraws only the matching rows.
 */
package app.social4

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.binding.EventCardBinding
import app.jalvedor.PlayerRowBinding
import androidx.core.content.ContextCompat
import app.extensions.setOnDebouncedClickListener
import app.fonts.getTypeface
import app.holder2.ViewFinder
import app.image.AppUtils
import app.iban.IbanLayoutBinding
import app.types.BestsWidgetType
import app.fonts.FontFamily.FontStyle
import com.oblelia.data.model.socialnew.kings.SocialBestsResult
import com.oblelia.oblelia_mobile_android.util.CacheRegistry
import com.oblelia.oblelia_mobile_android.util.CustomTypeFaceSpan
import com.oblelia.oblelia_mobile_android.vo.event_detail.FollowState
import com.oblelia.oblelia_mobile_android.vo.socialnew.discover.PopularCouponWidgetResponse
import com.oblelia.oblelia_mobile_android.widgets.CircularImageView

/**
 * items is changed in place rather than reassigned, so whoever passed this list in sees
 * replaceItems' clear and refill on the same instance. userCardType decides the layout of every
 * row for the adapter's whole life.
 */
class SocialCardAdapter(
    val userCardType: BestsWidgetType,
    val items: ArrayList<Any>,
    @JvmField val clickListeners: SocialBestsCallbacks,
    val userId: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** A widget's card list: the widget's type, its callbacks and the signed-in player's id. */
    constructor(widget: app.discover.fragments.SocialWidgetFragment) :
        this(widget.widgetType, arrayListOf(), widget, widget.getWidgetViewModel().sharedPref.userId)

    /**
     * Keeps the same list object and copies newList into it, so an empty newList leaves the
     * adapter with zero rows. Every visible row is then rebound, with no per-item change
     * animations.
     */
    fun replaceItems(newList: List<Any>) {
        items.apply {
            clear()
            addAll(newList)
            // Inside apply the receiver is the ArrayList, which has no notifyDataSetChanged, so
            // this call resolves to the adapter's own method.
            notifyDataSetChanged()
        }
    }

    /** Redraws the cards after the login state changed (follow buttons depend on it). */
    fun updateSuccess() = notifyDataSetChanged()

    /**
     * The widget type chooses which model class to search; items of the other class are skipped by
     * filterIsInstance. Every item whose player id equals latestFollowRequestUserId gets the new
     * followedStatus and its row is notified. If no id matches, nothing changes or redraws.
     * Example: with three coupon items and a match on the second, only index 1 is updated and
     * rebound.
     */
    fun updateFollowState(followedStatus: Int, latestFollowRequestUserId: String) {
        when (userCardType) {
            BestsWidgetType.POPULAR_COUPONS_WIDGET_CARD_TYPE,
            BestsWidgetType.POPULAR_COUPONS_WIDGET_LIST_TYPE -> {
                // forEachIndexed counts positions within the filtered list, and that same index is
                // used on items and as the adapter position. The two line up when every element of
                // items is a PopularCouponWidgetResponse.
                items.filterIsInstance<PopularCouponWidgetResponse>().forEachIndexed { index, item ->
                    if (item.player.id == latestFollowRequestUserId) {
                        (items[index] as PopularCouponWidgetResponse).player.followedStatus =
                            followedStatus
                        // Rebinding this row makes onBindViewHolder read the new status and
                        // rebuild the follow icon and its click code.
                        notifyItemChanged(index)
                    }
                }
            }

            BestsWidgetType.WINNER_USERS_WIDGET_CARD_TYPE,
            BestsWidgetType.WINNER_USERS_WIDGET_LIST_TYPE -> {
                // Same filtered-index lookup for SocialBestsResult items; positions match when
                // items holds only that class.
                items.filterIsInstance<SocialBestsResult>().forEachIndexed { index, item ->
                    if (item.player.id == latestFollowRequestUserId) {
                        (items[index] as SocialBestsResult).player.followedStatus =
                            followedStatus
                        notifyItemChanged(index)
                    }
                }
            }
        }
    }

    override fun getItemCount() = items.size
    /**
     * Every position reports the same type, so only one holder kind is ever created per adapter
     * and any recycled holder fits any row.
     */
    override fun getItemViewType(position: Int): Int {
        return userCardType.ordinal
    }

    /**
     * Dispatches on the holder class that onCreateViewHolder built for userCardType. Each branch
     * casts items[position] to the model its layout expects, so an item of the other model class
     * would throw ClassCastException. Holders are recycled, so the branches with follow controls
     * clear them explicitly for the viewer's own row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SocialFooterHolder -> {
                // SocialFooterHolder is built only for POPULAR_COUPONS_WIDGET_CARD_TYPE, which
                // makes this cast match the item class updateFollowState searches for that type.
                val item = items[position] as PopularCouponWidgetResponse
                val binding = holder.binding

                // The indicator's look follows hasPlayableCoupon through the View selected state.
                binding.playableCouponIndicator.isSelected = item.player.hasPlayableCoupon
                (binding.c as CircularImageView).let { imageView ->
                    AppUtils.loadCenterCropImage(item.player.avatar, imageView)
                    // Taps on the image showing the avatar are debounced with a 500 argument and
                    // report code 3. Each tappable view gets its own code so the handler can tell
                    // them apart.
                    imageView.setOnDebouncedClickListener(
                        500L,
                        PopularCouponClickHandler(holder.owner, item, 3)
                    )
                }
                (binding.f as TextView).text = item.player.username
                val kuponPlayed = binding.g as TextView
                // The played count is passed as the format argument, and the bold span covers
                // characters 0 to it.length. The count is bold only when the formatted text starts
                // with it. Example: playedCount 25 gives it = "25", so characters 0 and 1 are
                // bold.
                kuponPlayed.text = item.coupon.playedCount.toString().let {
                    val stringResource =
                        kuponPlayed.context.getString(2131952470, it)
                    val spannable = SpannableString(stringResource)
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        it.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable
                }
                (binding.e as TextView).setOnDebouncedClickListener(
                    500L,
                    PopularCouponClickHandler(holder.owner, item, 4)
                )

                val followIc = binding.d as ImageView
                // userId comes from the owner the holder was built with. A null userId counts as
                // self only when the player id is null too, so otherwise follow controls are
                // shown.
                val isSelf = holder.owner.userId == item.player.id
                if (!isSelf) {
                    // followingIconForDiscover becomes an Int resource id with toInt. When it is
                    // null the whole expression is null and setImageDrawable(null) empties the
                    // icon instead of leaving a recycled row's image.
                    followIc.setImageDrawable(
                        item.player.followingIconForDiscover?.toInt()?.let {
                            ContextCompat.getDrawable((binding.rootView as ConstraintLayout).context, it)
                        }
                    )

                    // The follow icon's click code depends on the status shown at bind time: 5 for
                    // following, 6 for waiting, 7 for any other code. updateFollowState rebinds
                    // the row after a change, so the code stays in step with the displayed state.
                    when (item.player.followedStatus) {
                        FollowState.following.code -> {
                            followIc.setOnDebouncedClickListener(
                                500L,
                                PopularCouponClickHandler(holder.owner, item, 5)
                            )
                        }

                        FollowState.waiting.code -> {
                            followIc.setOnDebouncedClickListener(
                                500L,
                                PopularCouponClickHandler(holder.owner, item, 6)
                            )
                        }

                        else -> {
                            followIc.setOnDebouncedClickListener(
                                500L,
                                PopularCouponClickHandler(holder.owner, item, 7)
                            )
                        }
                    }
                } else {
                    // For the viewer's own card the icon is emptied and its listener removed. A
                    // holder reused from another player's row would otherwise keep that player's
                    // icon and handler.
                    followIc.setImageDrawable(null)
                    followIc.setOnClickListener(null)
                }
            }

            is SocialCommentHolder -> {
                // SocialCommentHolder serves POPULAR_COUPONS_WIDGET_LIST_TYPE. This layout has no
                // follow control, so there is no self check; avatar, username and whole-row taps
                // send codes 0, 1 and 2.
                val item = items[position] as PopularCouponWidgetResponse

                holder.binding.likesView.isSelected = item.player.hasPlayableCoupon
                holder.binding.userImage.let { imageView ->
                    AppUtils.loadCenterCropImage(item.player.avatar, imageView)
                    imageView.setOnDebouncedClickListener(
                        500L,
                        PopularCouponClickHandler(holder.owner, item, 0)
                    )
                }
                holder.binding.userName.apply {
                    setOnDebouncedClickListener(
                        500L,
                        PopularCouponClickHandler(holder.owner, item, 1)
                    )
                    text = item.player.username
                }

                // The row listener is given 1000 rather than the 500 used for avatar and name, so
                // repeated taps on the row itself are held apart longer.
                holder.binding.rootView.setOnDebouncedClickListener(
                    1000L,
                    PopularCouponClickHandler(holder.owner, item, 2)
                )

                holder.binding.dateText.text =
                    item.player.getFollowerText(holder.binding.dateText.context)

                // Same played-count string resource as the card layout, but set as plain text with
                // no bold span.
                holder.binding.sharedKuponText.text =
                    holder.binding.rootView.context.getString(
                        2131952470,
                        item.coupon.playedCount.toString()
                    )
            }

            is SocialBestsHolder -> {
                // SocialBestsHolder belongs to WINNER_USERS_WIDGET_CARD_TYPE. Its listeners are
                // set with setOnClickListener, without the debounced helper, and send codes 1 to
                // 6.
                val item = items[position] as SocialBestsResult

                holder.binding.likesView.isSelected = item.player.hasPlayableCoupon
                holder.binding.userImage.let { imageView ->
                    AppUtils.loadCenterCropImage(item.player.avatar, imageView)
                    // Avatar taps send code 1; code 0 belongs to the whole-row tap in the winner
                    // list layout.
                    imageView.setOnClickListener(
                        SocialBestClickListener(
                            holder.owner,
                            item,
                            1
                        )
                    )
                }
                holder.binding.dividerOne.text = item.player.username

                // Quantity
                holder.binding.dividerFive.text = null
                // The amount is the format argument, and the span runs from 0 to amount.length.
                // Only that many leading characters take the bold face, which covers the amount
                // when the formatted text starts with it. For amount "150" the first three
                // characters are styled.
                item.quantity?.let { amount ->
                    val cache = CacheRegistry.cache
                    // If quantity is null, dividerFive is left empty. If no bold typeface comes
                    // back from the cache, the text is shown without the span.
                    val typeface =
                        getTypeface(
                            holder.binding.dividerFive.context,
                            FontStyle.Bold
                        )
                    val fullText =
                        holder.binding.dividerFive.context.getString(
                            2131952467,
                            amount
                        )

                    if (typeface != null) {
                        val spannableString = SpannableString(fullText)
                        spannableString.setSpan(
                            CustomTypeFaceSpan(typeface, fullText),
                            0,
                            amount.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        holder.binding.dividerFive.text = spannableString
                    } else {
                        holder.binding.dividerFive.text = fullText
                    }
                }

                // Comparing with true makes false and null both hide this view. GONE also removes
                // its space from the layout.
                holder.binding.dividerTwo.visibility =
                    if (item.player.king.status == true) View.VISIBLE else View.GONE

                val isSelf = holder.owner.userId == item.player.id
                if (!isSelf) {
                    // Following and waiting share one label and click code 2. Any other status,
                    // including codes outside FollowState, shows the other label with code 3.
                    when (item.player.followedStatus) {
                        FollowState.following.code,
                        FollowState.waiting.code -> {
                            holder.binding.followText.text =
                                holder.binding.constraintLayout2.context.getString(2131952418)
                            holder.binding.followText.setOnClickListener(
                                SocialBestClickListener(
                                    holder.owner,
                                    item,
                                    2
                                )
                            )
                        }

                        else -> {
                            holder.binding.followText.text =
                                holder.binding.constraintLayout2.context.getString(2131953018)
                            holder.binding.followText.setOnClickListener(
                                SocialBestClickListener(
                                    holder.owner,
                                    item,
                                    3
                                )
                            )
                        }
                    }

                    // A null followingIconForDiscover clears the icon, as in the coupon card.
                    holder.binding.followIc.setImageDrawable(
                        item.player.followingIconForDiscover?.toInt()?.let {
                            ContextCompat.getDrawable(
                                holder.binding.constraintLayout2.context,
                                it
                            )
                        }
                    )

                    // Icon click codes mirror the coupon card but start at 4: 4 for following, 5
                    // for waiting, 6 otherwise.
                    when (item.player.followedStatus) {
                        FollowState.following.code -> {
                            holder.binding.followIc.setOnClickListener(
                                SocialBestClickListener(
                                    holder.owner,
                                    item,
                                    4
                                )
                            )
                        }

                        FollowState.waiting.code -> {
                            holder.binding.followIc.setOnClickListener(
                                SocialBestClickListener(
                                    holder.owner,
                                    item,
                                    5
                                )
                            )
                        }

                        else -> {
                            holder.binding.followIc.setOnClickListener(
                                SocialBestClickListener(
                                    holder.owner,
                                    item,
                                    6
                                )
                            )
                        }
                    }
                } else {
                    // Own row: the label is blanked, the icon is emptied and both listeners are
                    // dropped, so a reused holder shows no follow controls for the viewer.
                    holder.binding.followText.text = ""
                    holder.binding.followText.setOnClickListener(null)
                    holder.binding.followIc.setImageDrawable(null)
                    holder.binding.followIc.setOnClickListener(null)
                }
            }

            is SocialBestHolder -> {
                // SocialBestHolder serves WINNER_USERS_WIDGET_LIST_TYPE. The whole row is a single
                // click target with code 0, and there are no follow controls, so there is no self
                // check.
                val item = items[position] as SocialBestsResult
                val isKing = item.player.king.status == true

                // Selected state reflects hasPlayableCoupon, as in the other layouts.
                holder.binding.dividerThree.isSelected = item.player.hasPlayableCoupon

                holder.binding.titleView.let { imageView ->
                    AppUtils.loadCenterCropImage(item.player.avatar, imageView as ImageView)
                }
                holder.binding.rootView.setOnClickListener(
                    SocialBestClickListener(
                        holder.owner,
                        item,
                        0
                    )
                )
                (holder.binding.dividerOne as TextView).text = item.player.username
                holder.binding.labelSix.text =
                    item.player.getFollowerText(holder.itemView.context)
                // count and quantity are shown as-is, with no bold span unlike the winner card.
                // The captions beside them are fixed string resources.
                holder.binding.labelOne.text = item.count
                holder.binding.labelTwo.text =
                    holder.binding.labelOne.context.getString(2131952472)
                holder.binding.labelFour.text = item.quantity
                holder.binding.labelFive.text =
                    holder.binding.labelFive.context.getString(2131952468)
            }
        }
    }

    /**
     * Builds the holder for the one viewType this adapter reports. Each branch inflates its layout
     * and looks up its children by id in a fixed order. If all are found, they are wrapped in a
     * binding and holder; otherwise a NullPointerException names the first one missing. Some
     * children are only checked for presence and are not passed to the binding. Any viewType other
     * than the four handled ordinals throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            // Popular-coupon card layout: nine lookups, seven of which go into MergedRowBinding,
            // producing the holder used by the SocialFooterHolder bind branch.
            BestsWidgetType.POPULAR_COUPONS_WIDGET_CARD_TYPE.ordinal -> {
                val itemView: View = androidx.fragment.app.OutlinedHelpers.inflate(
                    parent,
                    2131558844,
                    parent,
                    false
                )
                // Each required child is looked up in turn; the first one missing is reported.
                var missingId = 2131362625
                val avatarImage =
                    ViewFinder.findChildViewById(2131362625, itemView) as CircularImageView?
                if (avatarImage != null) {
                    missingId = 2131363223
                    val followIcon = ViewFinder.findChildViewById(2131363223, itemView) as ImageView?
                    if (followIcon != null) {
                        missingId = 2131364183
                        // This child only has to exist; the found reference is not kept.
                        if ((ViewFinder.findChildViewById(2131364183, itemView) as LinearLayout?) != null) {
                            missingId = 2131364383
                            val moreDetailText =
                                ViewFinder.findChildViewById(2131364383, itemView) as TextView?
                            if (moreDetailText != null) {
                                missingId = 2131364436
                                val couponCountText =
                                    ViewFinder.findChildViewById(2131364436, itemView) as TextView?
                                if (couponCountText != null) {
                                    missingId = 2131364522
                                    val quantityText =
                                        ViewFinder.findChildViewById(2131364522, itemView) as TextView?
                                    if (quantityText != null) {
                                        missingId = 2131364546
                                        val subtitleText =
                                            ViewFinder.findChildViewById(2131364546, itemView) as TextView?
                                        if (subtitleText != null) {
                                            missingId = 2131364615
                                            if ((ViewFinder.findChildViewById(2131364615, itemView) as ConstraintLayout?) != null) {
                                                missingId = 2131364648
                                                val selectedIndicator =
                                                    ViewFinder.findChildViewById<View>(2131364648, itemView)
                                                if (selectedIndicator != null) {
                                                    // The root must be a ConstraintLayout, or this cast
                                                    // throws ClassCastException before any holder is
                                                    // made.
                                                    val binding = androidx.recyclerview.widget.MergedRowBinding(
                                                        itemView as ConstraintLayout,
                                                        avatarImage,
                                                        followIcon,
                                                        moreDetailText,
                                                        couponCountText,
                                                        quantityText,
                                                        subtitleText,
                                                        selectedIndicator,
                                                        7
                                                    )
                                                    // Only a full chain of successful lookups reaches
                                                    // this return; any failed check falls through to the
                                                    // throw below.
                                                    return SocialFooterHolder(this, binding)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the failing id into its package:type/entry name for the
                // message.
                throw NullPointerException(
                    "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
                )
            }

            // Popular-coupon list layout: seven lookups, six of which go into PlayerRowBinding;
            // the ImageView check just below only verifies presence.
            BestsWidgetType.POPULAR_COUPONS_WIDGET_LIST_TYPE.ordinal -> {
                val itemView: View = androidx.fragment.app.OutlinedHelpers.inflate(
                    parent,
                    2131558845,
                    parent,
                    false
                )
                var missingId = 2131362625
                val avatarImage =
                    ViewFinder.findChildViewById(2131362625, itemView) as CircularImageView?
                if (avatarImage != null) {
                    missingId = 2131363209
                    if ((ViewFinder.findChildViewById(2131363209, itemView) as ImageView?) != null) {
                        missingId = 2131364436
                        val couponCountText =
                            ViewFinder.findChildViewById(2131364436, itemView) as TextView?
                        if (couponCountText != null) {
                            missingId = 2131364522
                            val quantityText =
                                ViewFinder.findChildViewById(2131364522, itemView) as TextView?
                            if (quantityText != null) {
                                missingId = 2131364554
                                val followerText =
                                    ViewFinder.findChildViewById(2131364554, itemView) as TextView?
                                if (followerText != null) {
                                    missingId = 2131364557
                                    val usernameText =
                                        ViewFinder.findChildViewById(2131364557, itemView) as TextView?
                                    if (usernameText != null) {
                                        missingId = 2131364648
                                        val selectedIndicator =
                                            ViewFinder.findChildViewById<View>(2131364648, itemView)
                                        if (selectedIndicator != null) {
                                            val binding = PlayerRowBinding(
                                                itemView as ConstraintLayout,
                                                avatarImage,
                                                couponCountText,
                                                quantityText,
                                                followerText,
                                                usernameText,
                                                selectedIndicator,
                                                6
                                            )
                                            return SocialCommentHolder(this, binding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
                )
            }

            // Winner card layout: nine lookups, eight of which go into IbanLayoutBinding; the
            // ConstraintLayout child is only checked.
            BestsWidgetType.WINNER_USERS_WIDGET_CARD_TYPE.ordinal -> {
                val itemView: View = androidx.fragment.app.OutlinedHelpers.inflate(
                    parent,
                    2131558846,
                    parent,
                    false
                )
                var missingId = 2131362625
                val avatarImage =
                    ViewFinder.findChildViewById(2131362625, itemView) as CircularImageView?
                if (avatarImage != null) {
                    missingId = 2131363215
                    val kingIcon = ViewFinder.findChildViewById(2131363215, itemView) as ImageView?
                    if (kingIcon != null) {
                        missingId = 2131363223
                        val followIcon =
                            ViewFinder.findChildViewById(2131363223, itemView) as ImageView?
                        if (followIcon != null) {
                            missingId = 2131364438
                            val followText =
                                ViewFinder.findChildViewById(2131364438, itemView) as TextView?
                            if (followText != null) {
                                missingId = 2131364506
                                val quantityText =
                                    ViewFinder.findChildViewById(2131364506, itemView) as TextView?
                                if (quantityText != null) {
                                    missingId = 2131364546
                                    val subtitleText =
                                        ViewFinder.findChildViewById(2131364546, itemView) as TextView?
                                    if (subtitleText != null) {
                                        missingId = 2131364557
                                        val usernameText =
                                            ViewFinder.findChildViewById(2131364557, itemView) as TextView?
                                        if (usernameText != null) {
                                            missingId = 2131364615
                                            if ((ViewFinder.findChildViewById(2131364615, itemView) as ConstraintLayout?) != null) {
                                                missingId = 2131364648
                                                val selectedIndicator =
                                                    ViewFinder.findChildViewById<View>(2131364648, itemView)
                                                if (selectedIndicator != null) {
                                                    val binding = IbanLayoutBinding(
                                                        itemView as ConstraintLayout,
                                                        avatarImage,
                                                        kingIcon,
                                                        followIcon,
                                                        followText,
                                                        quantityText,
                                                        subtitleText,
                                                        usernameText,
                                                        selectedIndicator,
                                                        5
                                                    )
                                                    return SocialBestsHolder(this, binding)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
                )
            }

            // Winner list layout: twelve lookups, ten of which go into EventCardBinding; the two
            // ImageView children are checked but not kept.
            BestsWidgetType.WINNER_USERS_WIDGET_LIST_TYPE.ordinal -> {
                val itemView: View = androidx.fragment.app.OutlinedHelpers.inflate(
                    parent,
                    2131558847,
                    parent,
                    false
                )
                var missingId = 2131362625
                val avatarImage =
                    ViewFinder.findChildViewById(2131362625, itemView) as CircularImageView?
                if (avatarImage != null) {
                    missingId = 2131363209
                    if ((ViewFinder.findChildViewById(2131363209, itemView) as ImageView?) != null) {
                        missingId = 2131363235
                        if ((ViewFinder.findChildViewById(2131363235, itemView) as ImageView?) != null) {
                            missingId = 2131364436
                            val couponCountText =
                                ViewFinder.findChildViewById(2131364436, itemView) as TextView?
                            if (couponCountText != null) {
                                missingId = 2131364437
                                val couponCountLabel =
                                    ViewFinder.findChildViewById(2131364437, itemView) as TextView?
                                if (couponCountLabel != null) {
                                    missingId = 2131364453
                                    val infoText =
                                        ViewFinder.findChildViewById(2131364453, itemView) as TextView?
                                    if (infoText != null) {
                                        missingId = 2131364522
                                        val quantityText =
                                            ViewFinder.findChildViewById(2131364522, itemView) as TextView?
                                        if (quantityText != null) {
                                            missingId = 2131364523
                                            val quantityLabel =
                                                ViewFinder.findChildViewById(2131364523, itemView) as TextView?
                                            if (quantityLabel != null) {
                                                missingId = 2131364554
                                                val followerText =
                                                    ViewFinder.findChildViewById(2131364554, itemView) as TextView?
                                                if (followerText != null) {
                                                    missingId = 2131364557
                                                    val usernameText =
                                                        ViewFinder.findChildViewById(2131364557, itemView) as TextView?
                                                    if (usernameText != null) {
                                                        missingId = 2131364647
                                                        val dividerView =
                                                            ViewFinder.findChildViewById<View>(2131364647, itemView)
                                                        if (dividerView != null) {
                                                            missingId = 2131364648
                                                            val selectedIndicator =
                                                                ViewFinder.findChildViewById<View>(2131364648, itemView)
                                                            if (selectedIndicator != null) {
                                                                val binding = EventCardBinding(
                                                                    itemView as ConstraintLayout,
                                                                    avatarImage,
                                                                    couponCountText,
                                                                    couponCountLabel,
                                                                    infoText,
                                                                    quantityText,
                                                                    quantityLabel,
                                                                    followerText,
                                                                    usernameText,
                                                                    dividerView,
                                                                    selectedIndicator,
                                                                    2
                                                                )
                                                                return SocialBestHolder(this, binding)
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
                )
            }

            else -> {
                // Reached when userCardType is a BestsWidgetType with no branch here, since
                // getItemViewType always returns that type's ordinal.
                throw IllegalArgumentException()
            }
        }
    }
}
