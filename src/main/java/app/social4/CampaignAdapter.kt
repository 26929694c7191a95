/*
 * Shows each campaign as a centre-cropped image in a RecyclerView row and passes taps to a
 * ClickHandler built with the holder's owner and that campaign. onCreateViewHolder inflates the
 * row, checks that the image view exists and wraps it in a MultiRoleHolder. onBindViewHolder loads
 * the campaign's image URL into that view. The campaign list is the caller's own ArrayList, and
 * setList replaces its contents in place.
 */
package app.social4

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.discover.fragments.BannerResultHandler
import app.filterlist2.ClickHandler
import app.holder2.MultiRoleHolder
import app.holder2.ViewFinder
import app.image.loadCenterCropImage
import com.oblelia.oblelia_mobile_android.vo.campaign.Campaign
import java.util.ArrayList

class CampaignAdapter(
    val campaigns: ArrayList<Campaign>,
    @JvmField val listener: BannerResultHandler
) : RecyclerView.Adapter<SocialHeaderHolder>() {

    /** Shows [list] in place of the current campaigns. */
    fun setList(list: List<Campaign>) {
        // The list is changed in place rather than swapped, so any caller holding the same
        // ArrayList sees the new contents too.
        campaigns.clear()
        campaigns.addAll(list)
        // The old and new lists are never compared, so every row is redrawn.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return campaigns.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialHeaderHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558656, parent, false)
        val headerImage = ViewFinder.find(2131363212, view) as ImageView?
        if (headerImage == null) {
            val resourceName = view.resources.getResourceName(2131363212)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val binding = MultiRoleHolder(23, view as ConstraintLayout, headerImage)
        return SocialHeaderHolder(this, binding)
    }

    override fun onBindViewHolder(holder: SocialHeaderHolder, position: Int) {
        val item = campaigns[position]
        // secondary is the image view that onCreateViewHolder passed as the MultiRoleHolder's
        // third argument.
        val imageView = holder.binding.secondary as ImageView
        loadCenterCropImage(item.imageUrl, imageView)
        imageView.setOnClickListener(ClickHandler(3, holder.owner, item))
    }

}
