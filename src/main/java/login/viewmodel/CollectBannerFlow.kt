/*
 * Collects the banner flow built for bannerId from viewModel.bannerRepository into a
 * BulletinFlowCollector given 13; invoke suspends until that collection ends.
 */
package login.viewmodel

import app.remote.BannerRepository
import app.social.BulletinFlowCollector

class CollectBannerFlow(
    private val viewModel: LoginViewModel,
    private val bannerId: String
) {
    suspend fun invoke() {
        BannerRepository.createBannerFlow(viewModel.bannerRepository, this.bannerId).collect(BulletinFlowCollector(viewModel, 13))
    }
}
