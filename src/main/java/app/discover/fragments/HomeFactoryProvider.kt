/*
 * Supplies the CampaignsFragment view model factory for tag 0; otherwise a new empty
 * CampaignAdapter whose item callback opens the clicked campaign.
 */
package app.discover.fragments

import app.social4.CampaignAdapter

internal class HomeFactoryProvider(
  private val fragment: CampaignsFragment,
  private val tag: Int
) : () -> Any {

  override fun invoke(): Any {
    return when (tag) {
      0 -> fragment.viewModelFactory
      else -> {
         CampaignAdapter(ArrayList(), BannerResultHandler(fragment, 1))
      }
    }
  }
}
