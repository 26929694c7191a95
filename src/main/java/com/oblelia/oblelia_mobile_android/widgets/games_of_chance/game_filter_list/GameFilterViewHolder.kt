package com.oblelia.oblelia_mobile_android.widgets.games_of_chance.game_filter_list

import androidx.recyclerview.widget.RecyclerView
import databinding.GameFilterChipBinding

/** A filter chip of [adapter]. */
class GameFilterViewHolder(val adapter: GameFilterAdapter, val binding: GameFilterChipBinding) :
    RecyclerView.ViewHolder(binding.root)
