/*
 * Fetches one campaign by its string id and posts it to the view model's campaign LiveData; when
 * the response has no data nothing is posted, so observers keep the last campaign.
 */
package app.inbox

import com.oblelia.oblelia_mobile_android.vo.campaign.Campaign
import kotlinx.coroutines.CoroutineScope

class LoadCampaignTask(
    private val viewModel: InboxViewModel,
    private val campaignId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val campaign = viewModel.contentRepository.fetchCustomerDetails(
                campaignId).result().data as Campaign?
        if (campaign != null) {
            viewModel.campaignLiveData.postValue(campaign)
        }
    }
}
