package app.jalvedor

import app.fetch2.ApiCaller as ApiResourceFlow

class SocialCouponLoader(private val viewModel: SocialCouponsViewModel) {

    suspend fun load() {
        val repository = viewModel.socialRepository
        val callContext = repository.apiCallContext
        ApiResourceFlow(
            { response -> response },
            { repository.fetchSocialCoupons() },
            callContext.errorHandler,
            callContext.dispatcher
        ).asFlow().collect { viewModel.couponsLiveData.postValue(it) }
    }
}
