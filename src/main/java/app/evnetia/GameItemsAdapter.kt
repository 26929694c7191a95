package app.evnetia

import app.games.recent.GamesOfChanceRecentGameItemEntity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.actions.ActionClickListener
import app.binding.SwitchableLayoutBinding
import app.image.loadCenterCropImage
import com.oblelia.oblelia_mobile_android.R

/** The fast games' grid of the game container: each game's image; a tap opens that game (by slug). */
internal class GameItemsAdapter(private val variant: Int) : RecyclerView.Adapter<GameViewHolder>() {

    /** Fast games (variant 0) or recently played games (variant 1). */
    val items = ArrayList<Any>()

    /** A tapped game's slug goes here. */
    var onItemClick: (Any?) -> Unit = {}

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_banner, parent, false)
        return GameViewHolder(this, SwitchableLayoutBinding(view as ConstraintLayout, view.findViewById(R.id.num_id_053a) as AppCompatImageView, variant))
    }

    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        when (val item = items[position]) {
            is GamesOfChanceRecentGameItemEntity -> {
                loadCenterCropImage(item.gameImageUrl, holder.binding.image)
                holder.binding.rootView.setOnClickListener(ActionClickListener(24, item, this))
            }
            else -> {
                item as EvneTiaGameContainerFastGameItem
                loadCenterCropImage(item.image, holder.binding.image)
                holder.binding.rootView.setOnClickListener(ActionClickListener(6, item, this))
            }
        }
    }
}

/** A fast game under the name the click handlers use. */
internal typealias FastGameItem = EvneTiaGameContainerFastGameItem
