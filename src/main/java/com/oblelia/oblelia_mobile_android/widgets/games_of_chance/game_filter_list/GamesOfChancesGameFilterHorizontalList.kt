/*
 * Hosts a horizontal RecyclerView of filter chips, and tapping a chip makes it the selected one.
 * The constructor inflates the recycler layout, attaches a GameFilterAdapter with a horizontal
 * LinearLayoutManager and end spacing, and replaces the adapter's click with selection logic that
 * then forwards to onGameFilterClick. setup, or its alias submitList, replaces the adapter's whole
 * list and redraws.
 */
package com.oblelia.oblelia_mobile_android.widgets.games_of_chance.game_filter_list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerLayoutBinding
import com.oblelia.oblelia_mobile_android.util.BottomMargin
import com.oblelia.oblelia_mobile_android.util.EndMargin
import com.oblelia.oblelia_mobile_android.util.StartMargin
import com.oblelia.oblelia_mobile_android.util.SwitchableSpacingDecoration
import com.oblelia.oblelia_mobile_android.util.TopMargin

class GamesOfChancesGameFilterHorizontalList: FrameLayout {
	val binding: RecyclerLayoutBinding
	private val adapter: GameFilterAdapter
	
	var onGameFilterClick: (GameFilterEntity) -> Unit

	/**
	 * Renamed for the JVM because the property already generates setOnGameFilterClick.
	 */
	@JvmName("setOnGameFilterClickAlias")
	fun setOnGameFilterClick(listener: (GameFilterEntity) -> Unit) {
		onGameFilterClick = listener
	}

	fun submitList(items: List<GameFilterEntity>) = setup(items)
	
	/**
	 * Passes the companion's NONE, 0, as the default style attribute.
	 */
	constructor(
		context: Context,
		attributes: AttributeSet?,
	) : super(
		context,
		attributes,
		NONE
	) {
		val layoutInflater = LayoutInflater.from( context )
		// Inflated with attachToRoot false and added next, so the layout params come from this
		// parent.
		val view = layoutInflater.inflate(
			2131558756,
			this,
			false
		)
		addView( view )
		
		// Parent
		binding = RecyclerLayoutBinding.bind( view )
		
		val recycler = binding.recycler
		
		// Adapter
		adapter = GameFilterAdapter()
		onGameFilterClick = { entity: GameFilterEntity ->
		}
		
		// Layout
		recycler.layoutManager = LinearLayoutManager(
			context,
			LinearLayoutManager.HORIZONTAL,
			false
		)
		recycler.addItemDecoration( SwitchableSpacingDecoration(
			StartMargin( 0 ),
			TopMargin( 0, false ),
			EndMargin( recycler.resources.getDimension( 2131165398 ).toInt() ),
			BottomMargin( 0 ),
			1
		) )
		recycler.adapter = adapter
		
		// Example: tapping B in A selected, B, C leaves only B selected. Entities are compared
		// with data-class equality, so another entity with equal fields also stays selected.
		adapter.onItemClick = {
			it.selected = true
			
			// Deselect other
			adapter.items.forEach { inList ->
				if ( inList != it ) {
					inList.selected = false
				}
			}
			
			adapter.notifyDataSetChanged()
			
			onGameFilterClick( it )
		}
	}
	
	fun setup( items: List<GameFilterEntity>) {
		with( adapter.items ) {
			// The same entity objects are kept, so a tap's selected changes also appear in the
			// caller's list entries.
			clear()
			addAll( items )
		}
		
		adapter.notifyDataSetChanged()
	}
	
	/**
	 * Only FAVORITE_GAMES and POPULAR_GAMES get an icon in the adapter.
	 */
	enum class GameFilterType {
		FAVORITE_GAMES,
		POPULAR_GAMES,
		NEW_GAMES,
		NONE
	}
	
	companion object {
		const val NONE = 0
	}
}
