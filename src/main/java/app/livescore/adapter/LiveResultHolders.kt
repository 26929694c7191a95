package app.livescore.adapter

import android.view.View
import app.binding.LinearTextBinding
import app.tasks.AddAccountBinding
import databinding.OtherSportItemBinding
import layouts.DividerRowBinding
import scoreboard.BasketballScoreBinding
import scoreboard.FootballScoreBinding
import sectioned.SectionedViewHolder

/** The sport a live-result row is drawn for (the upper byte of its view type). */
enum class EventType { Football, Basketball, Snooker, Others }

class HeaderHolder(val binding: LinearTextBinding) : SectionedViewHolder(binding.root)

/** A result row; [adapter] is the list it belongs to. */
open class ItemHolder(val adapter: LiveResultAdapter, itemView: View) : SectionedViewHolder(itemView)

class FootballViewHolder(adapter: LiveResultAdapter, val binding: FootballScoreBinding) : ItemHolder(adapter, binding.root)

class BasketballViewHolder(adapter: LiveResultAdapter, val binding: BasketballScoreBinding) : ItemHolder(adapter, binding.root)

class SnookerViewHolder(adapter: LiveResultAdapter, val binding: DividerRowBinding) : ItemHolder(adapter, binding.root)

class OtherSportViewHolder(adapter: LiveResultAdapter, val binding: OtherSportItemBinding) : ItemHolder(adapter, binding.root)

class FooterHolder(val adapter: LiveResultAdapter, val binding: AddAccountBinding) : SectionedViewHolder(binding.root)

/** The live results list under the name the live results screen gives it. */
typealias LiveResultsAdapter = LiveResultAdapter
