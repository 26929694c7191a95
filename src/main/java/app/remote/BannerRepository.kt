package app.remote

import api.BannerApi
import app.fetch2.ApiCaller
import app.fetch2.ConnectionHolder
import com.oblelia.data.BuildConfig

class BannerRepository (
    val bannerApi: BannerApi,
    val networkCallFactory: ConnectionHolder) {

    fun createBannerFlow(zoneId: String): Flow2<*> {
        return ApiCaller<List<BannerResponse?>?>(ResponseHandler(2, null), DashboardFragment(this, zoneId, BuildConfig.ANDROID, null), networkCallFactory.errorParser, networkCallFactory.connectionManager).getService()
    }
}
