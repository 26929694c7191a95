/*
 * Handles campaign events for CampaignsFragment, with the case picked by an index fixed at
 * construction. Index 0 receives a campaign Resource: an empty list hides the whole section, a
 * single campaign becomes a banner image that opens that campaign on tap, and two or more replace
 * the adapter's contents. Any other index treats the value as a Campaign and opens it.
 * HomeFactoryProvider uses index 1 as CampaignAdapter's item callback.
 */
package app.discover.fragments

import android.content.Context
import android.view.View
import android.widget.ImageView
import app.binding.CampaignsBinding
import app.image.loadTransformedImage
import com.google.common.util.concurrent.CommonHelpers
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.campaign.Campaign
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource

class BannerResultHandler(
  private val owner: CampaignsFragment,
  private val index: Int
) : (Any?) -> Unit {

  override fun invoke(value: Any?) {
    when (index) {
      0 -> {
        val resource = value as Resource<*>
        // The loading flag is cleared before the success check, so it also goes off for failed
        // results; a null list leaves every view unchanged.
        owner.followViewModel.campaignLoadingFlow.value = false

        if (CommonHelpers.isSuccessWithData(resource)) {
          val campaigns = resource.data as List<*>?
          if (campaigns != null) {
            if (campaigns.isEmpty()) {
              val binding = owner.binding as CampaignsBinding
              binding.root.visibility = View.GONE
            } else if (campaigns.size == 1) {
              // A single campaign is shown as a banner instead of a list
              val banner = campaigns.first() as Campaign
              val binding = owner.binding as CampaignsBinding
              binding.campaignsList.visibility = View.GONE
              val image: ImageView = binding.bannerImage
              val context: Context = image.context
              image.loadTransformedImage(
                banner.imageUrl,
                AppUtils.dpToPx(8f, context)
              )
              image.setOnClickListener { owner.openCampaign(banner) }
              image.visibility = View.VISIBLE
            } else {
              val adapter = owner.campaignsAdapter
              // The list is replaced in full and the whole adapter redrawn, so campaigns from an
              // earlier result do not remain.
              adapter.campaigns.clear()
              adapter.campaigns.addAll(campaigns as Collection<Campaign>)
              adapter.notifyDataSetChanged()
            }
          }
        }
      }
      else -> {
        owner.openCampaign(value as Campaign)
      }
    }
  }
}
