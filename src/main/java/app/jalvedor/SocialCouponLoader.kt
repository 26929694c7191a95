/*
 * Fetches the social coupons through the repository's call context and publishes each list that
 * arrives into the view model's couponsLiveData.
 */
package app.jalvedor

import app.fetch2.ApiCaller
import com.oblelia.data.model.social.filter_list.EvleTiaList

class SocialCouponLoader(private val viewModel: SocialCouponsViewModel) {

    suspend fun load() {
        val repository = viewModel.socialRepository
        val callContext = repository.apiCallContext
        // Emissions whose data is null or not a list are skipped, and postValue lets collection
        // run off the main thread.
        ApiCaller(
            { response -> response },
            { repository.fetchSocialCoupons() },
            callContext.errorHandler,
            callContext.dispatcher
        ).asFlow().collect { resource -> (resource.data as? List<EvleTiaList>)?.let { viewModel.couponsLiveData.postValue(it) } }
    }
}
