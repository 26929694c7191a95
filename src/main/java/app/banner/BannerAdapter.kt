/*
 * Shows banner rows in a RecyclerView. The ListAdapter diffs submitted lists with ItemDiffCallback
 * kind 0, onCreateViewHolder inflates banner_item into a BannerViewHolder, and onBindViewHolder
 * loads the banner's first image and sets its click action. Every item must be a BannerResponse,
 * or the casts throw.
 */
package app.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.actions.ActionClickListener
import app.binding.SwitchableLayoutBinding
import app.collections.CollectionUtils
import app.games.GamesOfChanceClickHandler
import app.image.ImageLoader
import com.bumptech.glide.Glide
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.vo.banner.BannerResponse

internal class BannerAdapter(
    diffUtil: DiffUtil.ItemCallback<Any> = DIFF_CALLBACK,
) : ListAdapter<Any, RecyclerView.ViewHolder>(diffUtil) {

  /**
   * This is lateinit, so reading it before it has been assigned throws
   * UninitializedPropertyAccessException.
   */
  lateinit var listener: GamesOfChanceClickHandler

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    holder as BannerViewHolder

    // The list is typed Any so that the shared ItemDiffCallback fits, which means an item of
    // another type throws ClassCastException here.
    val banner = getItem(position) as BannerResponse
    // Only the first entry of contents is used. With no entries, or a null or empty image, no
    // image is loaded and the image a recycled row showed before is cleared.
    val content = CollectionUtils.getItemOrNull(0, banner.contents)
    with(holder.binding) {
      if (content != null && !content.image.isNullOrEmpty()) {
        ImageLoader.loadCenterCropImage(content.image, image)
      } else {
        Glide.with(image).clear(image)
      }
      // The listener is set on every bind, so a recycled row's click goes to the banner it shows
      // now, not the one it held before.
      root.setOnClickListener(ActionClickListener(3, holder.owner, banner))
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // attachToRoot is false because RecyclerView adds the row view itself. The parent is still
    // passed so the root's layout params apply.
    val view = LayoutInflater.from(parent.context)
        .inflate(R.layout.banner_item, parent, false)
    return BannerViewHolder(
        this,
        SwitchableLayoutBinding.bind(view)
    )
  }

  companion object {
    /**
     * Kind 0 matches banners by id and treats them as unchanged when equals holds, so an equal
     * banner keeps its row without a rebind.
     */
    private val DIFF_CALLBACK = ItemDiffCallback(0)
  }
}
