/*
 * Shows BannerResponse items as RecyclerView rows, each showing the image of the banner's first
 * content entry. setItems passes new lists to ListAdapter.submitList, and the diff callback (by
 * default the shared DIFF_CALLBACK) decides which rows change. onCreateViewHolder inflates the row
 * and builds its binding. onBindViewHolder then fills the image and sets the tap handler from the
 * item at that position.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewpager2.widget.ViewPager2
import app.actions.ActionClickListener
import app.banner.ItemDiffCallback
import app.binding.SwitchableLayoutBinding
import app.image.loadCenterCropImage
import app.profile.payment.BannerObserver
import app.views.ViewLookup.findChildView
import com.bumptech.glide.Glide
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.vo.banner.BannerResponse

class BannerAdapter(diffCallback: DiffUtil.ItemCallback<BannerResponse> = DIFF_CALLBACK as DiffUtil.ItemCallback<BannerResponse>) :
    ListAdapter<BannerResponse, BaseOddViewHolder>(
        diffCallback
    ) {

    var listener: BannerObserver? = null

    /** A tap on a payment method (the payment page fills its field from it). */
    var clickListener: ((BannerResponse) -> Unit)? = null

    /** Shows these banners; the pager they sit in keeps its page. */
    @JvmOverloads fun setItems(items: List<*>?, pager: ViewPager2? = null) = submitList(items as List<BannerResponse>?)

    override fun onBindViewHolder(holder: BaseOddViewHolder, position: Int) {
        val bannerModel = getItem(position)
        // getOrNull keeps a banner with an empty contents list from throwing; that banner gets a
        // null content and so no image.
        val itemContent = bannerModel.contents.getOrNull(0)
        with(holder.binding) {

            // A null or empty image string skips loading and clears the image a recycled holder
            // showed before.
            val imageUrl = itemContent?.image
            if (!imageUrl.isNullOrEmpty()) {
                loadCenterCropImage(imageUrl, this.image)
            } else {
                Glide.with(this.image).clear(this.image)
            }
            // A new listener is set on each bind, so a recycled row reports the banner now at its
            // position, not the one it showed before.
            this.root.setOnClickListener(
                ActionClickListener(
                    11,
                    holder.listener,
                    bannerModel
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseOddViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_banner, parent, false)
        // Fails at once, naming the missing resource, if the item layout has no view with this id,
        // rather than building a binding around a null image.
        val image = findChildView(2131363130, view) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(2131363130))
            )
        val binding = SwitchableLayoutBinding(view as ConstraintLayout, image, 1)
        return BaseOddViewHolder(this, binding)
    }

    companion object {

        @JvmField
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Any> = ItemDiffCallback(1)
    }
}
