/*
 * Binds GameFilterEntity items into chip views for a RecyclerView, drawing each chip from its
 * disabled, selected and type fields. The items list is owned by callers, who fill it and must
 * then call a notify method. Each bind attaches a click that passes the bound item to onItemClick,
 * which the horizontal list replaces with its selection logic.
 */
package com.oblelia.oblelia_mobile_android.widgets.games_of_chance.game_filter_list

import databinding.GameFilterChipBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setTextColorRes
import app.extensions.setVisibleOrHidden
import com.oblelia.oblelia_mobile_android.widgets.games_of_chance.game_filter_list.GamesOfChancesGameFilterHorizontalList.GameFilterType

class GameFilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	val items = ArrayList<GameFilterEntity>()
	
	/**
	 * Does nothing by default, so taps are ignored until a caller assigns a handler.
	 */
	var onItemClick: (GameFilterEntity) -> Unit = {
	
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): RecyclerView.ViewHolder {
		// The holder keeps this adapter, and onBindViewHolder reads items through it.
		val adapter = this@GameFilterAdapter
		val layoutInflater = LayoutInflater.from( parent.context )
		val binding = GameFilterChipBinding.inflate(
			layoutInflater,
			parent,
			false
		)
		
		// Custom Holder
		return GameFilterViewHolder(
			adapter,
			binding
		)
	}
	
	override fun onBindViewHolder(
		viewHolder: RecyclerView.ViewHolder, position: Int
	) {
		// The cast holds because onCreateViewHolder only ever returns GameFilterViewHolder.
		val vh = (viewHolder as GameFilterViewHolder)
		val adapter = vh.adapter
		
		val item = adapter.items[ position ]
		val binding = vh.binding
		
		// Setup onClickListener
		binding.rootView.setOnClickListener {
			// Captures the item of this bind; rebinding a recycled view replaces the listener, so
			// it reports the current item.
			adapter.onItemClick(item)
		}
		
		with(binding) {
			val rootView = this.rootView
			val disabled = item.disabled
			
			// A disabled view performs no click, so disabled chips never reach onItemClick.
			rootView.isEnabled = !disabled
			
			val iconView = this.icon
			val titleText = this.titleText
			
			if (disabled) {
				titleText.alpha = 0.5f
				iconView.alpha = 0.5f
			} else {
				titleText.alpha = 1.0f
				iconView.alpha = 1.0f
			}
			
			
			// Basic attributes
			titleText.text = item.filterName
			
			// Disabled is checked before selected, so a disabled chip gets the disabled look even
			// when selected is true.
			if (disabled) {
				rootView.setBackgroundResource(2131231797)
				titleText.setTextColorRes(vh.itemView.context, 2131099836)
			} else {
				if (item.selected) {
					rootView.setBackgroundResource(2131231799)
					titleText.setTextColorRes(vh.itemView.context, 2131100066)
				} else if (!item.selected) {
					rootView.setBackgroundResource(2131231800)
					titleText.setTextColorRes(vh.itemView.context, 2131099836)
				}
			}
			
			// Icon attributes
			val filterType = item.gameFilterType
			// FAVORITE_GAMES picks one of two icons by selected, POPULAR_GAMES gets a fixed one,
			// and NEW_GAMES or NONE get null.
			val iconRes: Int? = if ( filterType == GameFilterType.FAVORITE_GAMES ) {
				if ( item.selected ) {
					2131231488
				} else 2131231489
			} else if ( filterType == GameFilterType.POPULAR_GAMES ) {
				2131231410
			} else null
			
			val shown = iconRes != null
			iconView.setVisibleOrHidden( shown )
			if ( shown ) {
				// The non-null assertion holds because shown is true only when iconRes is not
				// null.
				iconView.setImageResource( iconRes!! )
			}
		}
	}

	override fun getItemCount(): Int = items.size
}
