package app.remote

import api.BannerApi
import app.fetch2.ApiCaller
import app.fetch2.ConnectionHolder
import com.oblelia.data.BuildConfig
import com.oblelia.data.model.BaseResponse

class BannerRepository (
    val bannerApi: BannerApi,
    val networkCallFactory: ConnectionHolder) {

    /** The banners of one zone, as a flow of Resource (the live-stream page's banner). */
    fun flow(zoneId: String) = createBannerFlow(this, zoneId)

    companion object {
        fun createBannerFlow(repository: BannerRepository, zoneId: String) =
            ApiCaller({ (it as BaseResponse<*>).data }, { repository.fetchPair(zoneId, BuildConfig.ANDROID) },
                repository.networkCallFactory.errorParser, repository.networkCallFactory.connectionManager).service
    }
}

/** The banners of one zone, as a flow of Resource. */
fun BannerRepository.getBanners(zoneId: String) = BannerRepository.createBannerFlow(this, zoneId)
