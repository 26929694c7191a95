package app.banner

import androidx.recyclerview.widget.RecyclerView
import app.binding.SwitchableLayoutBinding

/** A banner row; [owner] is the adapter, that the row's tap hands on with the banner. */
internal class BannerViewHolder(val owner: BannerAdapter, val binding: SwitchableLayoutBinding) : RecyclerView.ViewHolder(binding.root)
