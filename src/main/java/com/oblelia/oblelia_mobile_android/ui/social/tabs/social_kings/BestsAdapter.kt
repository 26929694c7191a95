/*
 * Fills a RecyclerView from a mixed list of rows: a FirstThree podium block, a FilterData tab bar,
 * and ResultData ranking rows. Any other object is drawn with the ranking-row layout.
 * getItemViewType maps each row's class to a KingsSection ordinal, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder fills the views for that holder type. Taps
 * leave the adapter through profileListener, followClickHandler and a KingsTabSelectedListener
 * built on this adapter, so callers set those before rows are bound. The follow icon and coupon
 * background helpers are shared by the podium and the ranking rows.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings

import androidx.core.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.oblelia.data.model.socialFeed.SocialFeedPlayer
import com.oblelia.data.model.socialnew.kings.SocialBestsResult
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.AppUtils

import app.binding.CardListBinding
import app.binding.ConstraintCardBinding
import app.binding.TabBarBinding
import app.extensions.setOnDebouncedClickListener
import app.extensions.setOnSafeClickListener

class BestsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called with the tapped row's result and the adapter's position field when a visible follow
     * icon is tapped; while null, follow taps have no effect.
     */
    var followClickHandler: Function2<SocialBestsResult?, Int, Unit>? = null
    var tabClickHandler: Function1<String?, Unit>? = null
    /**
     * Receives every podium, avatar, name and card tap; while it is null these taps do nothing.
     */
    var profileListener: KingsEventHandler? = null
    /**
     * Passed to the podium's follower count and follower text helpers, and may be null.
     */
    var followerText: Int? = null

    /**
     * Rows in display order; assigning it does not notify the adapter, so the caller must trigger
     * a refresh afterwards.
     */
    var items: List<Any> = emptyList()
    var showHeader: Boolean = false
    /**
     * Sent as the second argument of followClickHandler on follow taps.
     */
    var position: Int = 0

    /** Called when the list title is tapped. */
    var onTitleClickListener: (() -> Unit)? = null

    /** The player's team: its ranking rows are marked. */
    private var selectedTeamId: String? = null

    /**
     * Stores the team id, then rebinds every row.
     */
    fun setTeamId(teamId: String?) {
        selectedTeamId = teamId
        notifyDataSetChanged()
    }

    /** The rows as a list that can be added to. */
    val itemList: MutableList<Any>
        get() = items as? MutableList<Any> ?: items.toMutableList().also { items = it }
    /**
     * Picks the layout from the KingsSection ordinal returned by getItemViewType; the else branch
     * covers SOCIAL_BESTS_USER and any unmatched type, so every type gets a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            KingsSection.FIRST_THREE.ordinal -> {
                val binding: ConstraintCardBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_social_bests_first_three,
                    parent,
                    false
                )
                KingsHeaderViewHolder(binding)
            }
            KingsSection.SOCIAL_BESTS_FILTER.ordinal -> {
                val binding: TabBarBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_social_bests_filter,
                    parent,
                    false
                )
                KingsItemViewHolder(binding)
            }
            else -> {
                val binding: CardListBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_social_bests_user,
                    parent,
                    false
                )
                KingsFooterViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
    /**
     * Checks the row's class in order; a row that is none of FirstThree, FilterData or ResultData
     * still gets the user-row type and is then bound with a null result.
     */
    override fun getItemViewType(position: Int): Int {
        if (items[position] is FirstThree){
            return KingsSection.FIRST_THREE.ordinal
        } else if (items[position] is FilterData){
            return KingsSection.SOCIAL_BESTS_FILTER.ordinal
        } else  if (items[position] is ResultData){
            return KingsSection.SOCIAL_BESTS_USER.ordinal
        }
        return KingsSection.SOCIAL_BESTS_USER.ordinal
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the ranking-row branch assigns this; the other branches use their own locals.
        var item: SocialBestsResult?
        when (holder) {
            is KingsHeaderViewHolder -> {
                // Skips binding when a podium holder meets a different row type, which keeps the
                // cast below from failing.
                if (items[position] !is FirstThree) return
                val firstThree = items[position] as FirstThree

                val binding = holder.binding
                val firstName = firstThree.first
                val secondName = firstThree.second
                val thirdName = firstThree.third

                // iconTwo, iconFour and iconSix hold first, second and third place in that order;
                // a null avatar is loaded as an empty string.
                Glide.with(binding.iconTwo)
                    .load(firstName?.player?.avatar ?: "")
                    .transform(com.bumptech.glide.load.resource.bitmap.CircleCrop())
                    .into(binding.iconTwo)

                Glide.with(binding.iconFour)
                    .load(secondName?.player?.avatar ?: "")
                    .transform(com.bumptech.glide.load.resource.bitmap.CircleCrop())
                    .into(binding.iconFour)

                Glide.with(binding.iconSix)
                    .load(thirdName?.player?.avatar ?: "")
                    .transform(com.bumptech.glide.load.resource.bitmap.CircleCrop())
                    .into(binding.iconSix)

                // Each label and text trio follows the same first, second, third order, and a
                // missing entry sets null text.
                binding.labelOne.text = firstName?.place?.toString()
                binding.labelTwo.text = secondName?.place?.toString()
                binding.labelThree.text = thirdName?.place?.toString()
                binding.textTwo.text = firstName?.player?.displayed?.ellipsizedName
                binding.textSix.text = secondName?.player?.displayed?.ellipsizedName
                binding.textTen.text = thirdName?.player?.displayed?.ellipsizedName
                binding.textFour.text = firstName?.convertedCount
                binding.textEight.text = secondName?.convertedCount
                binding.textTwelve.text = thirdName?.convertedCount
                binding.textThree.text = firstName?.titleDescription
                binding.textSeven.text = secondName?.titleDescription
                binding.textEleven.text = thirdName?.titleDescription

                // The three point areas send the whole FirstThree with index 0, 1 or 2 for first,
                // second and third place.
                binding.firstPointParent.setOnDebouncedClickListener(1000) {
                    if (profileListener != null) {
                        profileListener?.onEvent(firstThree, 0)
                    }
                }

                binding.secondPointParent.setOnDebouncedClickListener(1000) {
                    if (profileListener != null) {
                        profileListener?.onEvent(firstThree, 1)
                    }
                }

                binding.thirdPointParent.setOnDebouncedClickListener(1000) {
                    if (profileListener != null) {
                        profileListener?.onEvent(firstThree, 2)
                    }
                }
                // Counts are computed with followerText; the text is written only when a count is
                // present and non-zero, so a null or zero count leaves the view's current text.
                val f1 = firstName?.getFollowerCount(followerText)
                val f2 = secondName?.getFollowerCount(followerText)
                val f3 = thirdName?.getFollowerCount(followerText)
                if (f1 != null && f1 != 0) binding.textOne.text = firstName?.getFollowerTextKingsClub(binding.textOne.context, followerText)
                if (f2 != null && f2 != 0) binding.textFive.text = secondName?.getFollowerTextKingsClub(binding.textFive.context, followerText)
                if (f3 != null && f3 != 0) binding.textNine.text = thirdName?.getFollowerTextKingsClub(binding.textNine.context, followerText)

                // Each podium icon follows the same visibility and click rules as a ranking row's
                // follow icon.
                bindFollowIcon(binding.firstFollowIv,firstName)
                bindFollowIcon(binding.secondFollowIv,secondName)
                bindFollowIcon(binding.thirdFollowIv,thirdName)

                // The background is set only when the player and its coupon flag exist; otherwise
                // the frame keeps its current background.
                firstName?.player?.hasPlayableCoupon?.let {
                    applyCouponBackground(binding.firstFrameLayout, it)
                }
                secondName?.player?.hasPlayableCoupon?.let {
                    applyCouponBackground(binding.secondFrameLayout, it)
                }
                thirdName?.player?.hasPlayableCoupon?.let {
                    applyCouponBackground(binding.thirdFrameLayout, it)
                }

                // Avatar and name taps use index 3, 4 or 5 for first, second and third, apart from
                // the 0 to 2 used by the point areas.
                listOf<View>(binding.iconTwo, binding.textTwo).forEach {
                    it.setOnSafeClickListener {
                        profileListener?.onEvent(firstThree, 3)
                    }
                }

                listOf<View>(binding.iconFour, binding.textSix).forEach {
                    it.setOnSafeClickListener {
                        profileListener?.onEvent(firstThree, 4)
                    }
                }

                listOf<View>(binding.iconSix, binding.textTen).forEach{
                    it.setOnSafeClickListener {
                        profileListener?.onEvent(firstThree, 5)
                    }
                }
            }
            is KingsItemViewHolder -> {
                // A filter holder bound to another row type gets null here and ends up with an
                // empty tab bar.
                val filterData = (items[position] as? FilterData)
                val binding = holder.binding
                binding.tabLayout.apply {
                    // Listeners are cleared first so that rebuilding the tabs and selecting the
                    // saved one do not report a selection back; the adapter's listener is added
                    // only after all tabs exist.
                    clearOnTabSelectedListeners()
                    removeAllTabs()

                    if (filterData != null) {
                        filterData.let {
                            for (i in it.data) {
                                val tab = newTab()
                                tab.setText(i.title)
                                // The tag carries the menu item's id beside its visible title.
                                tab.tag = i.id
                                addTab(tab)
                                // Only an isSelected of true selects the tab; null or false leave
                                // TabLayout's default, which selects the first tab added.
                                if (i.isSelected == true) {
                                    selectTab(tab, true)
                                }
                            }
                        }
                    }
                    addOnTabSelectedListener(KingsTabSelectedListener(this@BestsAdapter))
                }
            }
            is KingsFooterViewHolder -> {
                // Null when the row is not ResultData; every field below then receives null text.
                item = (items[position] as? ResultData)?.data
                val binding: CardListBinding = holder.binding
                binding.textOne.text = item?.place?.toString()
                binding.subtitleText.text = item?.player?.displayed?.ellipsizedName
                Glide.with(binding.iconOne)
                    .load(item?.player?.avatar)
                    .transform(com.bumptech.glide.load.resource.bitmap.CircleCrop())
                    .into(binding.iconOne)
                bindFollowIcon(binding.followIv,item)


                val countValue: String? = item?.count

                val safeCount = countValue?:"0"
                // Only plain numbers are formatted; counts that already carry separators are shown as they are
                val formattedCount = if (
                    !safeCount.contains(".") && !safeCount.contains(",")
                ) {
                    val cleanNumber = if(safeCount.contains(".")) safeCount.replace(".","")
                    else if(safeCount.contains(",")) safeCount.replace(",","")
                    else safeCount

                    // Text that does not parse, such as "abc", becomes 0f before formatting, while
                    // "1234" parses to 1234f.
                    val number = cleanNumber.toFloatOrNull()?: 0f
                    AppUtils.formatWholeNumber(number)
                } else {
                    safeCount
                }

                binding.textThree.text=formattedCount
                binding.textTwo.text = item?.titleDescription
                // Here the follower text uses the player's own followerCount, unlike the podium,
                // which passes followerText.
                item?.player?.let { player ->
                    binding.titleText.text = item?.getFollowerTextKingsClub(binding.titleText.context, player.followerCount)
                }
                // Both coupon states set a background on the avatar, so a recycled row never keeps
                // the other state's drawable.
                item?.player?.let { player ->
                    if(player.hasPlayableCoupon){
                        binding.iconOne.background = ContextCompat.getDrawable(binding.iconOne.context,R.drawable.social_kings_avatar_coupon_background)
                    }else{ binding.iconOne.background = ContextCompat.getDrawable(binding.iconOne.context, R.drawable.social_kings_avatar_background) }
                }

                // Avatar and name taps send the row's result with index 1; the card tap below uses
                // the other onEvent form, with the adapter and the result.
                listOf<View>(binding.iconOne, binding.subtitleText).forEach {
                    it.setOnSafeClickListener {
                        if (profileListener != null) {
                            profileListener?.onEvent(item, 1)
                        }
                    }
                }

                binding.cardViewContainer.setOnDebouncedClickListener(1000) {
                    if (profileListener != null) {
                        profileListener?.onEvent(this, item)
                    }
                }
                // A null change, or one outside the range from DOWN's type to UP's type, hides the
                // arrow; a value inside that range that matches none of the three types shows the
                // view with no drawable.
                if (item?.change?.toInt() in RankMovement.DOWN.type..RankMovement.UP.type) {
                    binding.orderIv.apply {
                        visibility = View.VISIBLE
                        setImageDrawable(when (item?.change?.toInt()) {
                            RankMovement.SAME.type -> ContextCompat.getDrawable(context, R.drawable.same)
                            RankMovement.DOWN.type -> ContextCompat.getDrawable(context, R.drawable.down)
                            RankMovement.UP.type -> ContextCompat.getDrawable(context, R.drawable.up)
                            else -> null
                        })
                    }
                } else {
                    binding.orderIv.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Uses the player's icon value as a drawable resource id, or hides the icon when that value is
     * null; for the self user with an icon, a listener is attached and then the icon is hidden.
     */
    fun bindFollowIcon(iconView: ImageView, bestsResult: SocialBestsResult?) {
        val playerId = bestsResult?.player?.id
        val iconRes = bestsResult?.player?.followingIconForSocialBests

        if (iconRes != null) {
            iconView.visibility = View.VISIBLE
            iconView.setImageDrawable(
                ContextCompat.getDrawable(iconView.context, iconRes.toInt())
            )
        } else {
            iconView.visibility = View.GONE
            iconView.setImageDrawable(null)
        }

        // The click action is chosen from the visibility set above, before the self-user check
        // below overrides it. A hidden icon stays hidden with a no-op listener, and the self
        // user's icon is hidden even with a listener.
        if (iconView.visibility == View.VISIBLE) {
            iconView.setOnDebouncedClickListener(500L) {
                followClickHandler?.invoke(bestsResult, position)
            }
        } else {
            iconView.setOnClickListener { }
        }

        // The own profile never shows the follow icon
        iconView.visibility =
            if (iconRes != null && playerId != SocialFeedPlayer.SELF_USER_ID)
                View.VISIBLE
            else
                View.GONE
    }

    /**
     * Players with a coupon get the community play background and others the coupon background; it
     * is called only when the flag is known.
     */
    fun applyCouponBackground(frame: FrameLayout, hasCoupon: Boolean) {
        val background = if (hasCoupon)
            R.drawable.community_play_background
        else
            R.drawable.social_coupon_bk

        frame.background =
            ContextCompat.getDrawable(frame.context, background)
    }
}
