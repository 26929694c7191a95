/*
 * Drives a RecyclerView over a shared list of BulletinLeague rows and also supplies its sticky
 * section headers. getItemViewType picks each row's kind from its name, and onCreateViewHolder and
 * onBindViewHolder both switch on that kind's ordinal. Header, favourite and league taps are
 * handed to ClickDispatcher or ActionClickListener with this adapter as host. Section headers read
 * each item's headerType to choose their title and buttons.
 */
package app.bulletin.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.actions.ActionClickListener
import app.bulletin.ClickDispatcher
import app.common.BulletinHolderBinding
import app.header.StickyHeaderAdapter
import app.image.ImageUtils
import app.league.LeagueItemBinding
import app.listeners.SectionHeaderClickListener
import app.section.ExpandedSectionBinding
import com.bumptech.glide.Glide
import com.oblelia.data.model.bulletin.BulletinLeague
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragmentLambda
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.FavouriteToggleAction
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.AppUtils

class PreEventListAdapter(
    val items: ArrayList<BulletinLeague>,
    val favouriteAction: FavouriteToggleAction,
    val leagueAction: FavouriteToggleAction,
    val fragmentAction: BulletinFragmentLambda,
    var selectedEventType: AnalyticsLabel,
) : MarketOddsBase(), StickyHeaderAdapter {

    companion object {
        /** [createRotationAnimation] under the name the header tap uses. */
        fun expandAnimation(isExpanded: Boolean): RotateAnimation = createRotationAnimation(isExpanded)

        /**
         * An expanded row's arrow turns from 180 back to 0 degrees, while a collapsed row's goes
         * from 0 to 0 and so stays put. The arrow pivots on its own centre, the turn lasts the
         * system short animation time, and fillAfter keeps the end pose.
         */
        fun createRotationAnimation(isExpanded: Boolean): RotateAnimation {
            val fromDegrees = if (isExpanded) 180f else 0f
            val toDegrees = 0f
            return RotateAnimation(
                fromDegrees,
                toDegrees,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            ).apply {
                interpolator = DecelerateInterpolator()
                repeatCount = 0
                duration = Resources.getSystem().getInteger(android.R.integer.config_shortAnimTime).toLong()
                fillAfter = true
            }
        }
    }

    /** The favourite toggle of a league row: (league id, now favourite, its section). */
    val favouriteToggle: FavouriteToggleAction? get() = favouriteAction

    /** Told when a country header opens or closes: (group id, row position, now expanded). */
    var onLeagueExpandClick: ((Int, Int, Boolean) -> Unit)? = null

    /** Told when a league row is tapped: the fragment's action opens the league's events. */
    val onLeagueClick: ((BulletinLeague) -> Unit)? get() = fragmentAction

    /**
     * Item names that mark a row as a country header or an empty row in getItemViewType; any other
     * name makes a league row.
     */
    val headerTag = "HEADER"
    val emptyTag = "EMPTY_ITEM"
    /**
     * Compared with each item's headerType in bindSectionsHeader, where 1 gives the favourites
     * title, 2 the football title and 0 the top title. That method reads these as
     * adapter.headerType because its own local headerType hides this field.
     */
    val headerType = 1
    val leagueType = 2

    /**
     * Overwritten by every getItemViewType call, including the one onBindViewHolder makes, so it
     * holds only the kind of the position asked about last. Reading it before any call throws.
     */
    lateinit var rowType: RowType

    override fun getItemId(position: Int): Long = items[position].headerType.toLong()
    override fun getItemCount() = items.size
    override fun getItemViewType(position: Int): Int {
        rowType = when (items[position].name) {
            headerTag -> RowType.LeagueHeader
            emptyTag -> RowType.EmptyItem
            else -> RowType.LeagueItem
        }
        return rowType.ordinal
    }

    /**
     * Sticky headers use BulletinHeaderViewHolder over the expanded-section layout, with this
     * adapter passed so binding can reach items and the type constants.
     */
    override fun createSectionsHeaderViewHolder(parent: RecyclerView): RecyclerView.ViewHolder =
        BulletinHeaderViewHolder(
            this,
            ExpandedSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun bindSectionsHeader(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as BulletinHeaderViewHolder)) {
            val headerType = items[position].headerType
            // Any headerType other than 0, 1 or 2 leaves the title text as the reused view last
            // had it.
            when {
                headerType == adapter.headerType -> binding.expandedSectionTv.text =
                    itemView.context.getString(R.string.bulletin_filter_favourites)
                headerType == 0 -> binding.expandedSectionTv.text =
                    itemView.context.getString(R.string.top_bests)
                headerType == adapter.leagueType -> binding.expandedSectionTv.text =
                    itemView.context.getString(R.string.bulletin_title_football)
            }

            with(binding) {
                sectionCloseIv.isVisible = headerType == 0
                favoriteToggleTv.apply {
                    // The toggle shows on the favourites header, and on the top header only while favourites exist
                    isVisible = when {
                        headerType == 0 && adapter.items.any { it.isFavourite } -> true
                        headerType != adapter.headerType -> false
                        else -> true
                    }
                    setOnClickListener(SectionHeaderClickListener(headerType, adapter, holder))
                }
            }
        }
    }

    /**
     * Any view type outside the three row kinds falls back to a league row holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            RowType.LeagueHeader.ordinal -> BestsObserverLambda(
                this,
                BulletinHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            RowType.LeagueItem.ordinal -> BestsScrollListener(
                this,
                LeagueItemBinding.inflate(LayoutInflater.from(parent.context), parent)
            )
            RowType.EmptyItem.ordinal -> {
                // The empty row inflates its layout straight from a resource id, and that layout's
                // root must be a ConstraintLayout or the cast below throws ClassCastException.
                val view = LayoutInflater.from(parent.context).inflate(2131558858, parent, false)
                BannerRepository(view as ConstraintLayout)
            }
            else -> BestsScrollListener(
                this,
                LeagueItemBinding.inflate(LayoutInflater.from(parent.context), parent)
            )
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (RowType.values()[getItemViewType(position)]) {
            RowType.LeagueHeader -> {
                with((holder as BestsObserverLambda)) {
                    val leagueObj = items[position]
                    // Clearing Glide's pending load on the flag view first keeps a recycled holder
                    // from showing the previous country's flag while the new one loads.
                    Glide.with(itemView.context).clear(binding.topBestObserver)
                    ImageUtils.loadImage(
                        AppUtils.getCountryFlagUrl(leagueObj),
                        binding.topBestObserver
                    )
                    binding.topBestCountryTv.text =
                        leagueObj.countryName.uppercase(AppUtils.locale)
                    binding.topBestCountSize.text = leagueObj.count.toString()
                    val bannerIcon = binding.topBestsArrowCountry
                    // Restarted on every bind, so a header scrolled back into view replays its
                    // arrow turn when expanded.
                    val animation = createRotationAnimation(leagueObj.isExpanded)
                    bannerIcon.startAnimation(animation)
                    // The whole header row routes taps through ClickDispatcher with code 12, the
                    // same dispatcher the favourite icon uses with 13.
                    itemView.setOnClickListener(
                        ClickDispatcher(
                            leagueObj,
                            this,
                            adapter,
                            12
                        )
                    )

                }
            }
            RowType.LeagueItem -> {
                with((holder as BestsScrollListener)) {
                    val leagueObj = items[position]
                    binding.topBestsTitle.text =
                        AppUtils.formatLeagueTitleUpper(leagueObj.countryName, leagueObj.name)
                    binding.topBestsFilterSize.text = leagueObj.count.toString()
                    binding.topBestsFilterIcon.run {
                        setOnClickListener(
                            ClickDispatcher(
                                leagueObj,
                                this@with,
                                adapter,
                                13
                            )
                        )
                        // The red drawable marks leagues already in favourites. Both branches set
                        // an image, so a recycled view never keeps the other state.
                        if (leagueObj.isFavourite)
                            setImageResource(R.drawable.ic_favourite_red)
                        else
                            setImageResource(R.drawable.ic_favourite)
                    }
                    itemView.setOnClickListener(
                        ActionClickListener(
                            26,
                            adapter,
                            leagueObj
                        )
                    )
                }
            }
            // Empty rows bind nothing; their holder keeps the inflated layout as is.
            RowType.EmptyItem -> {
                holder as BannerRepository
                items[position]
            }
        }
    }
}
