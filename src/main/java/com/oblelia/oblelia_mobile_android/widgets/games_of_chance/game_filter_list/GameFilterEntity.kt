/*
 * Holds one filter chip's label and type, with selected as its only mutable flag.
 */
package com.oblelia.oblelia_mobile_android.widgets.games_of_chance.game_filter_list

data class GameFilterEntity(
	val filterName: String,
	val gameFilterType: GamesOfChancesGameFilterHorizontalList.GameFilterType,
	var selected: Boolean = false,
	val disabled: Boolean = false
)
