package app.bulletin.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.BulletinHolderBinding
import app.league.LeagueItemBinding
import app.section.ExpandedSectionBinding

/** The section header of PreEventListAdapter's list (drawn by the sticky header decoration). */
class BulletinHeaderViewHolder(val adapter: PreEventListAdapter, val binding: ExpandedSectionBinding) :
    RecyclerView.ViewHolder(binding.root)

/** A country header row of PreEventListAdapter: flag, name, league count and the expand arrow. */
class BestsObserverLambda(val adapter: PreEventListAdapter, val binding: BulletinHolderBinding) :
    RecyclerView.ViewHolder(binding.root)

/** The header and league rows under the names ClickDispatcher's kinds 12 and 13 cast them to. */
typealias LeagueHeaderViewHolder = BestsObserverLambda
typealias BsFixtureListener = BestsScrollListener

/** A league row of PreEventListAdapter: title, event count and the favourite icon. */
class BestsScrollListener(val adapter: PreEventListAdapter, val binding: LeagueItemBinding) :
    RecyclerView.ViewHolder(binding.root)

/** The empty row of PreEventListAdapter; it binds nothing. */
class BannerRepository(view: ConstraintLayout) : RecyclerView.ViewHolder(view)
